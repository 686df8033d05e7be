/*
 * Base activity that adds nothing beyond FragmentActivity; onCreate only forwards to its
 * superclass.
 */
package com.pelrara.wealth.module.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public class BaseDetailActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

}
