/*
 * Host-supplied callback, held in CatSnapConfiguration, with one method to show login.
 */
package app.core;

public interface LoginCallback {

    void showLoginActivity();
}
