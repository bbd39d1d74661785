package com.belrelor.pet.player.activity;

import com.belrelor.pet.presentation.activity.BaseActivity2;

/**
 * Base of the player screens: the app's screen base, with a loading dialog the user cannot cancel.
 */
public class BaseActivity extends BaseActivity2 {

    public void showLoadingDialog() {
        showLoadingDialog(null);
    }
}
