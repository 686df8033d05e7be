/*
 * An empty subclass that inherits all its behaviour from BaseDetailActivity.
 */
package com.pelrara.wealth.module.activity;

public class BaseListViewActivity extends BaseDetailActivity {
}
