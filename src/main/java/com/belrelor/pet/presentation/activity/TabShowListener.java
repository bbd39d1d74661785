/*
 * Finishes the first tab button's drop-out by applying the new tab's icons, labels and tags, then
 * starts the rise from that button onward, passing a TabSelectCallback that records the selected
 * tab.
 */
package com.belrelor.pet.presentation.activity;

import android.animation.Animator;
import android.view.View;

class TabShowListener implements Animator.AnimatorListener {
    final HomeActivity homeActivity;
    final int tabIndex;
    final View view;
    TabShowListener(HomeActivity homeActivity, int tabIndex, View view ) {
        this.homeActivity = homeActivity;
        this.tabIndex = tabIndex;
        this.view = view;
    }
    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        homeActivity.applyTabbarResources(homeActivity.getTabbarResourceIds(tabIndex));
        homeActivity.animateTabLoop(view, tabIndex, homeActivity.new AnimationCounter(), -30, 200, new TabSelectCallback(this));
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
