/*
 * Shows one push notification as a row; the icon source and the text layout are chosen from the
 * message group code. In the first code group, the push image falls back to the alarm drawable and
 * both title and message are shown. APHBP00113 always uses the alarm drawable with title and
 * message. In the APHOP group, the image falls back to the profile drawable and only the message
 * is shown, in the title view. Any other code shows only the message, with the alarm fallback. The
 * timestamp comes from the registration date.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belrelor.pet.R;
import com.belrelor.pet.api.AppConstants;
import com.belrelor.pet.domain.entity.PmsMessage;
import com.belrelor.pet.util.DateUtil2;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 알림 뷰홀더
 */
public class PmsMessageViewHolder extends SectionListAdapter.BindableViewHolder<PmsMessage> implements AppConstants {

    private ImageView logoView;
    private TextView titleView;
    private TextView descView;
    private TextView timestampView;

    public PmsMessageViewHolder(View view) {
        super(view);
        logoView = view.findViewById(R.id.iv_logo);
        titleView = view.findViewById(R.id.tv_title);
        descView = view.findViewById(R.id.tv_desc);
        timestampView = view.findViewById(R.id.tv_timestamp);
    }

    @Override
    public void bind(PmsMessage pmsMessage) {
        // A null message leaves the row as it was. The group code must not be null, because a
        // string switch on null throws NullPointerException.
        if (pmsMessage != null) {
            // 그룹 코드
            switch (pmsMessage.getMsgGrpCd()) {
                // These codes show the push title above the push message; an empty push image
                // loads the alarm drawable instead.
                case "APHBP00141":
                case "APHBP00142":
                case "APHBP00143":
                case "APHBP00144":
                case "APHBP00145":
                case "APHBP00146":
                case "APHBP00147":
                case "APHBP00148":
                case "APHBP00149":
                case "APHBP00150":
                case "APHBP00151":
                    Glide.with(itemView.getContext())
                            .load(TextUtils.isEmpty(pmsMessage.getPushImg()) ? R.drawable.ic_alarm_001 : pmsMessage.getPushImg())
                            .apply(RequestOptions.circleCropTransform()).into(logoView);
                    titleView.setVisibility(View.VISIBLE);
                    titleView.setText(pmsMessage.getPushTitle());
                    descView.setVisibility(View.VISIBLE);
                    descView.setText(pmsMessage.getPushMsg());
                    break;
                // This code ignores any push image and always shows the alarm drawable.
                case "APHBP00113":
                    Glide.with(itemView.getContext())
                            .load(R.drawable.ic_alarm_001)
                            .apply(RequestOptions.circleCropTransform()).into(logoView);
                    titleView.setVisibility(View.VISIBLE);
                    titleView.setText(pmsMessage.getPushTitle());
                    descView.setVisibility(View.VISIBLE);
                    descView.setText(pmsMessage.getPushMsg());
                    break;
                // These codes put the push message in the title view and hide the description; an
                // empty image falls back to the large profile drawable.
                case "APHOP00050":
                case "APHOP00051":
                case "APHOP00052":
                case "APHOP00053":
                    Glide.with(itemView.getContext())
                            .load(TextUtils.isEmpty(pmsMessage.getPushImg()) ? R.drawable.ic_profile_big : pmsMessage.getPushImg())
                            .apply(RequestOptions.circleCropTransform()).into(logoView);
                    titleView.setVisibility(View.VISIBLE);
                    titleView.setText(pmsMessage.getPushMsg());
                    descView.setVisibility(View.GONE);
                    break;
                // Any unlisted code puts the push message in the title view and hides the
                // description, with the alarm drawable as the image fallback.
                default:
                    Glide.with(itemView.getContext())
                            .load(TextUtils.isEmpty(pmsMessage.getPushImg()) ? R.drawable.ic_alarm_001 : pmsMessage.getPushImg())
                            .apply(RequestOptions.circleCropTransform()).into(logoView);
                    titleView.setVisibility(View.VISIBLE);
                    titleView.setText(pmsMessage.getPushMsg());
                    descView.setVisibility(View.GONE);
                    break;
            }
            // The timestamp is only written when a registration date is present, and the time
            // shown is the registration date. Otherwise the view keeps its previous text.
            if (!TextUtils.isEmpty(pmsMessage.getRegDate())) {
                try {
                    // regDate is expected as 14 digits, yyyyMMddHHmmss. It is parsed with the
                    // default locale and reformatted with an AM/PM marker and a 12-hour clock.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                    Date date = sdf.parse(pmsMessage.getRegDate());
                    timestampView.setText(DateUtil2.convert("yyyy.MM.dd. aa hh:mm", date));
                } catch (Exception e) {
                    e.printStackTrace();
                    timestampView.setText("시간 정보 없음");
                }
            }
        }
    }
}
