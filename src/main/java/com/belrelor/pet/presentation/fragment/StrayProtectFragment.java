/*
 * Shows a paged list of protected stray animals with area, breed and date-range filters, and acts
 * as the view that an AnimalListPresenter calls back. onCreateView binds the views, wires five
 * wheel selectors, the date picker and the recycler, then asks the presenter for the animal
 * selector list and the unfiltered list; the province list is requested once, after the first list
 * arrives. Wheel taps and the apply button build a query from the shared filter fields with page
 * 1, and its result replaces the adapter contents, while the scroll listener's onLoadMore raises
 * pageNumber and appends the next page. Each request first shows the host activity's loading
 * dialog, which the matching callback hides, so the host must be a BaseActivity2.
 */
package com.belrelor.pet.presentation.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.Abandonment;
import com.belrelor.pet.domain.entity.SelectorViewObject;
import com.belrelor.pet.domain.entity.response.AbandonmentResponse;
import com.belrelor.pet.post.edit.AnimalListPresenter;
import com.belrelor.pet.view.AnimalAbandonmentView;
import com.belrelor.pet.api.ApiEndpoints;
import com.belrelor.pet.presentation.activity.BaseActivity2;
import com.belrelor.pet.presentation.activity.StrayActivity;
import com.belrelor.pet.presentation.activity.StrayProtectListDetailActivity;
import com.belrelor.pet.presentation.adapter.StrayProtectAdapter;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.presentation.component.SelectorWheelView;
import com.belrelor.pet.util.DateUtil2;
import com.belrelor.pet.util.recycler.LoadMoreScrollListener;
import com.belrelor.pet.util.recycler.OnItemClickListener;
import com.belrelor.pet.util.recycler.VisibilityScrollListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class StrayProtectFragment extends Fragment implements ApiEndpoints,
    StrayActivity.FragmentLifecycle,
    StrayProtectAdapter.OnRetryListener,
    OnItemClickListener<Abandonment>,
    View.OnClickListener,
    SelectorWheelView.WheelItemClickListener,
    AnimalAbandonmentView {

    /**
     * Writes the picked day into whichever calendar dateMode selects and mirrors it in that side's
     * label; termsText in the filter header is left unchanged until the apply button runs
     * updateTermsText.
     */
    private DatePicker.OnDateChangedListener dateChangedListener = new DatePicker.OnDateChangedListener() {
        @Override
        public void onDateChanged(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {

            if (dateModeStart == StrayProtectFragment.this.dateMode) {

                // The calendar is rebuilt from the current instant before year, month and day are
                // set, so it keeps the current time of day, which also means its value can move
                // past setMaxDate's bound later in the same day.
                StrayProtectFragment.this.startCalendar = Calendar.getInstance();
                StrayProtectFragment.this.startCalendar.set(Calendar.YEAR, datePicker.getYear());
                StrayProtectFragment.this.startCalendar.set(Calendar.MONTH, datePicker.getMonth());
                StrayProtectFragment.this.startCalendar.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());

                startDate = DateUtil2.convert("yyyy.MM.dd", startCalendar.getTime());

                startDateText.setText(startDate);
            } else {

                StrayProtectFragment.this.endCalendar = Calendar.getInstance();
                StrayProtectFragment.this.endCalendar.set(Calendar.YEAR, datePicker.getYear());
                StrayProtectFragment.this.endCalendar.set(Calendar.MONTH, datePicker.getMonth());
                StrayProtectFragment.this.endCalendar.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());

                endDate = DateUtil2.convert("yyyy.MM.dd", endCalendar.getTime());

                endDateText.setText(endDate);
            }
        }
    };

    /**
     * The depth values tag each SelectorWheelView through setDepth and come back in
     * onWheelItemClick to tell the wheels apart; they only need to be distinct from one another.
     */
    private static int cityDepth = 11;
    private static int townDepth = 12;
    private static int areaDepth = 13;
    private static int animalDepth = 14;
    private static int kindDepth = 15;

    /**
     * States for showSelector: idle closes every dropdown panel, and the other three each toggle
     * one panel.
     */
    private static int stateIdle = 20;
    private static int stateAreaList = 21;
    private static int stateBreedList = 22;
    private static int stateDateList = 23;

    private static int stateSidoList = 31;
    private static int stateSigunguList = 32;
    private static int stateShelterList = 33;

    /**
     * Chooses which calendar the shared DatePicker edits; it starts on the start date, matching
     * the day initDatePickers shows first.
     */
    private static int dateModeStart = 41;
    private static int dateModeEnd = 42;
    private int dateMode = dateModeStart;

    private RecyclerView recyclerView;
    private StrayProtectAdapter adapter;
    private LinearLayoutManager layoutManager;
    private AnimalListPresenter presenter;

    /**
     * Page of the current query; reset to 1 whenever the filters change and raised by one for each
     * load-more request.
     */
    private int pageNumber = 1;
    /**
     * Empty codes mean no filter on that field; refreshList clears all five together, and the text
     * labels hold the names shown in the filter header.
     */
    private String sidoCode = "";
    private String sigunguCode = "";
    private String shelterCode = "";
    private String areaLabel = "지역";

    private String animalCode = "";
    private String kindCode = "";
    private String kindLabel = "품종";

    /**
     * Stored as "yyyy.MM.dd" for display; the dots are removed before the value is sent to the
     * presenter.
     */
    private String startDate = "";
    private String endDate = "";

    /**
     * Makes setAnimalAbandonmentList request the province list only after the first list result.
     */
    private boolean firstLoad = true;

    private LinearLayout areaSelectorLayout;
    private LinearLayout breedSelectorLayout;
    private LinearLayout dateSelectorLayout;

    private FrameLayout notiDropButton;
    private View refreshView;

    private TextView areaText;
    private TextView kindText;
    private TextView termsText;
    private View areaSelectorView;
    private View kindSelectorView;
    private View termsView;

    private LinearLayout shelterListLayout;
    private LinearLayout kindListLayout;
    private LinearLayout dateListLayout;

    private TextView startDateText;
    private TextView endDateText;
    private TextView applyButtonText;

    private TextView tipDetailText;

    private ImageView arrowUpImage;
    private DatePicker datePicker;
    private ConstraintLayout protectTipLayout;

    private Calendar startCalendar;
    private Calendar endCalendar;

    private SelectorWheelView citySelector;
    private SelectorWheelView townSelector;
    private SelectorWheelView areaSelector;
    private SelectorWheelView animalSelector;
    private SelectorWheelView kindSelector;

    private View protectTipCloseView;
    private View protectTipTailView;
    private LoadMoreScrollListener scrollListener;


    /**
     * Resets the filter panels, codes, labels and dependent wheels, then reloads the unfiltered
     * list from page 1; the chosen date range is kept.
     */
    private void refreshList() {
        // 버튼 초기화
        showSelector(stateIdle);

        // Both selector sources are fetched again, so the animal and province wheels are refilled
        // from fresh data.
        presenter.getAnimalSelectorList();
        presenter.getSidoList();

        // 텍스트 초기화
        areaLabel = "지역";
        kindLabel = "품종";
        // Chained assignment clears all five codes, so later wheel queries start from no filter
        // until new items are picked.
        sidoCode = sigunguCode = shelterCode = animalCode = kindCode = "";
        areaText.setText(areaLabel);
        kindText.setText(kindLabel);

        // 리스트 초기화
        townSelector.setItems(new ArrayList<>());
        areaSelector.setItems(new ArrayList<>());
        kindSelector.setItems(new ArrayList<>());

        showLoadingDialog3();

        recyclerView.scrollTo(0, 0);

        // 데이터 조회
        pageNumber = 1;
        presenter.getWholeAnimalList();
    }

    /**
     * Skips showing the dialog when the fragment is detached; the cast fails if the host is not a
     * BaseActivity2.
     */
    private void showLoadingDialog3() {
        if (getActivity() != null) {
            ((BaseActivity2) getActivity()).showLoadingDialog(null);
        }
    }

    private void updateTermsText() {
        termsText.setText(startDate + " ~ " + endDate);
    }

    private void hideLoadingDialog() {
        if (getActivity() != null) {
            ((BaseActivity2) getActivity()).hideLoadingDialog();
        }
    }

    /**
     * Sets the default range to one month back through today and limits the picker to six months
     * back through today, for example from six months ago up to the current day.
     */
    private void initDatePickers() {
        endCalendar = Calendar.getInstance();

        startCalendar = Calendar.getInstance();
        startCalendar.add(Calendar.MONTH, -1);

        Calendar minCalendar = Calendar.getInstance();
        minCalendar.add(java.util.Calendar.MONTH, -6);

        startDate = DateUtil2.convert("yyyy.MM.dd", startCalendar.getTime());
        startDateText.setText(startDate);

        endDate = DateUtil2.convert("yyyy.MM.dd", endCalendar.getTime());
        endDateText.setText(endDate);

        // The picker opens on the start date and reports changes through dateChangedListener, in
        // line with dateMode's initial value.
        datePicker.init(startCalendar.get(java.util.Calendar.YEAR), startCalendar.get(java.util.Calendar.MONTH), startCalendar.get(java.util.Calendar.DATE), dateChangedListener);
        datePicker.setMinDate(minCalendar.getTimeInMillis());
        datePicker.setMaxDate(endCalendar.getTimeInMillis());

        // Has to run after startDate and endDate are set, because it reads both fields.
        updateTermsText();
    }

    @Override
    public void addAnimalAbandonmentList(AbandonmentResponse response) {
        // Appends a further page; a null response or list leaves the adapter and scroll listener
        // unchanged, and the dialog is still hidden either way.
        if (response != null && response.getAbandonmentList() != null) {
            adapter.addItems(response.getAbandonmentList());

            // 선택 항목 텍스트 셋팅
            areaText.setText(areaLabel);
            kindText.setText(kindLabel);

            // 로딩 컴플리트 해줌
            scrollListener.loadComplete(adapter.getItemCount(), response.getTotalCnt());
        }

        hideLoadingDialog();
    }

    @Override
    public void onAnimalListFail() {
        // A list failure hides the dialog and shows a network error; dismissing that dialog closes
        // the host activity.
        hideLoadingDialog();

        if(getActivity() != null){
            new CommonDialog.CommonDialogBuilder(getActivity())
                    .setMessage(R.string.network_error)
                    .setPositiveButton(R.string.confirm, null)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            getActivity().finish();
                        }
                    }).show();
        }
    }

    /**
     * One handler for every clickable view in the layout; each case is matched by view id.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Applies all current filters including the date range, collapses the panels and
            // fetches page 1, whose result replaces the list.
            case R.id.tv_apply_btn: {
                showLoadingDialog3();

                updateTermsText();

                pageNumber = 1;
                showSelector(stateIdle);
                // Removing the dots turns a "yyyy.MM.dd" value into eight digits in yyyyMMdd order
                // before it goes to the presenter.
                presenter.getAnimalList(sidoCode, sigunguCode, shelterCode, animalCode, kindCode, startDate.replaceAll("\\.", ""), endDate.replaceAll("\\.", ""), pageNumber);
                break;
            }
            // Points the shared picker at the end calendar and bolds the end label, so picker
            // changes now update the end date.
            case R.id.tv_end_date: {
                dateMode = dateModeEnd;

                datePicker.init(endCalendar.get(java.util.Calendar.YEAR), endCalendar.get(java.util.Calendar.MONTH), endCalendar.get(java.util.Calendar.DATE), dateChangedListener);
                startDateText.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                endDateText.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

                break;
            }
            // Mirror of the end-date case: the picker edits the start calendar and the start label
            // is bolded.
            case R.id.tv_start_date: {
                dateMode = dateModeStart;

                datePicker.init(startCalendar.get(java.util.Calendar.YEAR), startCalendar.get(java.util.Calendar.MONTH), startCalendar.get(java.util.Calendar.DATE), dateChangedListener);
                startDateText.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                endDateText.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);

                break;
            }
            case R.id.v_refresh: {
                refreshList();
                break;
            }
            case R.id.ll_area_selector: {
                showSelector(stateAreaList);
                break;
            }
            case R.id.ll_breed_selector: {
                showSelector(stateBreedList);
                break;
            }
            case R.id.ll_date_selector: {
                showSelector(stateDateList);
                break;
            }
            // Passing false makes the tip layout and its tail visible; the close view passes true
            // to hide them.
            case R.id.noti_drop_btn: {
                setProtectTipVisible(false);
                break;
            }
            case R.id.v_protect_tip_close: {
                setProtectTipVisible(true);
                break;
            }
            case R.id.iv_arrow_up: {
                recyclerView.scrollToPosition(0);
                break;
            }
            case R.id.tv_tip_detail: {
                openBroswer("http://www.animal.go.kr");
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Order matters here: the scroll listener, adapter and date values are set up before the
     * presenter is created and its first requests go out, because its callbacks use them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.stray_protect_main, container, false);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_main);

        areaSelectorLayout = rootView.findViewById(R.id.ll_area_selector);
        breedSelectorLayout = rootView.findViewById(R.id.ll_breed_selector);

        dateSelectorLayout = rootView.findViewById(R.id.ll_date_selector);

        shelterListLayout = rootView.findViewById(R.id.ll_shelter_list);
        kindListLayout = rootView.findViewById(R.id.ll_kind_list);
        dateListLayout = rootView.findViewById(R.id.ll_date_list);

        notiDropButton = (FrameLayout) rootView.findViewById(R.id.noti_drop_btn);
        refreshView = rootView.findViewById(R.id.v_refresh);

        termsText = rootView.findViewById(R.id.tv_terms);
        areaText = rootView.findViewById(R.id.tv_area);
        kindText = rootView.findViewById(R.id.tv_kind);
        areaSelectorView = rootView.findViewById(R.id.v_area);
        kindSelectorView = rootView.findViewById(R.id.v_kind);
        termsView = rootView.findViewById(R.id.v_terms);

        tipDetailText = (TextView) rootView.findViewById(R.id.tv_tip_detail);
        startDateText = rootView.findViewById(R.id.tv_start_date);
        endDateText = rootView.findViewById(R.id.tv_end_date);
        applyButtonText = rootView.findViewById(R.id.tv_apply_btn);

        datePicker = rootView.findViewById(R.id.dp_terms);

        arrowUpImage = rootView.findViewById(R.id.iv_arrow_up);

        notiDropButton.setOnClickListener(this);
        refreshView.setOnClickListener(this);
        startDateText.setOnClickListener(this);
        endDateText.setOnClickListener(this);
        applyButtonText.setOnClickListener(this);
        tipDetailText.setOnClickListener(this);
        arrowUpImage.setOnClickListener(this);

        protectTipLayout = rootView.findViewById(R.id.vg_protect_tip);

        protectTipCloseView = rootView.findViewById(R.id.v_protect_tip_close);
        protectTipTailView = rootView.findViewById(R.id.v_protect_tip_tail);

        protectTipCloseView.setOnClickListener(this);

        citySelector = rootView.findViewById(R.id.swv_city);
        townSelector = rootView.findViewById(R.id.swv_town);
        areaSelector = rootView.findViewById(R.id.swv_area);
        animalSelector = rootView.findViewById(R.id.swv_animal);
        kindSelector = rootView.findViewById(R.id.swv_kind);

        citySelector.setListener(this);
        townSelector.setListener(this);
        areaSelector.setListener(this);
        animalSelector.setListener(this);
        kindSelector.setListener(this);

        // Each wheel gets its own depth so onWheelItemClick can pick the matching branch.
        citySelector.setDepth(cityDepth);
        townSelector.setDepth(townDepth);
        areaSelector.setDepth(areaDepth);
        animalSelector.setDepth(animalDepth);
        kindSelector.setDepth(kindDepth);

        // listener
        dateListLayout.setOnClickListener(this);

        areaSelectorLayout.setOnClickListener(this);
        breedSelectorLayout.setOnClickListener(this);
        dateSelectorLayout.setOnClickListener(this);

        // recycler view
        layoutManager = new LinearLayoutManager(getActivity());

        // onLoadMore reuses the current filter fields and only raises pageNumber, so results go to
        // addAnimalAbandonmentList and are appended.
        scrollListener = new LoadMoreScrollListener(layoutManager) {

            @Override
            public void onLoadMore() {
                showLoadingDialog3();

                pageNumber++;
                presenter.loadMoreAnimalList(sidoCode, sigunguCode, shelterCode, animalCode, kindCode, startDate.replaceAll("\\.", ""), endDate.replaceAll("\\.", ""), pageNumber);
            }
        };

        adapter = new StrayProtectAdapter(getActivity());
        adapter.setListener(this);
        adapter.setOnItemClickListener(this);

        // Both listeners watch the same layout manager; the first one is given the scroll-to-top
        // arrow image.
        recyclerView.addOnScrollListener(new VisibilityScrollListener(layoutManager, arrowUpImage));
        recyclerView.addOnScrollListener(scrollListener);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        initDatePickers();

        // Presenter
        showLoadingDialog3();

        presenter = new AnimalListPresenter(this);

        // Only the animal wheel is loaded here; the province wheel waits for the first list result
        // through firstLoad.
        presenter.getAnimalSelectorList();
        presenter.getWholeAnimalList();

        return rootView;
    }

    /**
     * Called by the host when the user leaves this page; it hides the protect tip.
     */
    @Override
    public void onPauseFragment() {
        setProtectTipVisible(true);
    }

    @Override
    public void onResumeFragment() {

    }

    /**
     * The adapter's retry button runs a full reset and reload, the same path as the refresh view.
     */
    @Override
    public void onRetryBtnClick() {
        refreshList();
    }

    /**
     * Opens the detail screen with the tapped Abandonment passed as an intent extra.
     */
    @Override
    public void onItemClick(Abandonment abandonment) {
        Intent intent = new Intent(getActivity(), StrayProtectListDetailActivity.class);

        intent.putExtra(StrayProtectListDetailActivity.ABANDONMENT_ANIMAL, abandonment);

        startActivity(intent);
    }

    /**
     * Shows the dialog before branching; every branch starts a presenter request whose callback
     * hides it again.
     */
    @Override
    public void onWheelItemClick(int depth, SelectorViewObject selectorViewObject) {
        showLoadingDialog3();

        // Picking a city fetches its towns and empties the shelter wheel, whose entries depended
        // on the previous town.
        if (cityDepth == depth) {
            sidoCode = selectorViewObject.getValue();
            presenter.getSigunguList(sidoCode);
            areaSelector.setItems(new ArrayList<>());
        } else if (townDepth == depth) {
            sigunguCode = selectorViewObject.getValue();
            presenter.getShelterList(sidoCode, sigunguCode);
        } else if (areaDepth == depth) {
            shelterCode = selectorViewObject.getValue();

            areaLabel = selectorViewObject.getName();

            showSelector(stateIdle);
            pageNumber = 1;
            presenter.getAnimalList(sidoCode, sigunguCode, shelterCode, animalCode, kindCode, startDate.replaceAll("\\.", ""), endDate.replaceAll("\\.", ""), pageNumber);
        } else if (animalDepth == depth) {
            animalCode = selectorViewObject.getValue();
            presenter.getKindSelectorList(animalCode);
        } else if (kindDepth == depth) {
            kindLabel = selectorViewObject.getName();
            kindCode = selectorViewObject.getValue();

            showSelector(stateIdle);
            pageNumber = 1;

            presenter.getAnimalList(sidoCode, sigunguCode, shelterCode, animalCode, kindCode, startDate.replaceAll("\\.", ""), endDate.replaceAll("\\.", ""), pageNumber);
        }
    }

    /**
     * Opens the URL in an external viewer; an exception from parsing or from starting the
     * activity, such as no app handling the intent, is logged and shown as a toast.
     */
    public void openBroswer(String url) {
        try {
            Uri uri = Uri.parse("" + url);

            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();

            Toast.makeText(getActivity(), "주소가 잘못되었습니다.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Replaces the whole list with page 1 of a new query; a null response still hides the dialog
     * and can still trigger the one-time province request.
     */
    @Override
    public void setAnimalAbandonmentList(AbandonmentResponse response) {
        if (response != null && response.getAbandonmentList() != null) {
            adapter.setItems(response.getAbandonmentList());

            // 선택 항목 텍스트 셋팅
            areaText.setText(areaLabel);
            kindText.setText(kindLabel);

            // 로딩 컴플리트 해줌
            scrollListener.loadComplete(adapter.getItemCount(), response.getTotalCnt());
        }

        // Requests the province list only after the first list result has been handled.
        if (firstLoad) {
            presenter.getSidoList();
            firstLoad = false;
        }

        hideLoadingDialog();
    }

    /**
     * Unlike the other selector callbacks, this one does not hide the loading dialog; the list
     * request sent along with it hides it.
     */
    @Override
    public void setAnimalSelectorList(List<SelectorViewObject> selectorViewObjectList) {
        if (selectorViewObjectList != null) {
            animalSelector.setItems(selectorViewObjectList);
        }
    }

    @Override
    public void setKindSelectorList(List<SelectorViewObject> selectorViewObjectList) {
        if (selectorViewObjectList != null) {
            kindSelector.setItems(selectorViewObjectList);
        }
        hideLoadingDialog();
    }

    @Override
    public void setShelterSelectorList(List<SelectorViewObject> selectorViewObjectList) {
        // Fills the shelter wheel after a town is picked, which is the last step of the area
        // chain.
        if (selectorViewObjectList != null) {
            areaSelector.setItems(selectorViewObjectList);
        }
        hideLoadingDialog();
    }

    @Override
    public void setSidoSelectorList(List<SelectorViewObject> selectorViewObjectList) {
        if (selectorViewObjectList != null) {
            citySelector.setItems(selectorViewObjectList);
        }
        hideLoadingDialog();
    }

    @Override
    public void setSigunguSelectorList(List<SelectorViewObject> selectorViewObjectList) {
        if (selectorViewObjectList != null) {
            townSelector.setItems(selectorViewObjectList);
        }
        hideLoadingDialog();
    }

    /**
     * In a non-idle state only the requested panel can open, and only if it was closed, so a
     * second tap on the same header closes it; for example with the area panel open, stateAreaList
     * yields false everywhere and every panel closes.
     */
    private void showSelector(int state) {
        if (stateIdle == state) {
            shelterListLayout.setVisibility(View.GONE);
            kindListLayout.setVisibility(View.GONE);
            dateListLayout.setVisibility(View.GONE);

            // Idle returns every header label to the unselected colour and every arrow to the down
            // drawable.
            areaText.setTextColor(Color.parseColor("#7b7e86"));
            kindText.setTextColor(Color.parseColor("#7b7e86"));
            termsText.setTextColor(Color.parseColor("#7b7e86"));

            areaSelectorView.setBackgroundResource(R.drawable.stray_btn_down);
            kindSelectorView.setBackgroundResource(R.drawable.stray_btn_down);
            termsView.setBackgroundResource(R.drawable.stray_btn_down);
        } else {
            boolean shelterSelector = stateAreaList == state && shelterListLayout.getVisibility() != View.VISIBLE;
            boolean kindSelector = stateBreedList == state && kindListLayout.getVisibility() != View.VISIBLE;
            boolean dateSelector = stateDateList == state && dateListLayout.getVisibility() != View.VISIBLE;

            shelterListLayout.setVisibility(shelterSelector ? View.VISIBLE : View.GONE);
            kindListLayout.setVisibility(kindSelector ? View.VISIBLE : View.GONE);
            dateListLayout.setVisibility(dateSelector ? View.VISIBLE : View.GONE);

            // The header of the open panel gets the highlight colour and the up arrow; all other
            // headers go back to their idle look.
            areaText.setTextColor(shelterSelector ? Color.parseColor("#14cc76") : Color.parseColor("#7b7e86"));
            kindText.setTextColor(kindSelector ? Color.parseColor("#14cc76") : Color.parseColor("#7b7e86"));
            termsText.setTextColor(dateSelector ? Color.parseColor("#14cc76") : Color.parseColor("#7b7e86"));

            areaSelectorView.setBackgroundResource(shelterSelector ? R.drawable.stray_btn_up : R.drawable.stray_btn_down);
            kindSelectorView.setBackgroundResource(kindSelector ? R.drawable.stray_btn_up : R.drawable.stray_btn_down);
            termsView.setBackgroundResource(dateSelector ? R.drawable.stray_btn_up : R.drawable.stray_btn_down);
        }
    }

    /**
     * 유기동물 정보({@link #protectTipLayout})의 가시성을 조절한다.
     */
    private void setProtectTipVisible(boolean isHidden) {
        // True hides both the tip layout and its tail; the null checks let this run even when the
        // views have not been bound.
        if (protectTipLayout != null) {
            protectTipLayout.setVisibility(isHidden ? View.GONE : View.VISIBLE);
        }

        if (protectTipTailView != null) {
            protectTipTailView.setVisibility(isHidden ? View.GONE : View.VISIBLE);
        }
    }
}
