/*
 * A sign-up progress header that shows a step label, four step icons and three lines of text.
 * setStepSequence picks one row of STEP_RESOURCES and uses it to set the label and all four icons
 * together, while the text setters work independently. ButterKnife binds tv_step and the other
 * views are found directly, so the inflate must come before both.
 */
package com.belrelor.pet.presentation.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrelor.pet.R;
import com.belrelor.pet.Styleable;
import com.belrelor.pet.util.Logs2;

public class SignUpStepView extends FrameLayout {

    @BindView(R.id.tv_step)
    public TextView tv_step;

    public ImageView iv_step_1;
    public ImageView iv_step_2;
    public ImageView iv_step_3;
    public ImageView iv_step_4;

    private TextView registerText1View;
    private TextView registerText2View;
    private TextView descView;

    /**
     * One row for each accepted step number, 0 to 3. Column 0 is the label string and columns 1 to
     * 4 are the drawables for the four icons. Example: step 2 gives the label sign_up_step_4,
     * icons one and two in their off form, icon three in its on form and icon four plain.
     */
    private static final int[][] STEP_RESOURCES = {
            {R.string.sign_up_step_2, R.drawable.ic_step_01_on, R.drawable.ic_step_02, R.drawable.ic_step_03, R.drawable.ic_step_04},
            {R.string.sign_up_step_3, R.drawable.ic_step_01_off, R.drawable.ic_step_02_on, R.drawable.ic_step_03, R.drawable.ic_step_04},
            {R.string.sign_up_step_4, R.drawable.ic_step_01_off, R.drawable.ic_step_02_off, R.drawable.ic_step_03_on, R.drawable.ic_step_04},
            {R.string.sign_up_step_5, R.drawable.ic_step_01_off, R.drawable.ic_step_02_off, R.drawable.ic_step_03_off, R.drawable.ic_step_04_on}
    };

    private static final String TAG = SignUpStepView.class.getSimpleName();

    public SignUpStepView(Context context) {
        super(context);
        init(context, null);
    }

    public SignUpStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SignUpStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        View.inflate(context, R.layout.sign_up_step, this);
        // Fills tv_step. It must follow the inflate, and setStepSequence depends on it having run.
        ButterKnife.bind(SignUpStepView.this);

        iv_step_1 = (ImageView) findViewById(R.id.iv_step_1);
        iv_step_2 = (ImageView) findViewById(R.id.iv_step_2);
        iv_step_3 = (ImageView) findViewById(R.id.iv_step_3);
        iv_step_4 = (ImageView) findViewById(R.id.iv_step_4);

        registerText1View = (TextView) findViewById(R.id.tv_register_1);
        registerText2View = (TextView) findViewById(R.id.tv_register_2);
        descView = (TextView) findViewById(R.id.tv_desc);

        if (attrs != null) {
            TypedArray ta = context.getTheme().obtainStyledAttributes(
                    attrs, Styleable.SignUpStepView, 0, 0);
            // Any exception in this block is swallowed and skips the setters after it. recycle
            // still runs afterwards, because nothing escapes the catch.
            try {
                // Applied only if present, so without it the label and icons stay as the layout
                // defines them.
                if (ta.hasValue(R.styleable.SignUpStepView_stepSequence)) {
                    setStepSequence(ta.getInteger(R.styleable.SignUpStepView_stepSequence, 0));
                }

                // getText returns null for an absent attribute, which leaves that line empty.
                setStepRegisterText1(ta.getText(R.styleable.SignUpStepView_stepRegisterText1));
                setStepRegisterText2(ta.getText(R.styleable.SignUpStepView_stepRegisterText2));
                setStepDescription(ta.getText(R.styleable.SignUpStepView_stepDescription));
            } catch (Exception e) {

            }
            ta.recycle();
        }
    }

    public void setStepDescription (CharSequence desc) {
        descView.setText(desc);
    }

    public void setStepRegisterText1 (CharSequence stepMainText) {
        registerText1View.setText(stepMainText);
    }

    public void setStepRegisterText2 (CharSequence stepMainText) {
        registerText2View.setText(stepMainText);
    }

    public void setStepSequence(int stepNum) {

        // Accepts only 0 to 3, the valid row range of STEP_RESOURCES. Any other value just logs a
        // warning and leaves every view unchanged, so it never indexes past the table.
        if (stepNum == 0 || stepNum == 1 || stepNum == 2 || stepNum == 3) {
            tv_step.setText(STEP_RESOURCES[stepNum][0]);
            iv_step_1.setImageResource(STEP_RESOURCES[stepNum][1]);
            iv_step_2.setImageResource(STEP_RESOURCES[stepNum][2]);
            iv_step_3.setImageResource(STEP_RESOURCES[stepNum][3]);
            iv_step_4.setImageResource(STEP_RESOURCES[stepNum][4]);

        } else {
            Logs2.w(TAG, "StepSequence is wrong : " + stepNum);
        }
    }

}
