/*
 * Shows a full-screen, title-less dialog where the user must tick two agreement checks before the
 * confirm button is enabled. Each check has a collapsible web view that loads its terms page.
 * onCreateView picks one of two layouts by screen width and hands the inflated view to bindViews,
 * which routes every control's click to onClick on this fragment. onClick keeps the two agreed
 * flags in step with each check's selected state and calls updateConfirmButton after each toggle.
 * Confirm and cancel report the outcome through the listener given to setCompleteListener, which
 * should be set before the user can click.
 */
package com.belrelor.pet.presentation.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.belrelor.pet.R;
import com.belrelor.pet.util.CommonUtil;

public class AgreeDialogFragment extends DialogFragment implements View.OnClickListener{

    public static final String TAG = AgreeDialogFragment.class.getSimpleName();

    /**
     * Receives true when confirm is clicked with both agreements given, and false when cancel is
     * clicked; if no listener is set, both outcomes are silent.
     */
    public interface AgreeCompleteListener {
        public void onComplete(boolean agreed);
    }

    private TextView titleText;

	private View agree01Check;
    private View agree02Check;

    private ImageView toggleTerm01;
    private WebView term01Web;

	private ImageView toggleTerm02;
    private WebView term02Web;

    private Button confirmButton;
    private Button cancelButton;

	/**
	 * Both flags start false, so confirm starts disabled, and only clicks on the two checks flip
	 * them.
	 */
	private boolean agreed01 = false;
	private boolean agreed02 = false;

    private AgreeCompleteListener completeListener;

	private void bindViews(View view){
        titleText = (TextView) view.findViewById(R.id.tv_title);
        // The middle string's range is found by searching the joined title, which gives the first
        // place it occurs; the color span and the 1.02 size span cover exactly that range.
        String strTitle = getString(R.string.stapp_agree1) + getString(R.string.stapp_agree2) + getString(R.string.stapp_agree3);
        SpannableString SpanString = new SpannableString(strTitle);
        String hiphopName = getString(R.string.stapp_agree2);
        int startIndex  = strTitle.indexOf(hiphopName);
        int endIndex  = startIndex + hiphopName.length();

        SpanString.setSpan(new ForegroundColorSpan(Color.parseColor("#14cc76")),startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpanString.setSpan(new RelativeSizeSpan(1.02f), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleText.setText(SpanString);

        agree01Check = view.findViewById(R.id.chk_agree_01);

		agree02Check = view.findViewById(R.id.chk_agree_02);
        agree01Check.setOnClickListener(this);
        agree02Check.setOnClickListener(this);

        toggleTerm01 = (ImageView)view.findViewById(R.id.btn_toggle_term_01);
		toggleTerm02 = (ImageView)view.findViewById(R.id.btn_toggle_term_02);
        toggleTerm01.setOnClickListener(this);
        toggleTerm02.setOnClickListener(this);

        term01Web = (WebView)view.findViewById(R.id.wv_term_01);
		term02Web = (WebView)view.findViewById(R.id.wv_term_02);

        confirmButton = (Button) view.findViewById(R.id.tv_positive);
        // Stays disabled until both agreements are ticked; updateConfirmButton is the only place
        // that enables it.
        confirmButton.setEnabled(false);
		cancelButton = (Button) view.findViewById(R.id.tv_negative);
        confirmButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);

		// Each web view starts loading its terms page as soon as the views are bound, whether or
		// not it is expanded.
		String url = "https://static.pet-terms.example/wcms/pet/html/pet_termfuse/UPETTE0001M1.html";
		term01Web.loadUrl(url);

		url = "https://static.pet-terms.example/wcms/pet/html/pet_termfuse/UPETTE0002M1.html";
		term02Web.loadUrl(url);

	}

	public static AgreeDialogFragment newInstance() {
		return new AgreeDialogFragment();
	}

	public void setCompleteListener(AgreeCompleteListener agreeCompleteListener){
        completeListener = agreeCompleteListener;
    }

	/**
	 * Confirm is enabled only when both flags are true; for example, agreed01 true with agreed02
	 * false keeps it disabled.
	 */
	private void updateConfirmButton(){
        if(agreed01 && agreed02){
        	confirmButton.setEnabled(true);
		} else {
        	confirmButton.setEnabled(false);
		}
	}

    /**
     * Collapses both term views and clears both arrows' selected state, so that expanding one
     * leaves only that one open.
     */
    private void hideTerms(){
		term01Web.setVisibility(View.GONE);
		toggleTerm01.setSelected(false);

		term02Web.setVisibility(View.GONE);
		toggleTerm02.setSelected(false);
	}

	@Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
		switch(view.getId()){
			case R.id.tv_positive:
				// This repeats the guard that keeps the button disabled; this branch reports true
				// but does not call dismiss.
				if(agreed01 && agreed02){
					if(completeListener != null){
						completeListener.onComplete(true);
					}
				}
				break;

            case R.id.tv_negative:
				// Cancel dismisses the dialog first, then reports false.
				dismiss();
				if(completeListener != null){
					completeListener.onComplete(false);
                }
				break;

			case R.id.chk_agree_01:
				// Each click flips the flag and copies it into the check's selected state, so the
				// check's look always matches the flag.
				agreed01 = !agreed01;
				agree01Check.setSelected(agreed01);
				updateConfirmButton();
				break;

			case R.id.chk_agree_02:
				agreed02 = !agreed02;
				agree02Check.setSelected(agreed02);
				updateConfirmButton();
				break;

            case R.id.btn_toggle_term_01: {
				// Collapsing term 1 while term 2 is open leaves term 2 alone; otherwise term 2 is
				// set to INVISIBLE rather than GONE, so it keeps its layout space while hidden.
				if(term01Web.getVisibility() == View.VISIBLE) {
					if(term02Web.getVisibility() == View.VISIBLE){
						term01Web.setVisibility(View.GONE);
					} else {
						term01Web.setVisibility(View.GONE);
						term02Web.setVisibility(View.INVISIBLE);
					}

					toggleTerm01.setSelected(false);
				} else {
					// hideTerms collapses both first, so opening term 1 closes term 2 if it was
					// open.
					hideTerms();
					term01Web.setVisibility(View.VISIBLE);
					toggleTerm01.setSelected(true);
				}
				break;
			}

			case R.id.btn_toggle_term_02: {
				if(term02Web.getVisibility() == View.VISIBLE) {
					if(term01Web.getVisibility() == View.VISIBLE){
						term02Web.setVisibility(View.GONE);
					} else {
						// With term 1 not shown, term 2 is only made INVISIBLE, so its space stays
						// reserved.
						term02Web.setVisibility(View.INVISIBLE);
					}

					toggleTerm02.setSelected(false);
				} else {
					hideTerms();
					term02Web.setVisibility(View.VISIBLE);
					toggleTerm02.setSelected(true);
				}
				break;
			}
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features must be requested before content is added, which is why this runs before
        // inflating; the transparent background lets the layout's own shape show.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view;
        int width = CommonUtil.getScreenWidth(getActivity().getBaseContext());
        // Widths of 1536 or more use the fold layout; both layouts must provide every id that
        // bindViews looks up.
        if(width >= 1536) {
            view = inflater.inflate(R.layout.stapp_agree_dialog_fold, container);
        } else {
            view = inflater.inflate(R.layout.stapp_agree_dialog, container);
        }
        bindViews(view);

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the dialog window to fill the screen once the dialog is starting and its
        // window exists.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
