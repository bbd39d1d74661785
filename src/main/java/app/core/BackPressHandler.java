/*
 * Two-press exit: a back press more than 2000 ms after the recorded one shows a toast and restarts
 * the window, and a second press within it fade-finishes the activity.
 */
package app.core;

import android.widget.Toast;

import net.alralia.catsnap.activity.CatSnapBaseActivity;

public class BackPressHandler {

    private long lastBackPressTime = 0;
    private Toast toast;

    private CatSnapBaseActivity activity;

    public BackPressHandler(CatSnapBaseActivity activity) {
        this.activity = activity;
    }

    public void onBackPressed() {
        // lastBackPressTime starts at 0, so the first call always lands here and creates the toast
        // that the later branch cancels.
        if (System.currentTimeMillis() > lastBackPressTime + 2000) {
            lastBackPressTime = System.currentTimeMillis();
            showGuide();
            return;
        }
        if (System.currentTimeMillis() <= lastBackPressTime + 2000) {
            activity.fadeFinish();
            toast.cancel();
        }
    }

    public void showGuide() {
        toast = Toast.makeText(activity, "빠르게 두번 누르시면 종료됩니다.", Toast.LENGTH_SHORT);
        toast.show();
    }
}
