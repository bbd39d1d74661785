/*
 * Shows one community post with its paged comments and a comment composer, and hands the post's
 * latest state back to the caller when it closes. Loading runs as a chain: onCreate asks the
 * presenter for the post, setJoinInfoItem then requests the first 20 comments, setJoinInfoComment
 * then requests mention candidates, and scrolling near the end fetches more pages through
 * addCommentList. Edit, delete, like and report actions raised by the list adapter go to the
 * presenter, whose callbacks either patch the adapter in place or start a fresh reload. The
 * composer keeps one pending attachment in attachPath and attachType, which the emoticon popup,
 * the media picker and submitComment all share.
 */
package com.belrelor.pet.presentation.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adobe.mobile.Analytics;
import com.bumptech.glide.Glide;
import com.belrelor.pet.R;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.storage.CallbackAsyncTask;
import com.belrelor.pet.storage.S3Uploader;
import com.belrelor.pet.domain.entity.AmazonS3Param;
import com.belrelor.pet.domain.entity.Comment;
import com.belrelor.pet.domain.entity.CommentLike;
import com.belrelor.pet.domain.entity.CommentMention;
import com.belrelor.pet.domain.entity.CommunityJoinComment;
import com.belrelor.pet.domain.entity.CommunityJoinListItem;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.domain.entity.UserInfo;
import com.belrelor.pet.domain.entity.response.CommunityJoinCommentResponse;
import com.belrelor.pet.domain.entity.response.CommunityJoinInfoResponse;
import com.belrelor.pet.presenter.model.ItemHolder;
import com.belrelor.pet.presenter.CommunityJoinPresenter;
import com.belrelor.pet.view.CommunityJoinCommentView;
import com.belrelor.pet.presentation.adapter.CommunityDetailAdapter;
import com.belrelor.pet.presentation.adapter.MentionAdapter;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.presentation.component.DashLineDecoration;
import com.belrelor.pet.presentation.component.EmoticonPopup;
import com.belrelor.pet.presentation.component.MentionEditText;
import com.belrelor.pet.presentation.fragment.PhotoViewPopup;
import com.belrelor.pet.presentation.fragment.ReportSelectFragment;
import com.belrelor.pet.util.KeyboardUtil;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.util.SingleEntryMaps;
import com.belrelor.pet.util.recycler.LoadMoreScrollListener;

import de.greenrobot.event.EventBus;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import java.util.ArrayList;
import java.util.List;

import vn.soltarix.mediapicker.MediaItem;
import vn.soltarix.mediapicker.MediaOptions;
import vn.soltarix.mediapicker.activities.MediaPickerActivity;

/**
 * 커뮤니티 참여하기 상세 화면
 */
public class CommunityJoinInfoActivity extends BaseActivity2 implements CommunityDetailAdapter.CommunityDetailListener, CommunityJoinCommentView, View.OnClickListener, MentionEditText.ListVisibilityListener, EmoticonPopup.OnPopupEmoticonClickListener  {
    /**
     * Also used as the fragment tag when the report topic picker is shown.
     */
    private static final String TAG = CommunityJoinInfoActivity.class.getSimpleName();

    /**
     * Request code for editing the post; an OK result reloads the whole post and then its first
     * comment page.
     */
    public static final int REQUEST_CODE_MODIFY_INFO = 1;
    /**
     * Request code for editing a single comment; an OK result patches only that comment through
     * handleModifyCommentResult.
     */
    public static final int REQUEST_CODE_MODIFY_COMMENT = 2;

    /**
     * Read from the launch intent; it stays null when the shortest factory was used, and
     * onAdapterInfoShare then sends it as the text "null".
     */
    private String communityType;
    private int communityNo;
    /**
     * Key for every post and comment request on this screen; falls back to 0 when the extra is
     * missing.
     */
    private int comJoinNo;

    private CommonToolbar toolbar;
    private RecyclerView recyclerView;
    private CommunityJoinPresenter presenter;
    private PercentFrameLayout attachMediaLayout;
    private ImageView attachImageView;
    private LoadMoreScrollListener endlessScrollListener;
    private LinearLayoutManager linearLayoutManager;
    private CommunityDetailAdapter adapter;
    private ViewGroup rootLayout;
    private MentionEditText commentEditText;
    private View attachCloseView;
    private View emoticonView;
    private View cameraView;
    private View lockView;
    private View emoticonPopupView;
    private TextView registerButton;
    private EmoticonPopup emoticonPopup;
    /**
     * Vertical offset at which the emoticon popup is placed; it stays 0 until the first
     * onKeyboardShown, which is why onClick may defer the popup through pendingPopupShow.
     */
    private int keyboardHeight = 0;
    /**
     * Set when the emoticon button is pressed before any keyboard offset is known, so
     * onKeyboardShown opens the popup once it can measure.
     */
    private boolean pendingPopupShow = false;
    private RecyclerView mentionListView;
    private View mentionLineView;
    private LinearLayoutManager layoutManager;
    private MentionAdapter mentionAdapter;
    /**
     * Last picker selection, passed back to the picker as its preselection; clearCommentInput
     * resets it to an empty list rather than null.
     */
    private List<MediaItem> mediaItems;
    /**
     * Same instance as this, kept so nested listener classes can pass the activity as the dialog
     * context.
     */
    private BaseActivity2 baseActivity = CommunityJoinInfoActivity.this;

    /**
     * Paging cursor taken from each comment page the server returns and passed back on the next
     * loadMoreCommentList call.
     */
    private int nextCommentNo = 0;

    /**
     * List title from the intent; it sets the initial knowledge flag and is sent as the share
     * title.
     */
    private String shareTitle = "";

    /**
     * When "Y", the first successful mention load scrolls the list once and then resets this to
     * "N", so later reloads do not scroll; it may also be null when the intent lacks the extra.
     */
    private String communityCheck = "N";

    /**
     * Turns true when the post is deleted here or reported removed through the event bus, and is
     * returned to the caller as extra_remove.
     */
    private boolean joinRemoved = false;

    /**
     * Pending attachment for the next comment: a picked image path with type "I" or an emoticon
     * asset path with type "B"; both empty means nothing is attached, which hasAttachment checks.
     */
    private String attachPath = "";
    private String attachType = "";

    /**
     * True when the title is "묻고 답해요"; only the adapter's first setting comes from it, since
     * setJoinInfoItem recomputes the flag from the loaded community name.
     */
    private Boolean knowledgeCheck = false;
    /**
     * 커뮤니티 참여하기ID
     * @param context 컨텍스트
     * @param comNo 커뮤니티 ID
     * @param comJoinNo 커뮤니티 참여하기 ID
     * @param showToastue CLEAR_TOP | SINGLE_TOP 플래그 추가 여부
     */
    public static Intent createIntent(Context context, int comNo, int comJoinNo, boolean showToastue) {
        // Builds a launch intent without communityType or communityCheck, so both read back as
        // null, and with a fixed list title that never equals "묻고 답해요", so the knowledge flag
        // starts false.
        Intent intent = new Intent(context, CommunityJoinInfoActivity.class);
        intent.putExtra("comNo", comNo);
        intent.putExtra("comJoinNo", comJoinNo);
        intent.putExtra("communityListTitle","아지냥이 커뮤니티");
        // With CLEAR_TOP and SINGLE_TOP, an instance of this screen already in the task is brought
        // forward with the activities above it removed, instead of a new one being stacked.
        if (showToastue) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        return intent;
    }

    /**
     * 커뮤니티 참여하기ID
     * @param context 컨텍스트
     * @param comNo 커뮤니티 ID
     * @param comJoinNo 커뮤니티 참여하기 ID
     * @param showToastue CLEAR_TOP | SINGLE_TOP 플래그 추가 여부
     */
    public static Intent createIntent(Context context, String communityType, int comNo, int comJoinNo, String communityListTitle, boolean showToastue) {
        // Same as the first factory but carries the caller's community type and list title;
        // communityCheck is left out and so reads back as null.
        Intent intent = new Intent(context, CommunityJoinInfoActivity.class);
        intent.putExtra("communityType", communityType);
        intent.putExtra("comNo", comNo);
        intent.putExtra("comJoinNo", comJoinNo);
        intent.putExtra("communityListTitle",communityListTitle);
        if (showToastue) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        return intent;
    }

    /**
     * 커뮤니티 참여하기ID
     * @param context 컨텍스트
     * @param comNo 커뮤니티 ID
     * @param comJoinNo 커뮤니티 참여하기 ID
     * @param showToastue CLEAR_TOP | SINGLE_TOP 플래그 추가 여부
     */
    public static Intent createIntent(Context context, String communityType, int comNo, int comJoinNo, String communityListTitle,String communityCheck, boolean showToastue) {
        // Full factory; passing "Y" as communityCheck makes the screen scroll once after the first
        // mention load, as onCommentMentionsSuccess does.
        Intent intent = new Intent(context, CommunityJoinInfoActivity.class);
        intent.putExtra("communityType", communityType);
        intent.putExtra("comNo", comNo);
        intent.putExtra("comJoinNo", comJoinNo);
        intent.putExtra("communityListTitle",communityListTitle);
        intent.putExtra("communityCheck",communityCheck);
        if (showToastue) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        return intent;
    }

    /**
     * Wires the toolbar, composer, emoticon popup, comment list and mention list, then starts the
     * load chain behind a loading dialog that setJoinInfoComment or an error dialog later hides.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.community_info_main);
        // Records the screen view with the member number as its single context value.
        Analytics.trackState("Pet|커뮤니티|상세",
                SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));

        if (getIntent() != null) {
            communityType = getIntent().getStringExtra("communityType");
            // Missing numeric extras fall back to 0.
            communityNo = getIntent().getIntExtra("comNo", 0);
            comJoinNo = getIntent().getIntExtra("comJoinNo", 0);
            shareTitle = getIntent().getStringExtra("communityListTitle");
            communityCheck = getIntent().getStringExtra("communityCheck");
        }

        // Comparing on the literal keeps a null title from throwing; any other title leaves the
        // flag false.
        if("묻고 답해요".equals(shareTitle)){
            knowledgeCheck = true;
        }else{
            knowledgeCheck = false;
        }

        toolbar = findViewById(R.id.common_toolbar);
        toolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        toolbar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to the home screen, removing any activities above an existing home
                // instance.
                Intent intent = new Intent(CommunityJoinInfoActivity.this, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });


        this.presenter = new CommunityJoinPresenter(this);

        attachMediaLayout = findViewById(R.id.vg_attach_media);
        emoticonView = findViewById(R.id.v_emoticon);
        cameraView = findViewById(R.id.v_camera);
        lockView = findViewById(R.id.v_lock);
        emoticonView.setOnClickListener(this);
        cameraView.setOnClickListener(this);
        lockView.setOnClickListener(this);
        attachCloseView = findViewById(R.id.v_attach_close);
        attachCloseView.setOnClickListener(this);
        // Inflated only to serve as the parent view passed to showAtLocation whenever the popup
        // opens.
        emoticonPopupView = getLayoutInflater().inflate(R.layout.emoticon_popup, null);
        // The height of 500 is only a starting value; onKeyboardShown replaces it with the space
        // measured below the icon row.
        emoticonPopup = new EmoticonPopup(this, WindowManager.LayoutParams.MATCH_PARENT, 500);
        emoticonPopup.setPopupListener(this);
        rootLayout = findViewById(R.id.root_layout);
        attachImageView = findViewById(R.id.iv_attach_media);

        commentEditText = findViewById(R.id.et_comment);
        commentEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On press, closes the emoticon popup and deselects its button so the keyboard
                // takes over; returning false lets the edit text still handle the touch itself.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.requestFocusFromTouch();
                        emoticonView.setSelected(false);
                        emoticonPopup.dismiss();
                        break;
                }
                return false;
            }
        });

        registerButton = findViewById(R.id.tv_register);
        registerButton.setOnClickListener(this);

        linearLayoutManager = new LinearLayoutManager(this);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.addItemDecoration(new DashLineDecoration(ContextCompat.getDrawable(this, R.drawable.shape_divider_basic_line_1)).setExistLastDivider(true));
        recyclerView.setLayoutManager(linearLayoutManager);

        // Each load-more asks for 20 comments starting at the cursor from the previous page;
        // addCommentList later reports the new counts back through loadComplete.
        endlessScrollListener = new LoadMoreScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore() {
                presenter.loadMoreCommentList(20, nextCommentNo, comJoinNo);
            }
        };
        recyclerView.addOnScrollListener(endlessScrollListener);

        adapter = new CommunityDetailAdapter(this);
        adapter.setKnowLedgeCheck(knowledgeCheck);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);

        mentionLineView = findViewById(R.id.rv_mention_line);
        mentionListView = findViewById(R.id.rv_mention_list);
        layoutManager = new LinearLayoutManager(this);
        mentionListView.setLayoutManager(layoutManager);
        mentionAdapter = new MentionAdapter();

        // The mention edit text drives the mention list itself and reports when to show or hide it
        // through adjListVisible.
        commentEditText.setRecyclerView(mentionListView);
        commentEditText.setAdapter(mentionAdapter);
        commentEditText.setListener(this);

        commentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Above 2000 characters the text is replaced with the first 2000 characters of the
                // parsed mention markup and the cursor moves to the end. That setText fires this
                // listener again, but at exactly 2000 it no longer exceeds the limit, so the trim
                // runs once; for example pasting up to 2005 characters leaves 2000.
                int eContentsLength = s.length();
                if (eContentsLength > 2000) {
                    Toast.makeText(CommunityJoinInfoActivity.this, "2000자 이하만 등록 가능합니다.", Toast.LENGTH_SHORT).show();
                    commentEditText.setText(MentionEditText.parseMarkUp(
                            commentEditText.getMentionReplyString())
                            .subSequence(0, 2000));
                    commentEditText.setSelection(commentEditText.getText().length());


                }

                // The register button is enabled when either text or a pending attachment exists;
                // showAttachment and clearCommentInput apply the same rule after changing the
                // attachment.
                boolean status = !TextUtils.isEmpty(s) || !TextUtils.isEmpty(attachPath);
                registerButton.setEnabled(status);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        KeyboardVisibilityEvent.setEventListener(this, new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isOpen) {
                // Dropping focus when the keyboard closes keeps the edit text from holding focus
                // with no keyboard shown.
                if (!isOpen) {
                    commentEditText.clearFocus();
                }
            }
        });
        setupKeyboardListener(rootLayout);
        showLoadingDialog(null);
        presenter.getCommunityJoinInfo(comJoinNo);

        // Registers for the ItemHolder events handled in onEvent; onDestroy unregisters, and the
        // two must stay paired or the bus keeps a reference to a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * EventBus 이벤트 수신 메서드
     * @param cl 전달된 이벤트
     */
    public void onEvent(ItemHolder cl) {

        // The payload is cast to CommunityJoinListItem, so any other payload type throws here. A
        // removed flag closes the screen with extra_remove set to true; otherwise the post shown
        // here is reloaded, and the event's item is not read beyond the cast.
        if (cl.getData() != null) {
            CommunityJoinListItem item = (CommunityJoinListItem) cl.getData();
            if (cl.isRemoved()) {

                joinRemoved = true;

                finish();
            } else {
                showLoadingDialog(null);
                presenter.getCommunityJoinInfo(comJoinNo);
            }

        }
    }

    /**
     * Every exit path, including back, delete and the error dialogs, goes through here, so the
     * caller receives the adapter's current post and the removal flag with RESULT_OK. When no post
     * has been loaded, whatever result was set earlier stays in place.
     */
    @Override
    public void finish() {
        if (adapter != null) {
            CommunityJoinListItem item = adapter.getJoinListItem();
            if (item != null) {
                Intent data = new Intent();
                data.putExtra("extra_result", item);
                data.putExtra("extra_remove", joinRemoved);
                setResult(RESULT_OK, data);
            }
        }

        super.finish();
    }

    @Override
    public void onBackPressed() {
        // Result code 1 only survives when no post was loaded, because finish replaces it with
        // RESULT_OK whenever the adapter holds a post.
        setResult(1);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_CODE_MODIFY_INFO:
                if (resultCode == RESULT_OK) {
                    showLoadingDialog(null);
                    presenter.getCommunityJoinInfo(comJoinNo);
                }
                break;
            case REQUEST_CODE_MODIFY_COMMENT:
                if (resultCode == RESULT_OK) {
                    handleModifyCommentResult(data);
                }
                break;
            // 3 is the request code openMediaPicker hands to the picker.
            case 3: // 미디어 선택 결과
                // Cancelling the picker leaves the current attachment and the previous selection
                // untouched.
                if (resultCode != RESULT_OK) {

                    return;
                }

                mediaItems = MediaPickerActivity.getMediaItemSelected(data);
                if (mediaItems != null) {
                    if (requestCode == 3) {
                        // The loading dialog shown here is hidden at the start of
                        // handleMediaSelected, whatever that method then decides.
                        showLoadingDialog(null);
                        handleMediaSelected(mediaItems);
                    }
                } else {
                    com.belrelor.pet.util.Logs2.Logger2.e(TAG, "Error to get media, NULL");
                }
                break;
        }
    }

    /**
     * Profile taps do nothing when the item is null, its status is null or its status is "MCS003".
     */
    @Override
    public void onHeaderProfileClick(CommunityJoinListItem item) {
        if(item != null && !"MCS003".equals(item.getStatusCd()) && item.getStatusCd() != null){
            myHomeCheck(item.getNickname(), item.getMemNo(), item.getAuthYn());
        }
    }

    /**
     * A chosen emoticon becomes a "B" attachment loaded from the app's assets, replacing any photo
     * picked before.
     */
    @Override
    public void onClickEmoticon(String resourcePath, String emoticonName) {
        showAttachment("B", resourcePath);
    }

    /**
     * A null response shows the network error dialog, an unsuccessful one shows the server's
     * message and closes the screen when that dialog is dismissed, and a success installs the
     * post, scrolls to the top and requests the first 20 comments from offset 0 using the
     * comJoinNo in the response.
     */
    @Override
    public void setJoinInfoItem(CommunityJoinInfoResponse response) {
        if (response == null) {
            showNetErrorDialog();
        } else if (!response.isSuccess()) {
            // Prefixing with an empty string turns a null message into the text "null" rather than
            // passing null to the dialog.
            String message = "" + response.getData().getMessage();
            new CommonDialog.CommonDialogBuilder(this)
                    .setMessage(message)
                    .setPositiveButton(R.string.confirm, null)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            finish();
                        }
                    })
                    .show();
        } else {
            // The knowledge flag is recomputed from the community name on every load, overriding
            // the title-based value set in onCreate.
            if("묻고 답해요".equals(response.getData().getComName())){
                adapter.setKnowLedgeCheck(true);
            }else{
                adapter.setKnowLedgeCheck(false);
            }

            adapter.setJoinItem(response.getData());
            recyclerView.scrollToPosition(0);
            presenter.getCommunityJoinComment(20, 0, response.getData().getComJoinNo());
        }
    }

    /**
     * Replaces the whole comment list, so it serves both the first page and the full refreshes
     * after adding or editing a comment. It stores the next cursor, resets the lock toggle,
     * reports sizes to the pager and hides the loading dialog; the mention request at the end runs
     * even after a null response.
     */
    @Override
    public void setJoinInfoComment(CommunityJoinComment communityJoinCommentResponse) {
        if (communityJoinCommentResponse == null) {
            showNetErrorDialog();
        }
        else {
            adapter.setItems(communityJoinCommentResponse.getCommentList());
            adapter.setHeaderCommentCnt(communityJoinCommentResponse.getTotalCnt());
            adapter.notifyDataSetChanged();

            nextCommentNo = communityJoinCommentResponse.getNextNo();
            // Clearing the lock toggle after each reload means the next comment starts with it
            // off.
            if (lockView.isSelected()) {
                lockView.setSelected(false);
            }
            //endless pagination
            final int totalSize = communityJoinCommentResponse.getTotalCnt();
            final int currentSize = adapter.getItemCount();
            endlessScrollListener.loadComplete(currentSize, totalSize);

            hideLoadingDialog();
        }

        Logs2.Logger2.d(TAG, "" + adapter.getHeaderCount());
        presenter.requestCommunityCommentMentions(comJoinNo);// 멘션 리스트
    }

    @Override
    public void showErrorDialog(String message) {
        // Hides the loading dialog first, since most presenter calls that can fail were started
        // behind one.
        hideLoadingDialog();

        CommonDialog.CommonDialogBuilder dialogBuilder = new CommonDialog.CommonDialogBuilder(this);
        dialogBuilder
                .setMessage(message)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setCancelable(false);
        // The non-cancelable dialog is skipped once the activity is finishing; its confirm button
        // only dismisses it.
        if (!isFinishing()) {
                dialogBuilder.show();
        }
    }

    @Override
    public void onAdapterInfoContentClick(FileInfo fileInfo) {
        if (fileInfo == null) {
            Logs2.Logger2.w(TAG, "onAdapterInfoContentClick. file info is empty");
            return;
        }

        // "M" files open in an external viewer as video, "I" and "G" files open the photo popup at
        // their position in the post's file list, and any other type is only logged.
        switch (fileInfo.getFileType()) {
            case "M":
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(fileInfo.getContentUrl()), "video/*");
                startActivity(intent);
                break;
            case "I":
            case "G":
                // indexOf relies on FileInfo equality and yields -1 when the tapped file is not
                // found in the post's list.
                int index = adapter.getJoinListItem().getFileInfo().indexOf(fileInfo);
                PhotoViewPopup.show(getSupportFragmentManager(), "PhotoViewFragment", adapter.getJoinListItem(), index);
                break;
            default:
                Logs2.Logger2.w(TAG, "onAdapterInfoContentClick. file type is wrong");
                break;
        }

    }

    @Override
    public void onAdapterInfoMore(final CommunityJoinListItem item) {
        Logs2.Logger2.v(TAG, "onAdapterInfoMore : " + item.getComJoinNo());

        // Edit opens the post editor in "community_join" mode with the post's contents and files,
        // and an OK result reloads the post; Delete asks for confirmation first.
        CommonDialog.CommonDialogBuilder dialogBuilder = new CommonDialog.CommonDialogBuilder(this)
                .setMessage(R.string.show_detail)
                .setCloseBtn(true)
                .setPositiveButton(R.string.edit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (item.getFileInfo() != null && !item.getFileInfo().isEmpty()) {
                            FileInfo file = item.getFileInfo().get(0);
                        }

                        Intent intent = PostsActivity.createIntent(CommunityJoinInfoActivity.this, "community_join", item.getComJoinNo(), 0, item.getContents(), (ArrayList<FileInfo>)item.getFileInfo());
                        startActivityForResult(intent, REQUEST_CODE_MODIFY_INFO);
                    }
                })
                .setNegativeButton(R.string.delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        confirmDeleteJoinInfo(item);
                    }
                });

        dialogBuilder.show();
    }

    @Override
    public void onAdapterInfoShare(CommunityJoinListItem item) {
        Intent intent = new Intent(this, ShareSNSActivity.class);
        String shareImgUrl = "";
        if (item.getFileInfo() != null && item.getFileInfo().size() > 0) {
            // The share image is the first file's path joined to its thumbnail name, or to its
            // file name when the thumbnail is null or empty; for example path "img/" with
            // thumbnail "t.jpg" gives "img/t.jpg".
            shareImgUrl = item.getFileInfo().get(0).getThumbnail() != null && !"".equals(item.getFileInfo().get(0).getThumbnail()) ? item.getFileInfo().get(0).getFilePath() + item.getFileInfo().get(0).getThumbnail() : item.getFileInfo().get(0).getFilePath() + item.getFileInfo().get(0).getFileNm();
        }
        intent.putExtra("shareType", "shareCommunityJoinInfo");
        intent.putExtra("shareTitle", shareTitle);
        // Prefixing with an empty string turns a null value into the text "null".
        intent.putExtra("shareContents", "" + item.getContents());
        intent.putExtra("shareCommunityType", "" + communityType);
        intent.putExtra("shareCommunityNo", communityNo);
        intent.putExtra("shareCommunityJoinNo", comJoinNo);

        // A post without files is shared with an empty image value instead of leaving the extra
        // out.
        if (item.getFileInfo() != null && item.getFileInfo().size() > 0) {
            intent.putExtra("shareImgUrl", shareImgUrl);
        }else {
            intent.putExtra("shareImgUrl", "");
        }

        startActivity(intent);
    }

    @Override
    public void onAdapterCommentReport(final Comment comment) {
        // Guests are sent to login; a comment already reported ("Y") only gets a toast; otherwise
        // the user picks a topic, confirms it in a second dialog, and only then is reportComment
        // sent behind a loading dialog.
        if (isLogin()) {
            Logs2.Logger2.d(TAG, "onAdapterReport. commentsNo : " + comment.getCommentsNo());
            if ("Y".equals(comment.getReportYn())) {
                Toast.makeText(this, getString(R.string.report_already), Toast.LENGTH_SHORT).show();
            } else {
                ReportSelectFragment reportSelectFragment = ReportSelectFragment.newInstance();
                reportSelectFragment.setOnResultListenerListener(new ResultCallback<String>() {
                    @Override
                    public void onResult(final String topic) {
                        CommonDialog.CommonDialogBuilder dialogBuilder = new CommonDialog.CommonDialogBuilder(baseActivity)
                                .setMessage(R.string.report_question)
                                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                })
                                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Logs2.Logger2.w(TAG, "REPORT_TOPIC : " + topic);
                                        showLoadingDialog(null);
                                        presenter.reportComment(comment.getCommentsNo(), topic);
                                    }
                                });


                        dialogBuilder.show();
                    }
                });

                reportSelectFragment.show(getSupportFragmentManager(), TAG);
            }
        } else {
            popupLoginActivity();
        }
    }

    @Override
    public void onAdapterInfoReport(final CommunityJoinListItem item) {
        // Same flow as the comment report, but for the post; the result arrives in onReportSuccess
        // or onReportFail.
        if (isLogin()) {
            Logs2.Logger2.d(TAG, "onAdapterReport. comJoinNo : " + item.getComJoinNo());
            if ("Y".equals(item.getReportYn())) {
                Toast.makeText(this, getString(R.string.report_already), Toast.LENGTH_SHORT).show();
            } else {
                ReportSelectFragment reportSelectFragment = ReportSelectFragment.newInstance();
                reportSelectFragment.setOnResultListenerListener(new ResultCallback<String>() {
                    @Override
                    public void onResult(final String topic) {
                        CommonDialog.CommonDialogBuilder dialogBuilder = new CommonDialog.CommonDialogBuilder(baseActivity)
                                .setMessage(R.string.report_question)
                                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                })
                                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Logs2.Logger2.w(TAG, "REPORT_TOPIC : " + topic);
                                        showLoadingDialog(null);
                                        presenter.joinReport(item.getComJoinNo(), topic);
                                    }
                                });

                        dialogBuilder.show();
                    }
                });

                reportSelectFragment.show(getSupportFragmentManager(), TAG);
            }
        } else {
            popupLoginActivity();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.v_emoticon:
                // A second press closes the popup and returns focus to the text. A first press
                // focuses the text, opens the popup at the known keyboard offset or defers it, and
                // asks the keyboard to open so onKeyboardShown can measure the offset.
                if (v.isSelected()) {
                    emoticonView.setSelected(false);
                    commentEditText.requestFocusFromTouch();
                    emoticonPopup.dismiss();
                } else {
                    commentEditText.requestFocus();
                    emoticonView.setSelected(true);
                    if (keyboardHeight > 0) {
                        pendingPopupShow = false;
                        emoticonPopup.showAtLocation(emoticonPopupView, Gravity.TOP, 0, keyboardHeight);
                    } else {
                        pendingPopupShow = true;
                    }
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(commentEditText, InputMethodManager.SHOW_IMPLICIT);
                }
                break;
            case R.id.v_camera:
                openMediaPicker();
                break;
            case R.id.v_lock:
                // The lock toggle only flips its selected state; submitComment reads that state
                // when sending.
                if (v.isSelected()) {
                    v.setSelected(false);
                } else {
                    v.setSelected(true);
                }
                break;
            case R.id.v_attach_close:
                clearCommentInput();
                break;
            case R.id.tv_register:
                // Guests are sent to login; the 2000-character limit is checked again on the plain
                // text before anything is sent.
                if(isLogin()){
                    if (2000 < commentEditText.getText().toString().length()) {
                        Toast.makeText(CommunityJoinInfoActivity.this, "2000자 이하만 등록 가능합니다.", Toast.LENGTH_SHORT).show();
                    }else {
                        submitComment();
                    }

                }else{
                    popupLoginActivity();
                }

                break;
        }
    }

    @Override
    public void onAdapterlikeList(CommunityJoinListItem item) {
        // Nothing opens when the post has zero likes; memNo stays -1 when no session user info
        // exists, and "MNU010" is passed on as given.
        if (item != null) {

            if(item.getLikeCnt() == 0){
                return;
            }

            UserInfo userInfo = UserSession.getInstance().getUserInfo();
            int memNo = -1;
            if (userInfo != null) {
                memNo = userInfo.getMemberInfo().getMemNo();
            }

            startActivity(FollowLikeListActivity.createIntent(this, item.getComJoinNo(), "MNU010", memNo));
        }

    }

    @Override
    public void onAdapterInfoLike(CommunityJoinListItem item) {
        // Flips the like: a current "Y" sends "N", and any other value, null included, sends "Y";
        // the outcome arrives in onLikeSuccess or onLikeFail.
        if (isLogin()) {
            String likeYn = "Y";
            if ("Y".equals(item.getLikeYn())) {
                likeYn = "N";
            }
            presenter.joinLike(item.getComJoinNo(), likeYn);
        } else {
            popupLoginActivity();
        }
    }

    @Override
    public void onLikeSuccess(CommunityJoinListItem item) {
        // The server's updated copy replaces the post shown in the header.
        adapter.setJoinItem(item);
    }

    @Override
    public void onLikeFail(String message) {
        // A server message is shown in a dialog that only dismisses; a null message means a
        // network failure, whose dialog closes the screen on confirm.
        if (message != null) {
            showErrorDialog(message);
        } else {
            showNetErrorDialog();
        }
        Logs2.Logger2.w(TAG, "" + message);
    }

    @Override
    public void onReportSuccess(CommunityJoinListItem item) {
        // Replaces the post with the reported copy and hides the loading dialog shown when the
        // report was confirmed.
        adapter.setJoinItem(item);

        hideLoadingDialog();
    }

    @Override
    public void onReportFail(String message) {
        if (message != null) {
            showErrorDialog(message);
        } else {
            showNetErrorDialog();
        }
        Logs2.Logger2.w(TAG, "" + message);
    }

    @Override
    public void onCommentAddSuccess() {

        // Reloads from offset 0 with a page size one larger than the loaded count so the new
        // comment fits beside those already shown; with 25 loaded it asks for 26, and
        // setJoinInfoComment replaces the list. Text, attachment and mention selections are
        // cleared.
        int currentSize = 0;
        if (adapter != null && adapter.getItems() != null) {
            currentSize = adapter.getItems().size();
        }

        commentEditText.setText("");
        attachMediaLayout.setVisibility(View.GONE);
        currentSize++;
        presenter.getCommunityJoinComment(currentSize, 0, comJoinNo);
        clearCommentInput();
        mentionAdapter.getSelectList().clear();
    }

    @Override
    public void onCommentInfoSuccess() {

        // Refreshes with exactly the loaded count, so the list keeps its size; text and attachment
        // are cleared, but unlike onCommentAddSuccess the mention selection is kept.
        int currentSize = 0;
        if (adapter != null && adapter.getItems() != null) {
            currentSize = adapter.getItems().size();
        }

        commentEditText.setText("");
        presenter.getCommunityJoinComment(currentSize, 0, comJoinNo);
        clearCommentInput();
    }

    @Override
    public void onCommentInfoFail(String message) {
        if (message != null) {
            showErrorDialog(message);
        } else {
            showNetErrorDialog();
        }
        Logs2.Logger2.w(TAG, "" + message);
    }

    @Override
    public void onCommentMore(final Comment comment) {
        Logs2.Logger2.v(TAG, "onAdapterContentClick");
        Logs2.Logger2.v(TAG, " - getCommentsNo : " + comment.getCommentsNo());
        Logs2.Logger2.v(TAG, " - getNickname : " + comment.getNickname());
        Logs2.Logger2.v(TAG, " - getContents : " + comment.getContents());
        Logs2.Logger2.v(TAG, " - getAuthYn : " + comment.getAuthYn());

        // Only comments whose authYn is "Y" get the edit and delete menu; taps on others are only
        // logged.
        if (!"Y".equals(comment.getAuthYn())) {
            return;
        }

        CommonDialog.CommonDialogBuilder dialogBuilder = new CommonDialog.CommonDialogBuilder(this)
                .setMessage(R.string.show_detail)
                .setCloseBtn(true)
                .setPositiveButton(R.string.edit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Editing starts from Mcontents when present, otherwise from the plain
                        // contents.
                        String content = TextUtils.isEmpty(comment.getMcontents()) ? comment.getContents() : comment.getMcontents();
                        ArrayList<FileInfo> fileInfo = comment.getFileInfo();

                        Intent intent = PostsActivity.createIntent(CommunityJoinInfoActivity.this, "community_comment", comJoinNo, comment.getCommentsNo(), content, fileInfo);
                        startActivityForResult(intent, REQUEST_CODE_MODIFY_COMMENT);
                    }
                })
                .setNegativeButton(R.string.delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        confirmDeleteComment(comment);
                    }
                });

        dialogBuilder.show();
    }

    @Override
    public void onCommentProfileClick(final Comment comment) {
        // Same skip rule as the header profile: null comment, null status or status "MCS003".
        if (comment != null && !"MCS003".equals(comment.getStatusCd()) && comment.getStatusCd() != null) {
            myHomeCheck(comment.getNickname(), comment.getMemNo(), comment.getAuthYn());
        }
    }

    @Override
    public void onCommentHeartClick(Comment comment, String likeYn) {
        // The like value chosen by the adapter is passed through unchanged; the updated like state
        // is patched in onCommentLikeSuccess.
        presenter.setCommentLike(comment.getCommentsNo(), likeYn);
    }

    @Override
    public void onCommentLikeSuccess(CommentLike commentLike) {
        adapter.setCommentItem(commentLike);
    }

    @Override
    public void onCommentLikeFail(String message) {
        if (message != null) {
            showErrorDialog(message);
        } else {
            showNetErrorDialog();
        }
        Logs2.Logger2.w(TAG, "" + message);
    }

    @Override
    public void onCommentDeleteSuccess(Comment comment) {
        // Removes the comment locally without reloading the list from the server.
        adapter.removeComment(comment);
        hideLoadingDialog();
    }

    /**
     * Unlike showErrorDialog, confirming here runs onBackPressed, so the screen closes and finish
     * returns the current post to the caller.
     */
    public void showNetErrorDialog() {
        hideLoadingDialog();

        CommonDialog.CommonDialogBuilder dialogBuilder = new CommonDialog.CommonDialogBuilder(this);
        dialogBuilder
                .setMessage(R.string.network_error)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onBackPressed();
                    }
                })
                .setCancelable(false);
        if (!isFinishing()) {
            dialogBuilder.show();
        }
    }

    /**
     * After confirmation the delete runs behind a loading dialog; success lands in
     * onDeleteJoinInfoSuccess, which marks joinRemoved and closes the screen.
     */
    private void confirmDeleteJoinInfo(final CommunityJoinListItem item) {
        CommonDialog.CommonDialogBuilder dialogBuilder = new CommonDialog.CommonDialogBuilder(this);
        dialogBuilder.setMessage(R.string.require_delete)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showLoadingDialog(null);
                        presenter.deleteJoinInfo(item);
                    }
                });
        dialogBuilder.show();
    }

    @Override
    public void onDeleteJoinInfoSuccess() {
        hideLoadingDialog();
        joinRemoved = true;
        finish();
    }

    @Override
    public void onDeleteJoinInfoFail(String message) {
        if (message != null) {
            showErrorDialog(message);
        } else {
            showNetErrorDialog();
        }
        Logs2.Logger2.w(TAG, "onDeleteJoinInfoFail : " + message);
    }

    /**
     * After confirmation the comment is deleted behind a loading dialog together with this post's
     * number; success removes it through onCommentDeleteSuccess.
     */
    private void confirmDeleteComment(final Comment comment) {
        CommonDialog.CommonDialogBuilder dialogBuilder = new CommonDialog.CommonDialogBuilder(this);
        dialogBuilder.setMessage(R.string.require_delete)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showLoadingDialog(null);
                        presenter.deleteComment(comJoinNo, comment);
                    }
                });
        dialogBuilder.show();
    }

    @Override
    public void onCommentBanWord(final String message) {

        // Shows the presenter's message in a non-cancelable dialog whose confirm only dismisses
        // it; a null message falls back to the network error dialog.
        if (message != null) {
            Logs2.Logger2.v(TAG, "onUpdateFail : " + message);

            hideLoadingDialog();

            CommonDialog.CommonDialogBuilder dialogBuilder = new CommonDialog.CommonDialogBuilder(this);
            dialogBuilder
                    .setMessage(message)
                    .setPositiveButton(this.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .setCancelable(false)
                    .show();
        } else {
            showNetErrorDialog();
        }

    }

    /**
     * Opens the picker in single-photo mode, preselecting the previous selection when one exists;
     * 3 is the request code handled in onActivityResult.
     */
    private void openMediaPicker() {
        MediaOptions.Builder builder = new MediaOptions.Builder();
        MediaOptions options = (mediaItems != null)
                ? builder.canSelectMultiPhoto(false).setMediaListSelected(mediaItems).build()
                : builder.canSelectMultiPhoto(false).build();
        MediaPickerActivity.open(this, 3, options);
    }

    private void showAttachment(String type, String filePath) {
        attachMediaLayout.setVisibility(View.VISIBLE);
        switch (type) {
            case "I":
                Glide.with(this).load(filePath).into(attachImageView);
                attachPath = filePath;
                attachType = "I";
                break;
            case "B":
                Glide.with(this).load(Uri.parse("file:///android_asset/" + filePath)).into(attachImageView);
                attachPath = filePath;
                attachType = "B";
                break;
        }

        boolean status = !TextUtils.isEmpty(commentEditText.getText().toString()) || !TextUtils.isEmpty(attachPath);
        registerButton.setEnabled(status);
    }

    /**
     * After this the register button depends on the text alone, since the attachment path is now
     * empty.
     */
    private void clearCommentInput() {
        attachMediaLayout.setVisibility(View.GONE);
        mediaItems = new ArrayList<>();
        attachPath = "";
        attachType = "";

        boolean status = !TextUtils.isEmpty(commentEditText.getText().toString()) || !TextUtils.isEmpty(attachPath);
        registerButton.setEnabled(status);
    }

    private void submitComment() {
        // Hides the keyboard and shows the loading dialog before taking one of three paths: a
        // photo upload, an emoticon attachment, or plain text.
        KeyboardUtil.hideSoftInput(this, commentEditText);
        showLoadingDialog(null);

        Logs2.Logger2.d(commentEditText.getMentionReplyString());

        if (hasAttachment()) {
            // The app's cache directory serves as the temporary location for the upload.
            String tempPath = getCacheDir().getPath();

            // For photos the comment is only added in onSuccess, after the upload returns its
            // FileInfo; the mention reset after this branch runs as soon as the upload starts,
            // before onSuccess.
            if ("I".equals(attachType) || "G".equals(attachType)) {
                List<AmazonS3Param.Upload> uploads = new ArrayList<>();
                AmazonS3Param.Upload upload = new AmazonS3Param.Upload("/bucket/join", tempPath, attachPath, attachType);
                uploads.add(upload);
                S3Uploader.upload(getBaseContext(), uploads, new CallbackAsyncTask.SimpleCallback<String, List<FileInfo>>() {
                    @Override
                    public void onSuccess(List<FileInfo> data) {
                        String content = commentEditText.getMentionReplyString();
                        // Repeats the empty check after the upload, since the input may have
                        // changed while it ran; with nothing left it shows a toast and stops.
                        if (TextUtils.isEmpty(content) && TextUtils.isEmpty(attachPath)) {
                            Toast.makeText(CommunityJoinInfoActivity.this, "Empty", Toast.LENGTH_SHORT).show();
                            hideLoadingDialog();
                            return;
                        }

                        // Uses the first returned FileInfo, matching the single upload queued
                        // above.
                        FileInfo fileInfo = data.get(0);
                        presenter.addComment(comJoinNo, content, fileInfo, null, lockView.isSelected(), mentionAdapter.getSelectList());
                        commentEditText.initMentionSelection();
                        commentEditText.adjListVisibleComp(false);
                        clearCommentInput();
                    }

                    @Override
                    public void onFail(String message) {
                        hideLoadingDialog();
                        Toast.makeText(CommunityJoinInfoActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                    }
                });


            } else {

                // Emoticons need no upload; their asset path is split directly into a file
                // description.
                if (TextUtils.isEmpty(commentEditText.getMentionReplyString()) && TextUtils.isEmpty(attachPath)) {
                    Toast.makeText(CommunityJoinInfoActivity.this, "Empty", Toast.LENGTH_SHORT).show();
                    hideLoadingDialog();
                    return;
                }

                FileInfo fileInfo = new FileInfo();
                fileInfo.setFileType("B");
                // The path needs at least three slash-separated parts: "a/b/c.png" gives the name
                // "c.png" and the path "b", while a shorter path throws. The size is fixed at 360
                // by 360.
                fileInfo.setFileNm(attachPath.split("/")[2]);
                fileInfo.setFilePath(attachPath.split("/")[1]);
                fileInfo.setFileNo(0);
                fileInfo.setWidth(360);
                fileInfo.setHeight(360);

                presenter.addComment(comJoinNo, commentEditText.getMentionReplyString(), fileInfo, null, lockView.isSelected(), mentionAdapter.getSelectList());
            }

        } else {
            // Without an attachment, text is required; an empty message shows a toast and hides
            // the loading dialog.
            if (TextUtils.isEmpty(commentEditText.getMentionReplyString())) {
                Toast.makeText(CommunityJoinInfoActivity.this, "Empty", Toast.LENGTH_SHORT).show();
                hideLoadingDialog();
                return;
            }

            presenter.addComment(comJoinNo, commentEditText.getMentionReplyString(), null, null, lockView.isSelected(), mentionAdapter.getSelectList());
        }
        // Resets mention tracking and hides the mention list after each send that reaches the
        // presenter or starts an upload.
        commentEditText.initMentionSelection();
        commentEditText.adjListVisibleComp(false);
    }

    private boolean hasAttachment() {
        // Both the path and the type must be set; the type alone does not count as an attachment.
        return !TextUtils.isEmpty(attachPath) && !TextUtils.isEmpty(attachType);
    }

    @Override
    protected void onKeyboardHidden() {
        // Keeps the emoticon button and popup from staying open once the keyboard is gone.
        emoticonView.setSelected(false);
        emoticonPopup.dismiss();
    }

    @Override
    protected void onKeyboardShown(int height) {
        View tv = findViewById(R.id.vg_icon);
        // The offset is the bottom of the icon row plus the status bar height, and the popup gets
        // the rest of the root view minus the navigation bar. For example a 1920 root, an offset
        // of 1100 and a 120 bar give a popup of 700; a negative result is clamped to 0.
        keyboardHeight = tv.getMeasuredHeight() + tv.getTop() + statusBarHeight;
        int popupHeight = rootLayout.getRootView().getHeight() - keyboardHeight - getNavigationBarHeight();


        emoticonPopup.setHeight(popupHeight <= 0 ? 0 : popupHeight);
        // Opens a popup deferred by onClick now that the offset is known, and clears the flag so
        // it opens only once.
        if (pendingPopupShow) {
            emoticonPopup.showAtLocation(emoticonPopupView, Gravity.TOP, 0, keyboardHeight);
            pendingPopupShow = false;
        }

        Logs2.Logger2.d(TAG, "keyboard height : " + keyboardHeight);
    }

    @Override
    public void adjListVisible(boolean show) { // mention list show/hide
        // The mention list and its divider line are always shown or hidden together.
        mentionListView.setVisibility(show ? View.VISIBLE : View.GONE);
        mentionLineView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCommentMentionsSuccess(List<CommentMention> mentionList) {

        // Copies the mentions into a new list before handing them to the adapter.
        List<CommentMention> commentMentionlist = new ArrayList<>();
        for (CommentMention data : mentionList) {
            commentMentionlist.add(data);
        }
        mentionAdapter.setNameList(commentMentionlist);

        if("Y".equals(communityCheck)) {
            // The expression reduces to position 1 whatever the item count, and runs only for the
            // first load after a "Y" communityCheck.
            recyclerView.scrollToPosition(adapter.getItemCount() - (adapter.getItemCount() - 1));
            communityCheck = "N";
        }
    }

    @Override
    public void onCommentMentionsFail(String msg) {
        // An empty list clears any earlier mention suggestions when the request fails.
        mentionAdapter.setNameList(new ArrayList<>());// 멘션 데이터 없음

        Logs2.Logger2.w(TAG, "onCommentMentionsFail : " + msg);
    }

    @Override
    public void addCommentList(CommunityJoinCommentResponse communityJoinCommentResponse) {
        // Appends to the adapter's own list in place, so it relies on setJoinInfoComment having
        // set that list first; the header count, cursor and pager sizes are then updated as on a
        // full load.
        adapter.getItems().addAll(communityJoinCommentResponse.getData().getCommentList());

        adapter.setHeaderCommentCnt(communityJoinCommentResponse.getData().getTotalCnt());
        adapter.notifyDataSetChanged();

        nextCommentNo = communityJoinCommentResponse.getData().getNextNo();

        //endless pagination
        final int totalSize = communityJoinCommentResponse.getData().getTotalCnt();
        final int currentSize = adapter.getItemCount();
        endlessScrollListener.loadComplete(currentSize, totalSize);
    }

    private void handleMediaSelected(List<MediaItem> mediaItems) {
        // Hides the dialog shown in onActivityResult first; an empty selection then changes
        // nothing.
        hideLoadingDialog();
        if (mediaItems == null || mediaItems.size() < 1) {
            return;
        }
        MediaItem item = mediaItems.get(0);

        Uri imageUri = item.getUriOrigin();
        String cameraImageFile = null;
        String realPath;
        if (imageUri.toString().contains("file://")) {
            realPath = imageUri.toString().replace("file://", "");
        } else {
            realPath = imageUri.toString();
        }

        // Paths starting with "http" are not used, so a remote selection leaves no attachment.
        if (realPath != null && !realPath.toString().startsWith("http")) {
            cameraImageFile = realPath;
        } else if (imageUri.toString() != null && !imageUri.toString().startsWith("http")) {
            cameraImageFile = imageUri.toString();
        }

        if (cameraImageFile == null || cameraImageFile.isEmpty()) {
            return;
        }

        showAttachment("I", cameraImageFile);
    }

    private void handleModifyCommentResult(Intent data) {
        Logs2.Logger2.v(TAG, "onActivityResultModifyComment");
        // A missing intent or missing comment is only logged; otherwise the edited comment
        // replaces its old copy in the adapter without a reload.
        if (data == null) {
            Logs2.Logger2.v(TAG, "onActivityResultModifyComment data is null");
            return;
        }

        Comment comment = data.getParcelableExtra("extra_result");
        if (comment == null) {
            Logs2.Logger2.v(TAG, "onActivityResultModifyComment result is null");
            return;
        }

        Logs2.Logger2.v(TAG, "onActivityResultModifyComment result");
        Logs2.Logger2.v(TAG, " - getCommentsNo : " + comment.getCommentsNo());
        Logs2.Logger2.v(TAG, " - getNickname : " + comment.getNickname());
        Logs2.Logger2.v(TAG, " - getContents : " + comment.getContents());
        Logs2.Logger2.v(TAG, " - getCretDt : " + comment.getCretDt());

        adapter.updateComment(comment);
    }
}
