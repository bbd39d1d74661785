/*
 * Runs the pet part of sign-up: the user picks dog or cat, then a breed from a grid of favorite
 * check boxes or from a search dialog behind each grid's etc box, then a fur color. initViews
 * builds both grids once, applyPetType swaps the visible grid and clears the selection, and
 * onFavorDogSelected or onFavorCatSelected turn a tapped box into breedNo, selectedBreed and a
 * fresh set of color buttons. The fields petType, breedNo and colorCode are the shared result:
 * onPause hands them to SignUpActivity, Next passes them on and calls changeFragment(3), and the
 * confirm dialog submits them as request 1012 and calls changeFragment(4) on success. Breed lists
 * load asynchronously per type, so a tapped favorite box gets its color buttons only once that
 * type's list has arrived.
 */
package com.belrelor.pet.presentation.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.percentlayout.widget.PercentLayoutHelper;
import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.adobe.mobile.Analytics;
import com.google.android.flexbox.FlexboxLayout;
import com.belrelor.pet.PetApplication;
import com.belrelor.pet.R;
import com.belrelor.pet.api.ApiConstants;
import com.belrelor.pet.api.request.BreedRepository;
import com.belrelor.pet.api.request.ListResultCallback;
import com.belrelor.pet.api.request.PetInfoService;
import com.belrelor.pet.api.request.RequestResultListener;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.Breed;
import com.belrelor.pet.domain.entity.PetColor;
import com.belrelor.pet.presentation.activity.SignUpActivity;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.presentation.component.PetFurColorButton;
import com.belrelor.pet.util.DensityUtil;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.util.SingleEntryMaps;
import com.belrelor.pet.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own click listener for the type switches, Next and confirm, and as the result
 * listener for the submit request.
 */
public class SignUpStep3Fragment extends Fragment implements ApiConstants, View.OnClickListener, RequestResultListener {

    private CommonToolbar toolbar;

    @BindView(R.id.btnNext)
    public TextView btnNext;

    @BindView(R.id.chkCat)
    public View chkCat;

    @BindView(R.id.chkDog)
    public View chkDog;

    private TextView confirmButton;

    private LinearLayout petColorLayout;

    private TextView selectedPetCheckView;

    private CheckBox etcDogCheck;

    private CheckBox etcCatCheck;

    @BindView(R.id.favor_cat_layer)
    public RelativeLayout favorCatLayer;

    @BindView(R.id.favor_dog_layer)
    public RelativeLayout favorDogLayer;

    private CheckBox blackColorCheck;

    private CheckBox brownColorCheck;

    @BindView(R.id.loPetColorBg)
    public FlexboxLayout loPetColorBg;

    @BindView(R.id.tv_pet_name)
    public TextView mTvPetName;

    private ArrayList<Breed> dogBreeds;

    private ArrayList<Breed> catBreeds;

    @BindView(R.id.textCat)
    public TextView textCat;

    @BindView(R.id.textDog)
    public TextView textDog;

    private String breedName;

    private Breed selectedBreed;

    private PetInfoService userPetRepo;

    /**
     * Fractions of the layer width that adjustFavorWidths gives an etc box when it shows a
     * searched breed name; initViews raises them when the etc box is alone or second in its row,
     * and resetFavorWidths puts 0.325 back on the views without changing these fields.
     */
    private float dogBaseWidth = 0.325f;
    private float catBaseWidth = 0.325f;
    /**
     * Margin in dp that adjustFavorWidths converts to a fraction of the measured layer and
     * subtracts from the base width; it stays 0 while the etc box is last in its row.
     */
    private float dogRemoveDp = 0;
    private float catRemoveDp = 0;

    /**
     * Each list holds one type's favorite boxes in grid order followed by that type's etc box, so
     * the loops that uncheck or match boxes cover the etc box too.
     */
    private ArrayList<CheckBox> dogCheckBoxes = new ArrayList<>();
    private ArrayList<CheckBox> catCheckBoxes = new ArrayList<>();
    /**
     * Rebuilt by buildColorButtons for every chosen breed; setupColorButtons lays these out and
     * selectedColorIndex points into this list.
     */
    ArrayList<PetFurColorButton> colorButtons = new ArrayList<>();

    /**
     * Type code of the visible grid: "D" shows the dog layer and any other value the cat layer. It
     * starts as "D", which onViewCreated depends on.
     */
    private String petType = "D";
    /**
     * Chosen breed number, 0 meaning none; goNextStep and showConfirmDialog show the warning view
     * instead of proceeding while it is 0, and every grid reset sets it back to 0.
     */
    private int breedNo = 0;

    /**
     * Color code sent with the pet info; setupColorButtons assigns it on each call, using a fixed
     * fallback code when a breed has no usable colors.
     */
    String colorCode = "";

    /**
     * Position of the color button the user tapped, kept so onResume can reselect it after the
     * buttons are rebuilt; -1 means none, and it goes back to -1 whenever a different breed is
     * chosen.
     */
    int selectedColorIndex = -1;

    /**
     * Routes taps on dog grid boxes, the etc box included, to onFavorDogSelected with the tapped
     * view.
     */
    View.OnClickListener dogClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onFavorDogSelected(v);
        }
    };

    View.OnClickListener catClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onFavorCatSelected(v);
        }
    };

    /**
     * 반려동물 정보 입력
     */
    private void submitPetInfo() {
        // Request code 1012 is the one OnRequestSuccess checks, and this fragment receives the
        // result callbacks.
        userPetRepo.insertUserPetInfo(1012, petType, colorCode, breedNo, this);
    }

    /**
     * 다음 단계로 이동
     */
    private void goNextStep() {
        // With no breed chosen the warning text appears and nothing is handed on; otherwise the
        // activity stores type, breed and color before the fragment change.
        if (breedNo == 0) {
            selectedPetCheckView.setVisibility(View.VISIBLE);
        } else {
            ((SignUpActivity) getActivity()).setPetInfo(petType, breedNo, colorCode);
            ((SignUpActivity) getActivity()).changeFragment(3);
        }
    }

    /**
     * 선택한 반려동물 종류의 품종 목록 조회
     */
    private void loadBreeds() {
        ((SignUpActivity) getActivity()).showLoadingDialog(null);
        // The loading dialog shown just above is hidden only inside this callback.
        BreedRepository breedRepository = new BreedRepository();
        // Captured because petType can change, for example when the user taps the other type,
        // before the callback arrives.
        final String requestedType = petType;
        breedRepository.getBreeds(petType, new ListResultCallback<Breed>() {
            @Override
            public void onResult(List<Breed> result) {
                // The list goes into the type that was requested.
                if (requestedType.equals("D")) {
                    dogBreeds = (ArrayList) result;
                } else {
                    catBreeds = (ArrayList) result;
                }
                ((SignUpActivity) getActivity()).hideLoadingDialog();
            }
        });
    }

    /**
     * 기타항목 클릭시 이벤트 처리
     */
    private void showBreedSearch() {
        // The dialog searches breeds of the current type. A null result means nothing was picked,
        // so both etc boxes are unchecked and shrunk back to their default width.
        BreedSelectFragment.newInstance(petType).setOnResultListenerListener(new ResultCallback<Breed>() {
            @Override
            public void onResult(Breed result) {
                if (result != null) {
                    // A different breed drops the remembered color position; picking the same
                    // breed again keeps it.
                    if (selectedBreed == null || selectedBreed.getPetBreedNo() != result.getPetBreedNo()) {
                        selectedColorIndex = -1;
                    }
                    selectedBreed = result;
                    Logs2.Logger2.d("hbc", "breed result"); Logs2.Logger2.d("hbc", "breed type: " + result.getPetType());
                    Logs2.Logger2.d("hbc", "breed code: " + result.getPetBreedNo());
                    Logs2.Logger2.d("hbc", "breed name: " + result.getPetBreedNm());

                    // Passing null clears both grids, blanks the name and disables Next. Because
                    // these calls, and changePetType below, also set breedNo to 0, breedNo must be
                    // assigned after them.
                    onFavorCatSelected(null);
                    onFavorDogSelected(null);

                    // Switches the visible grid when the picked breed belongs to the other type.
                    changePetType(result.getPetType());
                    breedNo = result.getPetBreedNo();
                    breedName = result.getPetBreedNm();
                    mTvPetName.setText(result.getPetBreedNm());

                    // Colors come straight from the search result here, so they are available even
                    // before the type's breed list has loaded.
                    buildColorButtons(result);
                    setupColorButtons();

                    // If the breed is a favorite, its box is clicked, which runs
                    // onFavorDogSelected or onFavorCatSelected again and replaces the name set
                    // above with that box's alias label; otherwise the etc box shows the full
                    // name.
                    selectMatchingCheckBox();

                } else {
                    etcCatCheck.setChecked(false);
                    etcDogCheck.setChecked(false);

                    resetFavorWidths();

                }

            }
        }).show(getFragmentManager(), "!23123");
    }

    /**
     * Sets both etc boxes back to a 0.325 width fraction; requestLayout is needed because a
     * percent change only takes effect at the next measure.
     */
    private void resetFavorWidths() {
        PercentRelativeLayout.LayoutParams layoutParams = (PercentRelativeLayout.LayoutParams) etcDogCheck.getLayoutParams();
        PercentLayoutHelper.PercentLayoutInfo params = layoutParams.getPercentLayoutInfo();
        params.widthPercent = 0.325f;
        etcDogCheck.requestLayout();

        layoutParams = (PercentRelativeLayout.LayoutParams) etcCatCheck.getLayoutParams();
        params = layoutParams.getPercentLayoutInfo();
        params.widthPercent = 0.325f;
        etcCatCheck.requestLayout();
    }

    /**
     * Favorite tags hold breed numbers and the etc tag holds "0", so parsing each tag and
     * comparing it with selectedBreed finds the favorite box for that breed. callOnClick runs the
     * box's listener without toggling it, and that handler checks the box itself. The loop does
     * not stop at a match, and selectedBreed must be set before this is called.
     */
    private void selectMatchingCheckBox() {
        boolean matched = false;
        if(petType.equals("D")) {
            for(CheckBox checkBox : dogCheckBoxes) {
                if (Integer.parseInt(checkBox.getTag().toString()) == selectedBreed.getPetBreedNo()) {
                    checkBox.callOnClick();
                    etcDogCheck.setText("기타");
                    btnNext.setEnabled(true);
                    matched = true;
                }
            }

            // No favorite matched: the etc box takes the breed name, is resized by
            // adjustFavorWidths, and is checked through setChecked, which does not run its click
            // listener, so no new search opens.
            if(!matched) {
                etcDogCheck.setText("" + selectedBreed.getPetBreedNm());
                adjustFavorWidths(etcDogCheck);
                etcDogCheck.setChecked(true);
                btnNext.setEnabled(true);
            }
        } else {
            for(CheckBox checkBox : catCheckBoxes) {
                if (Integer.parseInt(checkBox.getTag().toString()) == selectedBreed.getPetBreedNo()) {
                    checkBox.callOnClick();
                    etcCatCheck.setText("기타");
                    btnNext.setEnabled(true);
                    matched = true;
                }
            }

            if(!matched) {
                etcCatCheck.setText("" + selectedBreed.getPetBreedNm());
                adjustFavorWidths(etcCatCheck);
                etcCatCheck.setChecked(true);
                btnNext.setEnabled(true);
            }
        }
    }

    /**
     * 회원가입 변경 취소 다이어로그
     */
    private void showCancelDialog() {
        // Yes leaves the step through the activity's back handling; the No handler is empty.
        new CommonDialog.CommonDialogBuilder(getActivity())
                .setMessage(R.string.dialog_sign_up_step_cancel)
                .setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getActivity().onBackPressed();
                    }
                })
                .show();
    }

    /**
     * Returns a new fragment on each call.
     */
    public static SignUpStep3Fragment getInstance(SignUpActivity activity) {
        return new SignUpStep3Fragment();
    }

    /**
     * 회원가입 2단계 확인 다이어로그
     */
    private void showConfirmDialog() {
        // Same breed guard as goNextStep; Yes submits the pet info, and moving on waits for
        // OnRequestSuccess.
        if (breedNo == 0) {
            selectedPetCheckView.setVisibility(View.VISIBLE);
        } else {
            new CommonDialog.CommonDialogBuilder(getActivity())
                    .setMessage(R.string.dialog_sign_up_step2_confirm)
                    .setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            submitPetInfo();
                        }
                    })
                    .show();
        }
    }

    /**
     * 털 색상 버튼 배치 및 기본 색상 선택
     */
    private void setupColorButtons() {
        if(colorButtons == null) {
            return;
        }

        // Final local copy of the field list, captured by the click listeners below.
        final ArrayList<PetFurColorButton> colorButtons = this.colorButtons;
        // Two or more colors give the user a choice: the flex container is refilled and the first
        // button is checked and taken as the default. For example, a breed listing three colors,
        // one of them ending in 999, yields two buttons and the chooser is shown; a single color
        // is used without showing the chooser, and no colors leave the fallback code with the
        // chooser hidden.
        if(colorButtons.size() > 1) {

            loPetColorBg.removeAllViews();
            for(int i = 0; i < colorButtons.size(); i++) {
                final PetFurColorButton button = colorButtons.get(i);
                final int index = i;
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The code is taken at tap time; the check marks are then redrawn on the
                        // UI thread so only the tapped button stays checked, and its position is
                        // remembered for onResume.
                        colorCode = button.colorCode;

                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                for(PetFurColorButton fButton : colorButtons) {
                                    fButton.setChecked(false);
                                    selectedColorIndex = index;
                                }

                                button.setChecked(true);
                            }
                        });
                    }
                });
                loPetColorBg.addView(button);
            }

            // Checking the first button overrides any earlier choice; onResume reapplies
            // selectedColorIndex afterwards.
            if (colorButtons.size() > 0) {
                colorButtons.get(0).setChecked(true);
                colorCode = colorButtons.get(0).colorCode;
            }

            if(colorButtons.size() > 0) {
                petColorLayout.setVisibility(View.VISIBLE);
            } else {
                petColorLayout.setVisibility(View.GONE);
            }
        } else if(colorButtons.size() == 1) {
            this.colorCode = colorButtons.get(0).colorCode;
            petColorLayout.setVisibility(View.GONE);
        } else {
            this.colorCode = "PBC999";
            petColorLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public void OnRequestSuccess(int ReqCode) {
        // Only the submit request triggers the fragment change; other request codes are ignored.
        if (ReqCode == 1012) {
            ((SignUpActivity) getActivity()).changeFragment(4);
        }
    }


    @Override
    public void OnRequestError(int ReqCode, String msg) {

    }

    @Override
    public void OnRequestFail(int ReqCode, int ErrCode) {

    }

    @Override
    public void OnRequestProcessError(int ReqCode, String simpleMsg) {

    }

    @Override
    public void onClick(View view) {
        // Handles the type switches, Next, confirm and the numbered breed box ids; ids without a
        // case do nothing.
        switch (view.getId()) {
            case R.id.btnNext:
                goNextStep();
                break;

            case R.id.tv_confirm:
                showConfirmDialog();
                break;

            case R.id.textDog:
            // Switching type drops the breed. If the type is unchanged, changePetType does nothing
            // else, so the chosen breed is kept.
            case R.id.chkDog:
                if (!petType.equals("D")) {
                    breedNo = 0;
                }
                changePetType("D");
                break;
            case R.id.textCat:
            case R.id.chkCat:
                if (!petType.equals("C")) {
                    breedNo = 0;
                }
                changePetType("C");
                break;
            // Numbered breed box ids lead to the same handlers that the grid listeners use.
            case R.id.chkDog1:
            case R.id.chkDog2:
            case R.id.chkDog3:
            case R.id.chkDog4:
            case R.id.chkDog5:
            case R.id.chkDog6:
            case R.id.chkDog7:
            case R.id.chkDog8:
            case R.id.chkDog9:
            case R.id.chkDog10:
                onFavorDogSelected(view);
                break;
            case R.id.chkCat1:
            case R.id.chkCat2:
            case R.id.chkCat3:
            case R.id.chkCat4:
            case R.id.chkCat5:
            case R.id.chkCat6:
            case R.id.chkCat7:
            case R.id.chkCat8:
                onFavorCatSelected(view);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.sign_up_process_03_main, container, false);
        // Reports this screen as an analytics state tagged with the member number from the
        // session.
        Analytics.trackState("Pet|회원가입|2단계", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));
        userPetRepo = new PetInfoService();

        // Binding must come before initViews, which uses the bound layers, buttons and text views.
        ButterKnife.bind(this, view);
        initViews(view);

        return view;
    }

    @Override
    public void onPause() {
        // Handing the selection to the activity on every pause keeps it there even when the user
        // leaves without pressing Next.
        super.onPause();
        ((SignUpActivity) getActivity()).setPetInfo(petType, breedNo, colorCode);
    }

    /**
     * 해당 Fragment가 화면에 보여질때 수행된다.
     */
    @Override
    public void onResume() {
        super.onResume();
        // breedName is set only by the breed search, so this line restores only a searched breed's
        // name.
        if (breedName != null) {
            mTvPetName.setText(breedName);
        }

        // Rebuilds the screen from selectedBreed: applyPetType shows the grid even when the type
        // is unchanged but sets breedNo to 0, so breedNo is restored after it, then the matching
        // box or etc label is reselected and the color buttons rebuilt.
        if (selectedBreed != null) {
            petType = selectedBreed.getPetType();
            applyPetType(petType);

            breedNo = selectedBreed.getPetBreedNo();
            selectMatchingCheckBox();

            colorButtons.clear();
            buildColorButtons(selectedBreed);
            setupColorButtons();

            // setupColorButtons has checked the first button; with selectedColorIndex in range,
            // all buttons are unchecked and the remembered one is checked and its code taken. With
            // -1 or an index past the end, get throws and the catch keeps the first-button
            // default.
            try {
                if (selectedColorIndex >= 0 && selectedColorIndex < colorButtons.size()) {
                    for (PetFurColorButton button : colorButtons) {
                        button.setChecked(false);
                    }
                }

                colorButtons.get(selectedColorIndex).setChecked(true);
                colorCode = colorButtons.get(selectedColorIndex).colorCode;
            } catch (Exception e) {}
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Clicking cat and then dog runs onClick twice: since petType starts as "D", a dog click
        // alone would stop at changePetType, so the cat click forces a real switch. Both grids
        // therefore go through applyPetType, which starts loading both breed lists, and dog ends
        // up selected.
        super.onViewCreated(view, savedInstanceState);

        chkCat.callOnClick();
        chkDog.callOnClick();
    }

    /**
     * Makes view the only checked dog box, or clears the dog grid when view is null. A favorite
     * box sets breedNo from its tag and, once dogBreeds has loaded, selectedBreed and its color
     * buttons; the etc box opens the breed search and keeps Next disabled until a result arrives.
     * The null path hides the colors, blanks the name and disables Next.
     */
    private void onFavorDogSelected(View view) {
        selectedPetCheckView.setVisibility(View.GONE);
        for(CheckBox checkBox : dogCheckBoxes) {
            checkBox.setChecked(false);
        }

        // Cleared first so the etc and null paths leave no breed chosen.
        breedNo = 0;
        if(view != null) {
            ((CheckBox) view).setChecked(true);
            // Rows overlap by 1dp through their negative top margin, so the box and its row are
            // raised above the neighbors they overlap.
            view.bringToFront();
            ((View)view.getParent()).bringToFront();

            // Favorite tags are Integer objects and never equal the String "0", so only the etc
            // box takes the search branch.
            if(!view.getTag().equals("0")) {
                breedNo = Integer.parseInt(view.getTag().toString());
                etcDogCheck.setChecked(false);
                etcDogCheck.setText("기타");
                resetFavorWidths();

                if (dogBreeds != null) {
                    for (Breed breed : dogBreeds) {
                        if (breed.getPetBreedNo() == breedNo) {
                            // The remembered color survives only when the same breed is tapped
                            // again.
                            if (selectedBreed == null || selectedBreed.getPetBreedNo() != breedNo) {
                                selectedColorIndex = -1;
                            }
                            selectedBreed = breed;
                            buildColorButtons(breed);
                            setupColorButtons();
                        }
                    }
                }

                updatePetNameView(view);
                btnNext.setEnabled(true);

            } else {
                showBreedSearch();

                etcDogCheck.setText("기타");

                // Colors stay hidden until the search returns; the search callback rebuilds them.
                petColorLayout.setVisibility(View.GONE);

                updatePetNameView(null);
                btnNext.setEnabled(false);
            }
        } else {
            petColorLayout.setVisibility(View.GONE);
            selectedPetCheckView.setVisibility(View.GONE);

            updatePetNameView(null);
            btnNext.setEnabled(false);
        }
    }

    /**
     * Shows the tapped box's label, or clears it for null, then invalidates the text view again
     * after 100 ms on the UI thread, skipping that redraw if the fragment is no longer attached.
     */
    private void updatePetNameView(View view) {
        if (view != null) {
            String name = ((CheckBox) view).getText().toString();
            mTvPetName.setText(name);
        } else {
            mTvPetName.setText("");
        }

        if(getActivity() != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mTvPetName.invalidate();
                            }
                        });
                    }
                }
            }, 100);
        }
    }

    /**
     * applyPetType clears the grid and breed, so it runs only when the type really changes.
     */
    private void changePetType(String petType) {
        if(!petType.equals(this.petType)) {
            applyPetType(petType);
        }
    }

    /**
     * Cat counterpart of onFavorDogSelected, with the same rules applied to catCheckBoxes,
     * catBreeds and the cat etc box.
     */
    private void onFavorCatSelected(View view) {
        selectedPetCheckView.setVisibility(View.GONE);
        for(CheckBox checkBox : catCheckBoxes) {
            checkBox.setChecked(false);
        }

        breedNo = 0;
        if(view != null) {
            ((CheckBox) view).setChecked(true);
            view.bringToFront();
            ((View)view.getParent()).bringToFront();

            if(!view.getTag().equals("0")) {
                breedNo = Integer.parseInt(view.getTag().toString());
                etcCatCheck.setChecked(false);
                etcCatCheck.setText("기타");
                resetFavorWidths();

                if (catBreeds != null) {
                    for (Breed breed : catBreeds) {
                        if (breed.getPetBreedNo() == breedNo) {
                            if (selectedBreed == null || selectedBreed.getPetBreedNo() != breedNo) {
                                selectedColorIndex = -1;
                            }
                            selectedBreed = breed;
                            buildColorButtons(breed);
                            setupColorButtons();
                        }
                    }
                }

                updatePetNameView(view);
                btnNext.setEnabled(true);
            } else {
                showBreedSearch();

                etcCatCheck.setText("기타");

                petColorLayout.setVisibility(View.GONE);

                updatePetNameView(null);
                btnNext.setEnabled(false);
            }
        } else {
            petColorLayout.setVisibility(View.GONE);
            selectedPetCheckView.setVisibility(View.GONE);

            updatePetNameView(null);
            btnNext.setEnabled(false);
        }
    }

    /**
     * Resizes both the dog and the cat etc box from the base widths and margins that initViews
     * chose for each grid.
     */
    private void adjustFavorWidths(CheckBox checkBox) {
        /**
         * 체크박스별 여백 조정
         */
        PercentRelativeLayout.LayoutParams layoutParams = (PercentRelativeLayout.LayoutParams) etcDogCheck.getLayoutParams();
        PercentLayoutHelper.PercentLayoutInfo params = layoutParams.getPercentLayoutInfo();
        // The dp margin is converted into a fraction of the layer's measured width and subtracted
        // from the base width. For example, 4.5dp at density 3 is 13.5px, and on a 1080px layer
        // that is 0.0125, so a base of 1.0 becomes 0.9875. Before a layer has been measured, no
        // margin is subtracted.
        int dogLayerWidth = favorDogLayer.getMeasuredWidth();
        float percent = dogLayerWidth > 0 ? DensityUtil.dp2Px(getActivity(), dogRemoveDp) / dogLayerWidth : 0;
        params.widthPercent = dogBaseWidth - percent;
        Logs2.Logger2.d("dog remove percent : " + percent);
        etcDogCheck.requestLayout();

        layoutParams = (PercentRelativeLayout.LayoutParams) etcCatCheck.getLayoutParams();
        params = layoutParams.getPercentLayoutInfo();
        int catLayerWidth = favorCatLayer.getMeasuredWidth();
        percent = catLayerWidth > 0 ? DensityUtil.dp2Px(getActivity(), catRemoveDp) / catLayerWidth : 0;
        params.widthPercent = catBaseWidth - percent;
        Logs2.Logger2.d("cat remove percent : " + percent);
        etcCatCheck.requestLayout();
    }

    /**
     * Builds each type's favorite grid from findBreedsByFavorite: breeds with tagViewOrder 0 are
     * skipped, the rest fill three boxes per row in list order, each labelled with its alias and
     * tagged with its breed number. An etc box follows the last favorite when the list is not
     * empty, and afterwards every box is wired to its type's listener.
     */
    private void initViews(View view) {
        toolbar = (CommonToolbar) view.findViewById(R.id.common_toolbar);
        toolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCancelDialog();
            }
        });

        FlexboxLayout fbDog = (FlexboxLayout) view.findViewById(R.id.fb_dog);
        FlexboxLayout fbCat = (FlexboxLayout) view.findViewById(R.id.fb_cat);

        petColorLayout = (LinearLayout) view.findViewById(R.id.ll_pet_color_bg);

        selectedPetCheckView = (TextView) view.findViewById(R.id.tv_sel_pet_check);

        confirmButton = (TextView) view.findViewById(R.id.tv_confirm);
        confirmButton.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        mTvPetName.setOnClickListener(this);

        chkDog.setOnClickListener(this);
        textDog.setOnClickListener(this);
        textCat.setOnClickListener(this);
        chkCat.setOnClickListener(this);


        List<Breed> breeds;

        breeds = new BreedRepository().findBreedsByFavorite("D");


        // Each row is inflated from a layout that already holds three boxes; favorites fill and
        // show its slots one by one.
        RelativeLayout lineRow = (PercentRelativeLayout) ViewUtil.inflateItemView(favorDogLayer, R.layout.flex_favor_dog_line);
        lineRow.setId(View.generateViewId());
        favorDogLayer.addView(lineRow);

        int index = 0;
        for (int i = 0; i < breeds.size(); i++) {
            final Breed breed = breeds.get(i);

            if(breed.getTagViewOrder() == 0) {
                continue;
            }

            //라인 나눈다. 3개마다 신규 라인 생성
            if (index != 0 && index % 3 == 0) {
                lineRow = (PercentRelativeLayout) ViewUtil.inflateItemView(favorDogLayer, R.layout.flex_favor_dog_line);
                // New rows get a generated id so the next row can be placed below them, and the
                // -1dp top margin makes consecutive rows overlap by one dp.
                lineRow.setId(View.generateViewId());
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lineRow.getLayoutParams();
                layoutParams.topMargin = (int) DensityUtil.dp2Px(getActivity(), -1);
                layoutParams.addRule(RelativeLayout.BELOW, favorDogLayer.getChildAt(favorDogLayer.getChildCount() - 1).getId());
                lineRow.setLayoutParams(layoutParams);
                favorDogLayer.addView(lineRow);

            }

            // index counts only shown favorites, so index % 3 is the slot and skipped breeds leave
            // no gaps.
            final CheckBox checkBox = (CheckBox) lineRow.getChildAt(index % 3);
            checkBox.setText("" + breeds.get(i).getPetBreedAlias());
            checkBox.setTag(breeds.get(i).getPetBreedNo());
            checkBox.setVisibility(View.VISIBLE);

            dogCheckBoxes.add(checkBox);
            index++;
        }

        //기타 팸 (품종 목록이 있을 때만 추가)
        if (breeds.size() > 0) {
            // index now equals the number of shown favorites, and (index + 1) % 3 places the etc
            // box: 1 means the last row is full, so a new row starts with etc alone at base 1.0
            // minus 4.5dp; 2 means one slot is used, so etc takes the second slot at 0.75 minus
            // 3dp; 0 means two are used, so etc fills the third slot at the default 0.325. For
            // example 7 favorites give (7 + 1) % 3 = 2, and etc sits beside the seventh box. With
            // no shown favorites, etc gets a new row below the empty first row.
            if((index + 1) % 3 != 0) {
                switch((index + 1) % 3) {
                    case 1:
                        //라인 재정렬
                        lineRow = (PercentRelativeLayout) ViewUtil.inflateItemView(favorDogLayer, R.layout.flex_favor_dog_line);
                        lineRow.setId(View.generateViewId());
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lineRow.getLayoutParams();
                        layoutParams.topMargin = (int) DensityUtil.dp2Px(getActivity(), -1);
                        layoutParams.addRule(RelativeLayout.BELOW, favorDogLayer.getChildAt(favorDogLayer.getChildCount() - 1).getId());
                        lineRow.setLayoutParams(layoutParams);
                        favorDogLayer.addView(lineRow);

                        etcDogCheck = (CheckBox) lineRow.getChildAt((index) % 3);
                        etcDogCheck.setText("기타");
                        etcDogCheck.setTag("0");
                        dogBaseWidth = 1f;
                        dogRemoveDp = 4.5f;

                        break;
                    case 2:
                        etcDogCheck = (CheckBox) lineRow.getChildAt((index) % 3);
                        etcDogCheck.setText("기타");
                        etcDogCheck.setTag("0");
                        dogBaseWidth = 0.75f;
                        dogRemoveDp = 3;
                        break;
                    case 3:
                        etcDogCheck = (CheckBox) lineRow.getChildAt((index) % 3);
                        etcDogCheck.setText("기타");
                        etcDogCheck.setTag("0");
                        dogBaseWidth = 0.50f;
                        dogRemoveDp = 1.5f;
                        break;
                }
            } else {
                etcDogCheck = (CheckBox) lineRow.getChildAt((index) % 3);
                etcDogCheck.setText("기타");
                etcDogCheck.setTag("0");
            }
            etcDogCheck.setVisibility(View.VISIBLE);
            // Added last so the dog list's uncheck and match loops include the etc box.
            dogCheckBoxes.add(etcDogCheck);
        }


        breeds = new BreedRepository().findBreedsByFavorite("C");


        lineRow = (PercentRelativeLayout) ViewUtil.inflateItemView(favorCatLayer, R.layout.flex_favor_cat_line);
        lineRow.setId(View.generateViewId());
        favorCatLayer.addView(lineRow);

        index = 0;
        for (int i = 0; i < breeds.size(); i++) {
            final Breed breed = breeds.get(i);

            if(breed.getTagViewOrder() == 0) {
                continue;
            }

            //라인 나눈다. 3개마다 신규 라인 생성
            if (index != 0 && index % 3 == 0) {
                lineRow = (PercentRelativeLayout) ViewUtil.inflateItemView(favorCatLayer, R.layout.flex_favor_cat_line);
                lineRow.setId(View.generateViewId());
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lineRow.getLayoutParams();
                layoutParams.topMargin = (int) DensityUtil.dp2Px(getActivity(), -1);
                layoutParams.addRule(RelativeLayout.BELOW, favorCatLayer.getChildAt(favorCatLayer.getChildCount() - 1).getId());
                lineRow.setLayoutParams(layoutParams);
                favorCatLayer.addView(lineRow);

            }

            final CheckBox checkBox = (CheckBox) lineRow.getChildAt(index % 3);
            checkBox.setText("" + breed.getPetBreedAlias());
            checkBox.setTag(breeds.get(i).getPetBreedNo());
            checkBox.setVisibility(View.VISIBLE);

            catCheckBoxes.add(checkBox);
            index++;
        }

        //기타 냥 (품종 목록이 있을 때만 추가)
        if (breeds.size() > 0) {
            // Same placement rule as the dog grid, with base 1.0 minus 3dp when etc starts a row,
            // 0.65 minus 1.5dp when it is second, and 0.325 when it is third.
            if((index + 1) % 3 != 0) {
                switch((index + 1) % 3) {
                    case 1:
                        //라인 재정렬
                        lineRow = (PercentRelativeLayout) ViewUtil.inflateItemView(favorCatLayer, R.layout.flex_favor_cat_line);
                        lineRow.setId(View.generateViewId());
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lineRow.getLayoutParams();
                        layoutParams.topMargin = (int) DensityUtil.dp2Px(getActivity(), -1);
                        layoutParams.addRule(RelativeLayout.BELOW, favorCatLayer.getChildAt(favorCatLayer.getChildCount() - 1).getId());
                        lineRow.setLayoutParams(layoutParams);
                        favorCatLayer.addView(lineRow);

                        etcCatCheck = (CheckBox) lineRow.getChildAt((index) % 3);
                        etcCatCheck.setText("기타");
                        etcCatCheck.setTag("0");
                        catBaseWidth = 1f;
                        catRemoveDp = 3;

                        break;
                    case 2:
                        etcCatCheck = (CheckBox) lineRow.getChildAt((index) % 3);
                        etcCatCheck.setText("기타");
                        etcCatCheck.setTag("0");
                        catBaseWidth = 0.65f;
                        catRemoveDp = 1.5f;
                        break;
                }
            } else {
                etcCatCheck = (CheckBox) lineRow.getChildAt((index) % 3);
                etcCatCheck.setText("기타");
                etcCatCheck.setTag("0");
                catBaseWidth = 0.325f;
            }
            etcCatCheck.setVisibility(View.VISIBLE);
            catCheckBoxes.add(etcCatCheck);
        }

        // Listeners are set after the grids are complete, since each list already holds its etc
        // box.
        for(CheckBox checkBox : dogCheckBoxes) {
            checkBox.setOnClickListener(dogClickListener);
        }

        if(etcDogCheck != null) {
            etcDogCheck.setOnClickListener(dogClickListener);
        }

        for(CheckBox checkBox : catCheckBoxes) {
            checkBox.setOnClickListener(catClickListener);
        }

        if(etcCatCheck != null) {
            etcCatCheck.setOnClickListener(catClickListener);
        }

        blackColorCheck = (CheckBox) view.findViewById(R.id.chk_pet_color_black);
        blackColorCheck.setOnClickListener(this);
        brownColorCheck = (CheckBox) view.findViewById(R.id.chk_pet_color_brown);
        brownColorCheck.setOnClickListener(this);

        ImageView hairBlackView = (ImageView) view.findViewById(R.id.iv_hair_black);
        ImageView hairBrownView = (ImageView) view.findViewById(R.id.iv_hair_brown);

    }

    /**
     * Replaces colorButtons with one new button per listed color, in list order, skipping colors
     * whose code ends in 999 or whose name is "unknown"; it only builds buttons, and
     * setupColorButtons decides what is shown.
     */
    private void buildColorButtons(Breed breed) {
        colorButtons.clear();

        for(PetColor petColor : breed.getPetColorList()) {

            if(!petColor.getPetColorCd().endsWith("999") &&
                    !petColor.getPetColorNm().equals("unknown")) {
                PetFurColorButton petFurColorButton = new PetFurColorButton(getActivity());
                petFurColorButton.setImgColor(petColor.getPetColorCd());
                colorButtons.add(petFurColorButton);
            }
        }
    }

    /**
     * Shows one grid and resets the selection for it: both layers are hidden and their etc labels
     * and switch highlights cleared, then the chosen layer and switch are selected,
     * PetApplication.SIGNUP_PET_SELECTION becomes 0 for "D" and 1 otherwise, and that grid is
     * cleared through its handler with null. The type's breed list is requested only when it is
     * missing or empty. Any exception is logged and ends the method, leaving the remaining steps
     * undone.
     */
    private void applyPetType(String petType) {
        try {
            Logs2.Logger2.d("Tag", "cat width " + ((PercentRelativeLayout.LayoutParams) catCheckBoxes.get(0).getLayoutParams()).getPercentLayoutInfo().widthPercent);

            favorCatLayer.setVisibility(View.GONE);
            favorDogLayer.setVisibility(View.GONE);


            etcCatCheck.setText("기타");
            etcDogCheck.setText("기타");

            chkDog.setSelected(false);
            chkCat.setSelected(false);
            textDog.setSelected(false);
            textCat.setSelected(false);

            if (petType.equals("D")) {
                favorDogLayer.setVisibility(View.VISIBLE);

                PetApplication.SIGNUP_PET_SELECTION = 0;
                this.petType = petType;
                chkDog.setSelected(true);
                textDog.setSelected(true);

                onFavorDogSelected(null);

                if (dogBreeds == null || dogBreeds.size() == 0) {
                    loadBreeds();
                }

            } else {
                favorCatLayer.setVisibility(View.VISIBLE);
                PetApplication.SIGNUP_PET_SELECTION = 1;
                this.petType = petType;
                chkCat.setSelected(true);
                textCat.setSelected(true);

                onFavorCatSelected(null);

                if (catBreeds == null || catBreeds.size() == 0) {
                    loadBreeds();
                }

            }

            // Runs after the selection is cleared, so both etc boxes return to the default width.
            resetFavorWidths();

        } catch (Exception e) {
            Logs2.Logger2.e(e.getMessage());
        }
    }

}
