package com.belrelor.pet.player.manager;

/**
 * Playerlistener
 */
public interface PlayerListener {

    /**
     * show login screen
     */
    void showLoginActivity();
}
