/*
 * Binds a DailyInfoDetail into a seven-stamp daily mission panel and forwards its retry and check
 * taps to an OnMissionPanelListener. bind derives one mission count, forced to zero unless the
 * mapped status is 2. That count sets the retry button state, the done and remaining counters, and
 * which stamps are checked.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belrelor.pet.R;
import com.belrelor.pet.mission.MissionStatusMapper;
import com.belrelor.pet.domain.entity.DailyInfoDetail;
import com.belrelor.pet.presentation.component.DailyMissionCircleView;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.DateUtil2;
import com.belrelor.pet.util.TextSpanUtil;
import com.belrelor.pet.util.recycler.SectionListAdapter;

public class DailyMissionHolder extends SectionListAdapter.BindableViewHolder<DailyInfoDetail> implements View.OnClickListener{
    private TextView completedText;
    private TextView participantsText;
    private TextView missionText;
    private View retryLayout;
    private View retryIcon;
    private View retryText;
    private TextView completeCountText;
    private TextView remainCountText;
    /**
     * One stamp per mission day; bind fills all seven by index on each call.
     */
    private DailyMissionCircleView stampViews[] = new DailyMissionCircleView[7];
    private OnMissionPanelListener listener;

    public DailyMissionHolder(View itemView) {
        super(itemView);

        completedText = itemView.findViewById(R.id.tv_completed);
        participantsText = itemView.findViewById(R.id.tv_participants);
        missionText = itemView.findViewById(R.id.tv_mission);
        retryLayout = itemView.findViewById(R.id.vg_retry);
        retryIcon = itemView.findViewById(R.id.iv_retry);
        retryText = itemView.findViewById(R.id.tv_retry);
        retryLayout.setOnClickListener(this);
        completeCountText = itemView.findViewById(R.id.tv_mission_complete_count);
        remainCountText = itemView.findViewById(R.id.tv_remain_mission_count);
        stampViews[0] = itemView.findViewById(R.id.v_stamp_1);
        stampViews[1] = itemView.findViewById(R.id.v_stamp_2);
        stampViews[2] = itemView.findViewById(R.id.v_stamp_3);
        stampViews[3] = itemView.findViewById(R.id.v_stamp_4);
        stampViews[4] = itemView.findViewById(R.id.v_stamp_5);
        stampViews[5] = itemView.findViewById(R.id.v_stamp_6);
        stampViews[6] = itemView.findViewById(R.id.v_stamp_7);
        itemView.findViewById(R.id.tv_mission_check).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps do nothing until setListener has supplied a listener.
        switch (v.getId()){
            case R.id.vg_retry:
                if (listener != null){
                    listener.onPanelItemRetryClick();
                }
                break;
            case R.id.tv_mission_check:
                if (listener != null){
                    listener.onPanelItemCheckClick();
                }
                break;
        }
    }

    public void setListener(OnMissionPanelListener listener) {
        this.listener = listener;
    }

    @Override
    public void bind(DailyInfoDetail info) {
        Context context = itemView.getContext();

        // Highlights the mission word inside the status string in the point colour.
        TextSpanUtil.setSpannableStringText(missionText, R.color.point,
                context.getString(R.string.mission_status), context.getString(R.string.mission));

        // 현재 진행중인 미션 개수
        int missionCount = info.getMissionCount();

        // 만약 데일리미션(미션진행-2)이 아니라면 미션개수 0으로 초기화(지난미션)
        if (MissionStatusMapper.getMissionStatus(info.getMissionStatus()) != 2) {
            missionCount = 0;
        }

        // 미션을 하나 이상 진행했으면 다시하기 버튼 활성화
        retryLayout.setEnabled(missionCount > 0);
        retryIcon.setEnabled(missionCount > 0);
        retryText.setEnabled(missionCount > 0);

        // 현재까지 진행한 미션개수
        completeCountText.setText(String.valueOf(missionCount));
        // Remaining is counted against seven, e.g. 3 done gives 4 remaining.
        int remain = 7 - missionCount;
        remainCountText.setText(String.valueOf(remain));
        // Stamps below the count are checked and labelled with the matching execInfo date
        // reformatted to month.day. With a count of 3, stamps 0 to 2 read entries 0 to 2, so
        // execInfo needs at least that many entries.
        for(int i = 0; i < stampViews.length; i++){
            if (i < missionCount){
                stampViews[i].setCheck(true);

                // 딜리미션 완료일시
                String completeDate = info.getExecInfo().get(i).getExecuteDt();
                stampViews[i].setCompleteDate(DateUtil2.convert("yyyyMMdd", "M.d", completeDate));
            } else {
                // Unchecking the remaining stamps matters for a recycled holder that last showed a
                // higher count.
                stampViews[i].setCheck(false);
            }
        }

        // 미션 완료한 사람
        String completed = CommonUtil.changeAmountTenThousand("명", info.getCompleteCnt());
        completedText.setText(completed);

        // 오늘의 미션에 참여한 사람
        String participants = CommonUtil.changeAmountTenThousand("명", info.getJoinCnt());
        participantsText.setText(participants);

    }

    public interface OnMissionPanelListener{
        void onPanelItemRetryClick();

        void onPanelItemCheckClick();
    }
}
