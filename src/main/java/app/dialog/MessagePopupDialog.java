/*
 * Full-screen confirm dialog with a message and done and cancel buttons. The constructor inflates
 * and wires the view, and setData fills the message and stores the optional actions. Each button
 * runs its action, if set, and then dismisses.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.resources.Layout;
import app.resources.ViewIds;

public class MessagePopupDialog extends BaseDialog {

    /**
     * Assigned in initView during construction, so setData works at any time afterwards.
     */
    private TextView messageLabel;
    private Runnable doneListener;
    private Runnable cancelListener;

    public MessagePopupDialog(Context context) {
        super(context);
        initView();
    }

    public void setData(String message, Runnable doneAction) {
        // Passes null, which clears any cancel action set earlier.
        setData(message, doneAction, null);
    }

    private void initView() {
        View view = View.inflate(this.getContext(), Layout.sf_message_popup, null);

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        this.getWindow().setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT, android.view.WindowManager.LayoutParams.MATCH_PARENT);

        messageLabel = view.findViewById(ViewIds.messageLabel);

        view.findViewById(ViewIds.cancelButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no action set, the button only dismisses.
                if (cancelListener != null) {
                    cancelListener.run();
                }
                MessagePopupDialog.this.dismiss();
            }
        });

        view.findViewById(ViewIds.doneButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (doneListener != null) {
                    doneListener.run();
                }
                MessagePopupDialog.this.dismiss();
            }
        });
        setContentView(view);
    }

    public void setData(String message, Runnable doneAction, Runnable cancelAction) {
        messageLabel.setText(message);
        doneListener = doneAction;
        cancelListener = cancelAction;
    }
}
