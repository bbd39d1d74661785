/*
 * Shows one FAQ chat answer inside a sectioned list: bind takes the first attached file of the
 * item's FAQ, loads its picture with Glide and sizes the image and its frame once the image has
 * been measured. Taps on the image or play button open a photo popup or an external video player,
 * depending on the file type. Taps on the detail text and the share thumbnail go to the
 * ChatItemListener, which setChatItemClickListener must supply before those taps. The fileInfo,
 * linkUrl and chat fields are written in bind and read later by onClick.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.Chat;
import com.belrelor.pet.domain.entity.FAQ;
import com.belrelor.pet.domain.entity.FAQFileItem;
import com.belrelor.pet.presentation.activity.BaseActivity2;
import com.belrelor.pet.presentation.adapter.AnswerSelectAdapter;
import com.belrelor.pet.presentation.fragment.PhotoPopupFragment;
import com.belrelor.pet.util.DensityUtil;
import com.belrelor.pet.util.recycler.SectionListAdapter;

public class ChatViewHolder2 extends SectionListAdapter.BindableViewHolder<Chat> implements View.OnClickListener {
    private RecyclerView fileRecyclerView;
    private ImageView imageView;
    private ImageView playButton;
    private TextView detailText;
    private ChatItemListener listener;


    /**
     * Link sent with urlBrowserEvent; bind sets it only when the current file carries a non-empty
     * link URL.
     */
    private String linkUrl = "";

    private FAQFileItem fileInfo;
    private Chat chat;
    private LinearLayout shortcutLayout;
    private LinearLayout actionLayer;
    private ImageView shareThumbnailView;
    private View frameView;
    private Context context;

    public interface ChatItemListener {
        public void urlBrowserEvent(String linkUrl);

        public void ratingStaisBtnClickEvent(SectionListAdapter.BindableViewHolder<Chat> item, String rateVal, Chat chat);

        public void shareThumnailClickEvent(FAQ faqItem);
    }

    public ChatViewHolder2(View itemView) {
        super(itemView);
        context = itemView.getContext();
        AnswerSelectAdapter answerAdapter = new AnswerSelectAdapter();
        fileRecyclerView = (RecyclerView) itemView.findViewById(R.id.rv_select);
        fileRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL, false));
        fileRecyclerView.setAdapter(answerAdapter);
        imageView = (ImageView) itemView.findViewById(R.id.iv_image);
        playButton = (ImageView) itemView.findViewById(R.id.playBtn);
        playButton.setOnClickListener(this);
        detailText = (TextView) itemView.findViewById(R.id.tv_detail);
        frameView = itemView.findViewById(R.id.tv_frame);
        actionLayer = (LinearLayout) itemView.findViewById(R.id.actionLayer);
        shortcutLayout = (LinearLayout) itemView.findViewById(R.id.v_shortcut);
        shortcutLayout.setOnClickListener(this);
        shareThumbnailView = (ImageView) itemView.findViewById(R.id.share_thumbnail);

        detailText.setOnClickListener(this);
        imageView.setOnClickListener(this);
        shareThumbnailView.setOnClickListener(this);
        // Shows the pressed drawable while the finger is down or moving and the normal one for any
        // other action; returning false lets the click listener still receive the tap.
        shareThumbnailView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        ((ImageView) view).setImageResource(R.drawable.btn_faq_sns_on);
                        break;
                    default:
                        ((ImageView) view).setImageResource(R.drawable.btn_faq_sns);
                        break;
                }
                return false;
            }
        });
    }


    public FAQFileItem getFileInfo() {
        return fileInfo;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_image:
            case R.id.playBtn:
                // No attached file (bind cleared it), so the tap does nothing.
                if (fileInfo == null) {
                    break;
                }
                if ("I".equals(fileInfo.getFileType()) || "G".equals(fileInfo.getFileType())) {
                    // The cast requires the item view's context to be a BaseActivity2, or this
                    // throws ClassCastException.
                    PhotoPopupFragment.show(
                            ((BaseActivity2) v.getContext()).getSupportFragmentManager()
                            , "PhotoViewFragment", fileInfo.getFilePath() + fileInfo.getFileNm());
                } else if ("M".equals(fileInfo.getFileType())) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse(fileInfo.getFilePath() + fileInfo.getFileNm());
                    intent.setDataAndType(uri, "video/*");
                    v.getContext().startActivity(intent);
                }
                break;
            case R.id.tv_detail:
                // listener is not null-checked, so a tap before setChatItemClickListener throws
                // NullPointerException.
                listener.urlBrowserEvent(linkUrl);
                break;
            case R.id.share_thumbnail:
                listener.shareThumnailClickEvent(chat.getFaqItem());
                break;
        }
    }

    public void setChatItemClickListener(ChatItemListener listener) {
        this.listener = listener;
    }

    public void setFileInfo(FAQFileItem fileInfo) {
        this.fileInfo = fileInfo;
    }

    @Override
    public void bind(final Chat item) {
        this.chat = item;

        // Without attached files the image is cleared and the play button and shortcut are hidden.
        if (chat.getFaqItem().getFileInfo() != null && chat.getFaqItem().getFileInfo().size() > 0) {
            // Only the first file of the list is shown and used for clicks.
            fileInfo = item.getFaqItem().getFileInfo().get(0);
            if ("M".equals(fileInfo.getFileType())) {
                playButton.setVisibility(View.VISIBLE);
            } else {
                playButton.setVisibility(View.GONE);
            }
            // A non-empty thumbnail name is preferred over the full file name, and either is
            // appended to the file path.
            String photoUrl = fileInfo.getFilePath()
                    + ((fileInfo.getThumbnail() != null && !"".equals(fileInfo.getThumbnail()))
                    ? fileInfo.getThumbnail() : fileInfo.getFileNm());
            // The image width is only known after layout, so the resize waits for the next global
            // layout pass.
            imageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed at once so the resize runs a single time per bind and listeners do
                    // not pile up on a recycled view.
                    imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    double ratio;
                    // Without a stored height the image is half as tall as it is wide, e.g. width
                    // 600 gives height 300.
                    if (item.getFaqItem().getHeight() == null) {
                        ratio = 0.5;
                        ratio = ratio * (double) imageView.getMeasuredWidth();
                    } else {
                        // Keeps the FAQ's aspect ratio: height 300 and width 400 with a measured
                        // width of 800 give (300/400)*800 = 600. Both strings must parse as
                        // integers.
                        ratio = ((double) Integer.parseInt(item.getFaqItem().getHeight()) / Integer.parseInt(item.getFaqItem().getWidth())) * (double) imageView.getMeasuredWidth();
                    }
                    // Room under the image for the action layer, which is its layout height plus
                    // 8dp of spacing.
                    int buttonHeight = (actionLayer.getLayoutParams().height + (int) DensityUtil.dp2Px(context, 8.0f));
                    layoutParams.height = (int) ratio;
                    ViewGroup.LayoutParams frameLayoutParams = frameView.getLayoutParams();
                    // The frame wraps the image plus the action area, e.g. 600 + buttonHeight.
                    frameLayoutParams.height = (int) ratio + buttonHeight;
                    imageView.setLayoutParams(layoutParams);
                    frameView.setLayoutParams(frameLayoutParams);
                }
            });
            com.bumptech.glide.Glide.with(itemView.getContext()).load(photoUrl).into(imageView);
            if (null != fileInfo.getLinkUrl() && !"".equals(fileInfo.getLinkUrl())) {
                this.linkUrl = fileInfo.getLinkUrl();
                shortcutLayout.setVisibility(View.VISIBLE);
            } else {
                shortcutLayout.setVisibility(View.GONE);
            }
        } else {
            // Cleared so that image and play-button taps on this recycled holder do nothing.
            fileInfo = null;
            com.bumptech.glide.Glide.with(itemView.getContext()).clear(imageView);
            playButton.setVisibility(View.GONE);
            shortcutLayout.setVisibility(View.GONE);
        }
    }
}
