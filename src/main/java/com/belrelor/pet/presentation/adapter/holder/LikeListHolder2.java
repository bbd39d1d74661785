/*
 * Shows one person from a like list as a name and circular profile picture, and reports taps on
 * either to an OnUserClickListener along with the bound item.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.LikeListItem;
import com.belrelor.pet.util.recycler.SectionListAdapter;

public class LikeListHolder2  extends SectionListAdapter.BindableViewHolder<LikeListItem.LikeList>
    implements View.OnClickListener{
    private ImageView profileView;
    private TextView nameView;
    private LinearLayout nameLayout;
    private OnUserClickListener listener;
    /**
     * Set by bind, possibly to null, and passed unchanged to the listener on a tap.
     */
    private LikeListItem.LikeList likeItem;

    public interface OnUserClickListener {
        public abstract void onUserClick(LikeListItem.LikeList likeItem);
    }

    public LikeListHolder2(View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.tv_name);                 // 이름
        profileView = itemView.findViewById(R.id.iv_profile);       // 프로필 이미지
        nameLayout = itemView.findViewById(R.id.ll_name);       // 이름 부분



        // The picture and the name row share one click path in onClick.
        profileView.setOnClickListener(this);
        nameLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.iv_profile:       // 프로필 클릭
            case R.id.ll_name: //이름 부분
                // Without a listener, taps are ignored.
                if (listener != null) {
                    listener.onUserClick(likeItem);
                }
                break;
        }
    }


    /**
     * Profile 선택 리스너 지정
     *
     * @param listener OnUserClickListener
     */
    public void setListener(OnUserClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bind(LikeListItem.LikeList item) {
        this.likeItem = item;

        if (item != null) {
            // A null nickname leaves whatever text the recycled view already holds.
            if (item.getNickName() != null) {
                nameView.setText(item.getNickName());
            }

            // Only the first image is used, loaded with a circle crop. A null or empty image list,
            // or the status code "MCS003", takes the default picture instead.
            if (item.getUserImage() != null && item.getUserImage().size() > 0 && !"MCS003".equals(item.getStatusCd())) {
                String imgUrl = item.getUserImage().get(0).getFilePath() + item.getUserImage().get(0).getFileNm();
                if(!TextUtils.isEmpty(imgUrl)) {
                    Glide.with(itemView.getContext())
                            .load(imgUrl).apply(RequestOptions.circleCropTransform())
                            .into(profileView);
                }
            } else {
                // Clearing the Glide request first stops an earlier load for this recycled view
                // from replacing the default picture set next.
                Glide.with(itemView.getContext()).clear(profileView);
                profileView.setImageResource(R.drawable.ic_profile_big);
            }
        }
    }
}
