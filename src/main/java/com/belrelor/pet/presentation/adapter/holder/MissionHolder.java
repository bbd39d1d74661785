/*
 * Binds one mission card: an image loaded with Glide from the mission URL, the mission name and
 * detail, and the completed and joined counts. The Context is taken from the item view on each
 * bind, so the holder keeps no context of its own.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.DailyInfoNew;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.recycler.SectionListAdapter;

public class MissionHolder extends SectionListAdapter.BindableViewHolder<DailyInfoNew> {

    private ImageView missionImage;
    private TextView titleText;
    private TextView descText;
    private TextView completedText;
    private TextView joinedText;

    public MissionHolder(View convertView, RequestOptions requestOptions) {
        super(convertView);

        missionImage = (ImageView) convertView.findViewById(R.id.iv_image);
        titleText = (TextView) convertView.findViewById(R.id.tv_title);
        descText = (TextView) convertView.findViewById(R.id.tv_desc);
        completedText = (TextView) convertView.findViewById(R.id.tv_completed);
        joinedText = (TextView) convertView.findViewById(R.id.tv_joined);

    }

    @Override
    public void bind(DailyInfoNew item) {
        Context context = itemView.getContext();

        String missionUrl = item.getMissionUrl();
        // An empty URL skips loading and clears the image left from a previous mission.
        if(!TextUtils.isEmpty(missionUrl)) {
            Glide.with(context)
                    .load(missionUrl)
                    .into(missionImage);
        } else {
            Glide.with(context).clear(missionImage);
            missionImage.setImageDrawable(null);
        }

        titleText.setText(item.getMissionName());
        descText.setText(item.getMissionSubjectDetail());
        // Counts are formatted by CommonUtil.changeAmountTenThousand with a unit word (명 for
        // people, 건 for entries) and prefixed with a label (완료 done, 참여 joined).
        completedText.setText("완료 " + CommonUtil.changeAmountTenThousand("명", item.getCompleteCnt()));
        joinedText.setText("참여 " + CommonUtil.changeAmountTenThousand("건",  item.getJoinCnt()));

    }
}
