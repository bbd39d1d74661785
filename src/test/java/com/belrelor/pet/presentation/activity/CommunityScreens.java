package com.belrelor.pet.presentation.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrelor.pet.R;
import com.belrelor.pet.TestHosts;

import org.robolectric.shadows.ShadowDialog;

/** Test helper: finds views of a laid-out screen and presses a dialog's buttons. */
final class CommunityScreens {

    private CommunityScreens() {
    }

    /** Lays the window out (lists bind their rows) and returns its content. */
    static View content(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
        return root;
    }

    /** The first shown TextView whose text contains the words, or null. */
    static TextView text(View root, String words) {
        if (root instanceof TextView && !(root instanceof android.widget.EditText) && root.isShown()
                && ((TextView) root).getText().toString().contains(words)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), words);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown view with this id inside the given parent, or null. */
    static View view(View root, int id) {
        if (root.getId() == id && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = view(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row (a child of a RecyclerView) that holds the view. */
    static View row(View view) {
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Waits until the screen shows the words. */
    static TextView awaitText(Activity activity, String words) {
        TextView[] found = new TextView[1];
        TestHosts.await(() -> (found[0] = text(content(activity), words)) != null);
        return found[0];
    }

    /** The question dialog (with answer buttons) shown last, once one shows. */
    static Dialog question() {
        Dialog[] found = new Dialog[1];
        TestHosts.await(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(R.id.tv_positive) != null) {
                    found[0] = dialog;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Presses the positive (or negative) button of the question shown last. */
    static void answerDialog(boolean positive) {
        question().findViewById(positive ? R.id.tv_positive : R.id.tv_negative).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
