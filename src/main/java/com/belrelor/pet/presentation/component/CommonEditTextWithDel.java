/*
 * A text field with a delete button. The constructor inflates common_edittext_with_del, binds
 * loBody, et and btnDel with ButterKnife, and sets up the EditText from XML attributes. The delete
 * button is visible only while the field has focus and holds text; the text watcher and the focus
 * listener both recompute this. Focus changes also mark loBody as selected and go on to an
 * optional outer listener with this view as the source. Most other methods pass straight through
 * to the inner EditText.
 */
package com.belrelor.pet.presentation.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrelor.pet.R;
import com.belrelor.pet.Styleable;
import com.belrelor.pet.util.TextSpanUtil;

public class CommonEditTextWithDel extends RelativeLayout implements View.OnFocusChangeListener {

    /**
     * Public so the generated binding class can assign them directly.
     */
    @BindView(R.id.loBody) public RelativeLayout loBody;
    @BindView(R.id.et) public EditText et;
    @BindView(R.id.btnDelText) public RelativeLayout btnDel;

    private View.OnFocusChangeListener editTextFocusListener;

    public CommonEditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.common_edittext_with_del, this, true);
        // Must follow inflation, because the binding looks up these ids among the inflated
        // children.
        ButterKnife.bind(this);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, Styleable.CommonEditTextWithDel, 0, 0);
        et.setMaxLines(typedArray.getInteger(R.styleable.CommonEditTextWithDel_editMaxLines, 1));
        et.setHint(typedArray.getString(R.styleable.CommonEditTextWithDel_editHint));
        // Plain text is the default when the attribute is absent.
        int inputType = typedArray.getInt(R.styleable.CommonEditTextWithDel_editInputType, InputType.TYPE_CLASS_TEXT);
        et.setInputType(inputType);
        // These two values are bare flags with no input class, so each is combined with its class;
        // any other value is used as given.
        if(inputType == InputType.TYPE_NUMBER_FLAG_DECIMAL) {
            et.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        }
        if(inputType == InputType.TYPE_TEXT_FLAG_CAP_SENTENCES) {
            et.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_CLASS_TEXT);
        }
        // 0, the default, or a negative value leaves the length unlimited.
        int max = typedArray.getInt(R.styleable.CommonEditTextWithDel_editMaxLength, 0);
        if (max > 0) {
            setMaxLength(max);
        }
        typedArray.recycle();

        // Setting another focus listener directly on et would replace this one and stop the button
        // and loBody updates; setEditTextFocusListener adds an outer listener instead.
        et.setOnFocusChangeListener(this);
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Also hides the button when text is set from code while the field is unfocused.
                btnDel.setVisibility(s.length() > 0 && et.isFocused() ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // {delete button}
        btnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing fires the watcher, which hides the button because the length is now 0.
                et.setText("");
            }
        });
    }

    public void addTextChangedListener(TextWatcher watcher) {
        et.addTextChangedListener(watcher);
    }

    public String getText() {
        return et.getText().toString();
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        loBody.setSelected(b);

        btnDel.setVisibility(b&&et.getText().length() > 0 ? View.VISIBLE : View.INVISIBLE);

        if (editTextFocusListener != null){
            // The outer listener receives this wrapper as the view, not the inner EditText.
            editTextFocusListener.onFocusChange(this, b);
        }
    }

    public void removeFocus() {
        // Losing focus runs onFocusChange with false, which hides the button and deselects loBody.
        et.clearFocus();
    }

    public void removeTextChangedListener(TextWatcher watcher) {
        et.removeTextChangedListener(watcher);
    }

    public void setBackgroundLine(int resId) {
        loBody.setBackgroundResource(resId);
    }

    public void setCursorVisible(boolean visible) {
        et.setCursorVisible(visible);
    }

    public void setEditTextFocusListener(View.OnFocusChangeListener focusChangeListener){ this.editTextFocusListener = focusChangeListener; }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        loBody.setEnabled(enabled);
        et.setEnabled(enabled);
    }

    /**
     * false does nothing; the button returns only on the next text or focus change.
     */
    public void setError(boolean error) {
        if (error) {
            btnDel.setVisibility(View.INVISIBLE);
        }
    }

    public void setMaxLength(int maxLength) {
        InputFilter filter = new InputFilter.LengthFilter(maxLength);
        InputFilter[] inputFilters = et.getFilters();
        if (inputFilters != null) {
            // An existing LengthFilter is swapped in the returned array, which is then set back on
            // the field. Otherwise the filter is appended after the others.
            for (int i = 0; i < inputFilters.length; i++) {
                if (inputFilters[i] instanceof InputFilter.LengthFilter) {
                    inputFilters[i] = filter;
                    et.setFilters(inputFilters);
                    return;
                }
            }
            InputFilter[] newFilters = new InputFilter[inputFilters.length + 1];
            System.arraycopy(inputFilters, 0, newFilters, 0, inputFilters.length);
            // With two existing filters, the new array has three, and the length filter is last.
            newFilters[newFilters.length - 1] = filter;
            et.setFilters(newFilters);
        } else {
            et.setFilters(new InputFilter[]{filter});
        }
    }

    public void setOnEdiorActionListener(TextView.OnEditorActionListener listener) {
        et.setOnEditorActionListener(listener);
    }

    public void setSelection(int start) {
        et.setSelection(start);
    }

    /**
     * Replaces every filter, including a length limit from editMaxLength. A later setMaxLength
     * appends its limit after this filter.
     */
    public void setSpecialCharFilter(){
        et.setFilters(new InputFilter[] {
                TextSpanUtil.SpecialCharacterFilter
        });
    }

    public void setText(String text) {
        // Setting text fires the watcher, so the button follows the new length and the focus.
        et.setText(text);
    }
}
