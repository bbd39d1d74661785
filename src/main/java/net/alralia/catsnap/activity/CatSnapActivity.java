/*
 * Home screen where the user picks one of three toy types, opens an info popup, or starts the
 * game. The start button is disabled in onCreate and enabled by the first onClickItem, which also
 * records the choice in selectedType. onClickStart checks login through the CatSnapManager
 * configuration and, when logged in, opens PointActivity with the choice as the "type" extra.
 * onResume refreshes displayMetrics, which onClickPopup hands to its dialog, and shows the selfie
 * dialog once whenever sIsSelfie is set.
 */
package net.alralia.catsnap.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.resources.DrawableRes;
import app.resources.Layout;
import app.resources.StringResources;
import app.resources.ViewIds;
import app.core.CatSnapManager;
import app.core.LoginCallback;
import app.dialog.MessageListDialog;
import app.dialog.SelfieDialog;
import com.belrelor.pet.clicker.message.DialogData;

import java.util.ArrayList;
import java.util.List;

public class CatSnapActivity extends CatSnapBaseActivity {
    /**
     * Static and public, so any code can set it; onResume resets it to false before showing the
     * dialog, so each set produces one dialog.
     */
    public static boolean sIsSelfie = false;
    /**
     * Assigned only in onResume, so it holds the metrics of the display at the last resume.
     */
    private DisplayMetrics displayMetrics;
    /**
     * Defaults to the value matching item 01, but the start button stays disabled until an item is
     * chosen, so the sent value always comes from a click.
     */
    private String selectedType = "laser";

    /**
     * Builds a new Typeface from the asset on every call; each item click calls it four times.
     */
    private Typeface loadTypeface(String assetPath) {
        return Typeface.createFromAsset(getAssets(), assetPath);
    }

    @Override
    public void onBackPressed() {
        pushFinish();
    }

    public void onClickBack(View v) {
        onBackPressed();
    }

    public void onClickGallery(View v) {
        // Image MIME type with ACTION_VIEW and no data URI, started as a new task.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void onClickItem(View view) {
        // Re-clicking the selected item returns early, skipping the font reloads and state reset.
        if (view.isSelected()) {
            return;
        }

        // First selection unlocks the start button that onCreate disabled.
        findViewById(ViewIds.startButton).setEnabled(true);

        // Clears all buttons and labels and restores the regular font on all three labels before
        // marking the clicked one, so exactly one item shows as selected.
        findViewById(ViewIds.itemButton01).setSelected(false);
        findViewById(ViewIds.itemButton02).setSelected(false);
        findViewById(ViewIds.itemButton03).setSelected(false);

        findViewById(ViewIds.itemButtonLabel01).setSelected(false);
        findViewById(ViewIds.itemButtonLabel02).setSelected(false);
        findViewById(ViewIds.itemButtonLabel03).setSelected(false);

        ((TextView) findViewById(ViewIds.itemButtonLabel01)).setTypeface(loadTypeface(getResources().getString(StringResources.net_alralia_catsnap_FONT_NOTO_SANS_R)));
        ((TextView) findViewById(ViewIds.itemButtonLabel02)).setTypeface(loadTypeface(getResources().getString(StringResources.net_alralia_catsnap_FONT_NOTO_SANS_R)));
        ((TextView) findViewById(ViewIds.itemButtonLabel03)).setTypeface(loadTypeface(getResources().getString(StringResources.net_alralia_catsnap_FONT_NOTO_SANS_R)));

        view.setSelected(true);

        // Ids map 01 to "laser" and 02 to "ball"; any other view id falls to "foot", so this
        // handler must be bound only to the three item buttons.
        if (ViewIds.itemButton01 == view.getId()) {
            findViewById(ViewIds.itemButtonLabel01).setSelected(true);
            ((TextView) findViewById(ViewIds.itemButtonLabel01)).setTypeface(loadTypeface(getResources().getString(StringResources.net_alralia_catsnap_FONT_NOTO_SANS_M)));
            selectedType = "laser";
        } else if (ViewIds.itemButton02 == view.getId()) {
            findViewById(ViewIds.itemButtonLabel02).setSelected(true);
            ((TextView) findViewById(ViewIds.itemButtonLabel02)).setTypeface(loadTypeface(getResources().getString(StringResources.net_alralia_catsnap_FONT_NOTO_SANS_M)));
            selectedType = "ball";
        } else {
            findViewById(ViewIds.itemButtonLabel03).setSelected(true);
            ((TextView) findViewById(ViewIds.itemButtonLabel03)).setTypeface(loadTypeface(getResources().getString(StringResources.net_alralia_catsnap_FONT_NOTO_SANS_M)));
            selectedType = "foot";
        }
    }

    public void onClickPopup(View v) {
        // Two entries, each a title, message and icon, shown in list order.
        List<DialogData> lists = new ArrayList<>();
        DialogData dialogItem = new DialogData();
        dialogItem.setTitle(getString(StringResources.sf_dialog_message_title_01));
        dialogItem.setMessage(getString(StringResources.sf_dialog_message_01));
        dialogItem.setResourceId(DrawableRes.sf_ic_principle);
        lists.add(dialogItem);

        dialogItem = new DialogData();
        dialogItem.setTitle(getString(StringResources.sf_dialog_message_title_02));
        dialogItem.setMessage(getString(StringResources.sf_dialog_message_02));
        dialogItem.setResourceId(DrawableRes.sf_ic_effect);
        lists.add(dialogItem);

        // displayMetrics comes from onResume, which runs before the user can click.
        new MessageListDialog(this, getString(StringResources.sf_dialog_title_01), lists, displayMetrics).show();
    }

    public void onClickStart(View view) {
        try {
            // Without login the game never starts; the configured listener is asked to show login,
            // and if none is set the click does nothing.
            if (!CatSnapManager.getInstance().getConfiguration().isLogin()) {
                LoginCallback catSnapListener = CatSnapManager.getInstance().getConfiguration().getCatSnapListener();
                if (catSnapListener != null) {
                    catSnapListener.showLoginActivity();
                }
                return;
            }
            Intent intent = new Intent(this, PointActivity.class);
            intent.putExtra("type", selectedType);
            fadeActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "일시적인 에러, 다시 시작해 주세요", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(Layout.sf_activity_main);
        // Kept disabled until onClickItem records a choice.
        findViewById(ViewIds.startButton).setEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (sIsSelfie) {
            // Cleared before showing so a later resume does not show the dialog again.
            sIsSelfie = false;
            showSelfieDialog();
        }
        // Re-measured on every resume so the popup uses the current display size.
        this.displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(this.displayMetrics);
    }

    private void showSelfieDialog() {
        new SelfieDialog(this).show();
    }
}
