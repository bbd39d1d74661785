/*
 * When a tab button finishes its rise-and-settle loop, stores the TabShowListener's tab index as
 * HomeActivity's selected tab.
 */
package com.belrelor.pet.presentation.activity;

class TabSelectCallback implements HomeActivity.LoopCompleteListener {
    final TabShowListener tabShowListener;
    TabSelectCallback( TabShowListener tabShowListener ) {
        this.tabShowListener = tabShowListener;
    }
    @Override
    public void loopComplete(int count) {
        tabShowListener.homeActivity.selectedTab = tabShowListener.tabIndex;
    }
}
