/*
 * Declares one callback for sending the user to the login screen.
 */
package com.belrelor.pet.clicker.listener;

public interface LoginNavigator {

    void showLoginActivity();
}
