/*
 * Empty support-library Fragment subclass used as the base type that BaseListFragment extends.
 */
package com.pelrara.wealth.module.fragment;

import android.support.v4.app.Fragment;

public class BaseDetailFragment  extends Fragment {
}
