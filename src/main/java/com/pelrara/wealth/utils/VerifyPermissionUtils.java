/*
 * verifyPermission always returns false. alertVerifyPermissInputDialog builds a local four-string
 * list and returns, so neither call changes any state.
 */
package com.pelrara.wealth.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class VerifyPermissionUtils {

    public static boolean verifyPermission() {
        return false;
    }

    public static void alertVerifyPermissInputDialog(Activity mContext,
                                                     String phoneNumber) {
        final List<String> mList = new ArrayList<>();
        mList.add("LiLy");
        mList.add("LiMei");
        mList.add("LiLei");
        mList.add("Sam");
    }

}
