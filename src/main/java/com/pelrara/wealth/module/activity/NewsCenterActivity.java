/*
 * Hosts a NewsCenterFragment in the container_ui area of its layout.
 */
package com.pelrara.wealth.module.activity;

import android.os.Bundle;

import com.pelrara.wealth.R;
import com.pelrara.wealth.module.fragment.NewsCenterFragment;

public class NewsCenterActivity extends BaseDetailActivity
{

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newscenteractivity);

        // commitAllowingStateLoss does not throw if state was already saved. A recreated activity
        // has its restored fragment replaced by a new one.
        getSupportFragmentManager().beginTransaction().replace(R.id.container_ui,
            new NewsCenterFragment()).commitAllowingStateLoss();
    }
}
