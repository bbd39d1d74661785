/*
 * Binds one calendar day entry into a row that holds two alternative layouts and shows only one of
 * them per bind. Write type "2" gets an expandable event card, and every other type gets a simple
 * schedule row. The constructor looks up both sets of views and registers this holder as the click
 * handler for the event header, the detail button and the schedule row, so onClick routes each tap
 * by view id. Tapping the event header flips the arrow icon's selected state, which setEventDeail
 * reads to expand or collapse the card. Detail-button and schedule-row taps pass the bound item to
 * the listener given to setListener.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.percentlayout.widget.PercentLayoutHelper;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.CalendarDailyInfo;
import com.belrelor.pet.domain.entity.CalendarFileInfo;
import com.belrelor.pet.presentation.activity.CalendarDetailActivity;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.util.recycler.SectionListAdapter;

public class CalendarDetailHolder extends SectionListAdapter.BindableViewHolder<CalendarDailyInfo> implements View.OnClickListener {

    private Context context;
    private CalendarDetailActivity activity;
    private CalendarItemClickListener listener;
    private CalendarDailyInfo dailyInfo;
    
    // 이벤트 아이템
    private LinearLayout eventLayout;
    private LinearLayout eventItemLayout;
    private TextView eventItemTitle;
    private ImageView detailNextIcon;
    private ImageView eventShowImage;
    private TextView detailButton;
    private View bottomView;
    private CalendarFileInfo fileInfo;

    // 내 반려동물 일상/병원일정 아이템
    private LinearLayout itemLayout;
    private TextView calendarItemTitle;
    private ImageView arrowIcon;

    public CalendarDetailHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();
        // The item view must have been inflated with a CalendarDetailActivity as its context,
        // otherwise this cast throws ClassCastException during construction.
        this.activity = (CalendarDetailActivity) context;

        eventLayout = itemView.findViewById(R.id.event_layout);

        eventItemLayout = itemView.findViewById(R.id.event_item_layout);
        eventItemTitle = itemView.findViewById(R.id.tv_event_item_title);
        detailNextIcon = itemView.findViewById(R.id.iv_detail_next);
        eventShowImage = itemView.findViewById(R.id.iv_event_show);
        detailButton = itemView.findViewById(R.id.tv_detail_btn);
        bottomView = itemView.findViewById(R.id.v_bottom);

        eventItemLayout.setOnClickListener(this);
        detailButton.setOnClickListener(this);

        itemLayout = itemView.findViewById(R.id.item_layout);
        calendarItemTitle = itemView.findViewById(R.id.tv_cal_item_title);
        arrowIcon = itemView.findViewById(R.id.iv_arrow);

        itemLayout.setOnClickListener(this);
    }

    /**
     * A null argument is ignored, so once a listener is set it cannot be cleared through this
     * method.
     */
    public void setListener(CalendarItemClickListener listener) {
        if(listener != null) {
            this.listener = listener;
        }
    }

    @Override
    public void bind(CalendarDailyInfo model) {
        // The model is stored before the null check, so later clicks pass along whatever was bound
        // last, including null.
        this.dailyInfo = model;
        if(model != null) {
            // getWrtType is dereferenced here, so a bound model needs a non-null write type; the
            // birthday checks below use the constant-first form and tolerate null.
            if(dailyInfo.getWrtType().equals("2")) {
                eventLayout.setVisibility(View.VISIBLE);
                itemLayout.setVisibility(View.GONE);

                eventItemTitle.setText(dailyInfo.getTitle());

                // 데이터 bind 및 event
                if(model.getFileInfo() != null && model.getFileInfo().size() > 0) {
                    fileInfo = model.getFileInfo().get(0);

                    Logs2.Logger2.d("holder height : ", eventShowImage.getMeasuredWidth() + "");

                    int width = fileInfo.getWidth();
                    int height = fileInfo.getHeight();

                    // The ratio defaults to 4:3 when either dimension is zero. For a 1080x720 file
                    // the product is non-zero, so the ratio becomes 1.5 and the image is laid out
                    // at full width with height equal to width / 1.5.
                    float aspectRate = (float) 4 / 3;
                    if(width * height != 0) {
                        aspectRate = (float) width / height;
                    }

                    // The image's parent must be a PercentRelativeLayout, or this cast fails.
                    PercentRelativeLayout.LayoutParams layoutParams = (PercentRelativeLayout.LayoutParams) eventShowImage.getLayoutParams();
                    PercentLayoutHelper.PercentLayoutInfo info = layoutParams.getPercentLayoutInfo();

                    info.aspectRatio = aspectRate;
                    info.widthPercent = 1f;
                    // A zero height lets the percent layout derive the height from the full-width
                    // percentage and the aspect ratio instead of using a fixed size.
                    layoutParams.height = 0;

                    String imageUrl = fileInfo.getImageUrl();

                    if(!TextUtils.isEmpty(imageUrl)) {
                        CommonUtil.bigImageIntoView(activity,context, width, height, eventShowImage, imageUrl);
                    }
                }
            } else {
                eventLayout.setVisibility(View.GONE);
                itemLayout.setVisibility(View.VISIBLE);

                // 내 반려동물 일상/병원일정 타입에 따른 UI 처리
                if("5".equals(dailyInfo.getWrtType())) {    // 내반려동물-생일
                    arrowIcon.setVisibility(View.GONE);
                } else {    // 일상, 병원 일정
                    arrowIcon.setVisibility(View.VISIBLE);
                }

                // 데이터 bind 및 event
                String calListItemTitle = "";
                // When the title is null, only type "5" falls back to the fixed birthday label.
                // Other types get an empty string, so a reused row does not keep the previous
                // title.
                if(dailyInfo.getTitle() != null) {
                    calListItemTitle = dailyInfo.getTitle();
                } else {
                    if("5".equals(dailyInfo.getWrtType())) {
                        calListItemTitle = "내 반려동물-생일";
                    }
                }
                calendarItemTitle.setText(calListItemTitle);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.event_item_layout :
                // The arrow icon's selected state is the only record of whether the card is
                // expanded, and bind does not reset it.
                if(detailNextIcon.isSelected()) {
                    detailNextIcon.setSelected(false);
                } else {
                    detailNextIcon.setSelected(true);
                }

                // This must run after the toggle, because it reads the new selected state to
                // decide visibility.
                setEventDeail();
                break;
            case R.id.item_layout :
                if(listener != null)
                {
                    listener.onClickSchedule(dailyInfo);
                }
                break;
            case R.id.tv_detail_btn :
                if(listener != null) {
                    listener.onClickEvent(dailyInfo);
                }
                break;
        }
    }

    /**
     * Shows or hides the divider, the image and the detail button together, driven by the arrow
     * icon's selected state.
     */
    public void setEventDeail() {
        if(detailNextIcon.isSelected()) {
            bottomView.setVisibility(View.VISIBLE);
            eventShowImage.setVisibility(View.VISIBLE);
            detailButton.setVisibility(View.VISIBLE);
        } else {
            bottomView.setVisibility(View.GONE);
            eventShowImage.setVisibility(View.GONE);
            detailButton.setVisibility(View.GONE);
        }
    }

    /**
     * onClickEvent fires from the detail button on event cards, and onClickSchedule fires from a
     * tap on the schedule row.
     */
    public interface CalendarItemClickListener {
        void onClickEvent(CalendarDailyInfo model);
        void onClickSchedule(CalendarDailyInfo model);
    }
}
