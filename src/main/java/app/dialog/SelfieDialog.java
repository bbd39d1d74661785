/*
 * Modal dialog with a done button that dismisses it and a gallery button that launches an
 * image-viewing intent, leaving the dialog open.
 */
package app.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.Window;

import app.resources.Layout;
import app.resources.ViewIds;

public class SelfieDialog extends BaseDialog {

    protected Activity activity;

    public SelfieDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        initView();
    }

    private void initView() {
        View view = View.inflate(this.getContext(), Layout.sf_selfie_popup, null);

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);

        view.findViewById(ViewIds.doneButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelfieDialog.this.dismiss();
            }
        });

        view.findViewById(ViewIds.galleryButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_VIEW);

                // The launch is skipped once the activity is destroyed, such as when the button is
                // tapped after the activity has finished.
                if (!activity.isDestroyed()) {
                    activity.startActivity(intent);
                }
            }
        });

        setContentView(view);
    }
}
