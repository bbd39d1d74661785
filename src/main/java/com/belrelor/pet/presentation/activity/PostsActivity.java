/*
 * Runs the screen for writing or editing a post or a comment, chosen by the intent's mode extra
 * (create or update) and type extra (for example bucket_comment, community_comment or
 * community_join). onCreate reads the extras and shows either the plain editor or the mention
 * editor. It then builds a PostWritePresenter through PostPresenterFactory and calls onPostMode or
 * onPutMode to seed the contents and attachments. Text edits, picker results, emoticon taps and
 * attachment deletions all reach the presenter through setContents and setAttach, and the
 * presenter answers through the RegisterView callbacks here. selectedMediaItems is state shared by
 * the picker, adapter and emoticon paths, and the keyboard callbacks size and place the emoticon
 * popup.
 */
package com.belrelor.pet.presentation.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adobe.mobile.Analytics;
import com.adobe.mobile.Config;
import com.belrelor.pet.R;
import com.belrelor.pet.api.IntentExtras;
import com.belrelor.pet.api.request.BucketApiClient;
import com.belrelor.pet.api.request.CommunityApiClient;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.CommentMention;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.domain.entity.PostsTemporary;
import com.belrelor.pet.domain.entity.TempPath;
import com.belrelor.pet.domain.entity.response.CommentMentionResponse;
import com.belrelor.pet.post.edit.BucketCommentEditPresenter;
import com.belrelor.pet.post.edit.CommunityCommentEditPresenter;
import com.belrelor.pet.post.edit.PostPresenterFactory;
import com.belrelor.pet.post.edit.PostWritePresenter;
import com.belrelor.pet.view.RegisterView;
import com.belrelor.pet.presentation.adapter.MentionAdapter;
import com.belrelor.pet.presentation.adapter.holder.PhotoAdapter;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.presentation.component.EmoticonPopup;
import com.belrelor.pet.presentation.component.MentionEditText;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.KeyboardUtil;
import com.belrelor.pet.util.SingleEntryMaps;
import com.belrelor.pet.util.command.Command;
import com.belrelor.pet.util.command.CommandSender;
import com.belrelor.pet.util.Logs2.Logger2;

import java.util.ArrayList;
import java.util.List;

import vn.soltarix.mediapicker.MediaItem;
import vn.soltarix.mediapicker.MediaOptions;
import vn.soltarix.mediapicker.activities.MediaPickerActivity;

/**
 * Lint's locale warning is suppressed because the log lines use String.format with %d and no
 * explicit Locale.
 */
@SuppressLint("DefaultLocale")
public class PostsActivity extends BaseActivity2 implements IntentExtras, RegisterView, View.OnClickListener, PhotoAdapter.PhotoAdapterListener, MentionEditText.ListVisibilityListener, EmoticonPopup.OnPopupEmoticonClickListener {
    private final static String LOG_TAG = PostsActivity.class.getSimpleName();

    /**
     * Request codes passed to MediaPickerActivity.open; onActivityResult uses them to route the
     * result to the photo or video handler.
     */
    private final static int REQ_PHOTO = 1;
    private final static int REQ_VIDEO = 2;
    /**
     * Both limits are 2000, so the watcher's test against POST_CONTENTS_LIMIT agrees with the
     * POST_COMMENT_LIMIT cut used in comment mode.
     */
    public final static int POST_CONTENTS_LIMIT = 2000;
    public final static int POST_COMMENT_LIMIT = 2000;

    /**
     * Determine mode
     * EXTRA_MODE_POST : create post
     * EXTRA_MODE_PUT : update post
     */
    private String mode;
    /**
     * Determine page type
     */
    private String type;
    /**
     * Bucket / Community Id
     */
    private int pid;
    /**
     * Target post number
     */
    private int cid;

    /**
     * The popup is sized in onKeyboardShown and shown at an offset just below the control bar, so
     * it sits where the soft keyboard is.
     */
    private EmoticonPopup emoticonPopup;
    View emoticonPopupView;

    private CommonToolbar toolbar;

    // view
    private EditText contentEditText;
    private MentionEditText mentionEditText;
    private ViewGroup rootLayout;
    private View controlView;
    private RecyclerView photoList;
    private RecyclerView mentionList;
    private MentionAdapter mentionAdapter;
    private View mentionLine;
    /**
     * Member numbers parsed from the comment being edited. Stays null until the mention candidate
     * request succeeds, and excludeMentioned uses it to drop members who were already mentioned.
     */
    private List<Integer> mentionedMemNos;
    private ViewGroup iconLayout;
    private ImageView cameraIcon, movieIcon,attachMediaImage;
    private ViewGroup attachMediaLayout;
    private View attachCloseButton;
    private View emoticonButton;
    private View cameraButton;
    private View secretButton;
    /**
     * Y offset, in pixels, at which the emoticon popup is placed. It stays 0 until onKeyboardShown
     * has run once, and onClick uses a value above 0 to decide whether the popup can open at once.
     */
    private int keyboardHeight = 0;
    /**
     * Set when the emoticon button is pressed before any keyboard height is known; onKeyboardShown
     * then shows the popup and clears the flag.
     */
    private boolean showPopupPending = false;

    private PhotoAdapter attachAdapter;
    private LinearLayoutManager photoLayoutManager;
    private LinearLayoutManager mentionLayoutManager;
    /**
     * The current attachment set, replaced by picker results, adapter removals, emoticon picks and
     * restored drafts. In comment mode it holds at most one item.
     */
    private List<MediaItem> selectedMediaItems;
    private PostWritePresenter presenter;

    /**
     * Attached to the toolbar's right button only while the presenter reports the post as
     * registrable, through enableRegisterState.
     */
    private View.OnClickListener submitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            submit();
        }
    };

    /**
     * Builds the create-mode intent. The extra keys must match those read in onCreate, and the
     * type decides both the presenter and whether the mention editor is used.
     */
    public static Intent createIntent(Context context, final String type, final int pid, final int cid) {
        Logger2.v(LOG_TAG, String.format("createIntent. mode : EXTRA_MODE_POST, type : %s, pid : %d, cid : %d", type, pid, cid));
        return new Intent(context, PostsActivity.class)
                .putExtra("extra_mode", EXTRA_MODE_POST)
                .putExtra("extra_type", type)
                .putExtra("extra_pid", pid)
                .putExtra("extra_cid", cid);
    }

    /**
     * Builds the update-mode intent; the contents and file list are put back into the editor and
     * attachment area by onPutMode.
     */
    public static Intent createIntent(Context context, final String type, final int pid, final int cid, final String contents, final ArrayList<FileInfo> attachFileInfos) {
        Logger2.v(LOG_TAG, String.format("createIntent. mode : EXTRA_MODE_PUT, type : %s, pid : %d, cid : %d, contents : %s", type, pid, cid, contents));

        return new Intent(context, PostsActivity.class)
                .putExtra("extra_mode", EXTRA_MODE_PUT)
                .putExtra("extra_type", type)
                .putExtra("extra_pid", pid)
                .putExtra("extra_cid", cid)
                .putExtra("extra_contents", contents)
                .putParcelableArrayListExtra("extra_attach_file_info", attachFileInfos);
    }

    /**
     * Setup order matters: views and the popup are bound first, the presenter is created before
     * the text watcher and mode handling call into it, and focus is requested last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.post_register_main);

        Intent intent = getIntent();
        // Without an intent nothing below runs, so no views or presenter are bound.
        if (intent == null) return;

        mode = intent.getStringExtra("extra_mode");
        type = intent.getStringExtra("extra_type");
        pid = intent.getIntExtra("extra_pid", 0);
        cid = intent.getIntExtra("extra_cid", 0);

        Logger2.v(LOG_TAG, String.format("onCreate. mode : %s, type : %s, pid : %d, cid : %d", mode, type, pid, cid));

        // type must be present; a missing extra_type throws here. community_join and every other
        // type report different Adobe Mobile analytics states, each carrying the user's member
        // number.
        if(type.equals("community_join")) {
            Analytics.trackState("Pet|커뮤니티|작성",  SingleEntryMaps.getSingleMap("memNo",
                    UserSession.getInstance().getMemNo()));
        } else {
            Analytics.trackState("Pet|버킷리스트|작성",  SingleEntryMaps.getSingleMap("memNo",
                    UserSession.getInstance().getMemNo()));
        }

        toolbar = findViewById(R.id.common_toolbar);
        toolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        rootLayout = findViewById(R.id.root_layout);
        setupKeyboardListener(rootLayout);

        emoticonButton = findViewById(R.id.v_emoticon);
        cameraButton = findViewById(R.id.v_camera);
        secretButton = findViewById(R.id.v_lock);
        attachCloseButton = findViewById(R.id.v_attach_close);

        emoticonButton.setOnClickListener(this);
        cameraButton.setOnClickListener(this);
        secretButton.setOnClickListener(this);
        attachCloseButton.setOnClickListener(this);

        findViewById(R.id.v_temp_focus).setOnClickListener(this);
        findViewById(R.id.v_temp_focus_sub).setOnClickListener(this);

        contentEditText = findViewById(R.id.et_content);
        mentionEditText = findViewById(R.id.et_mention_content);

        final ViewGroup attachFileLayout = findViewById(R.id.vg_attach_file);
        attachMediaLayout = findViewById(R.id.vg_attach_media);
        attachMediaImage = findViewById(R.id.iv_attach_media);

        iconLayout = findViewById(R.id.vg_icon);

        controlView = findViewById(R.id.v_control);
        final ImageView thumbnailView = findViewById(R.id.iv_thumbnail);
        final ImageView tmpThumbnailView = findViewById(R.id.iv_thumbnail_tmp);

        // This inflated view is never added to the layout; it only serves as the anchor token for
        // showAtLocation.
        emoticonPopupView = getLayoutInflater().inflate(R.layout.emoticon_popup, null);
        // The height of 500 holds only until the first keyboard measurement replaces it.
        emoticonPopup = new EmoticonPopup(this, ViewGroup.LayoutParams.MATCH_PARENT, 500);
        emoticonPopup.setPopupListener(this);

        // Comment mode swaps the plain editor for the mention editor and shows the icon row in
        // place of the control bar.
        if(isMentionMode()) { //댓글
            contentEditText.setVisibility(View.GONE);
            mentionEditText.setVisibility(View.VISIBLE);
            iconLayout.setVisibility(View.VISIBLE);
            controlView.setVisibility(View.GONE);
            // The mention list and its divider exist only in comment mode, and adjListVisible
            // relies on them being bound here.
            mentionLine = findViewById(R.id.rv_mention_line);
            mentionList = findViewById(R.id.rv_mention_list);
            mentionLayoutManager = new LinearLayoutManager(this);
            mentionList.setLayoutManager(mentionLayoutManager);
            mentionAdapter = new MentionAdapter();
            mentionEditText.setRecyclerView(mentionList);
            mentionEditText.setAdapter(mentionAdapter);
            mentionEditText.setListener(this);
            if(type.equals("bucket_comment")) {
                // Loads the members who can be mentioned for this bucket. On success it parses the
                // mentions already in the comment being edited and marks the matching candidates
                // as selected. For example, with candidates 3, 5 and 7 and parsed members [5, 7],
                // members 5 and 7 are preselected. A member number that appears twice in the
                // parsed list is selected twice.
                new BucketApiClient().requestBucketCommentMentions(pid, new ResultCallback<CommentMentionResponse>() {
                    @Override
                    public void onResult(CommentMentionResponse commentMentionResponse) {
                        if(commentMentionResponse.isSuccess()) {
                            mentionAdapter.setNameList(commentMentionResponse.getData());
                            mentionedMemNos = MentionEditText.parseMarkupToMention(getIntent().getStringExtra("extra_contents"));
                            List<CommentMention> selectMentionList = new ArrayList<>();
                            for (CommentMention commentMention : commentMentionResponse.getData()) { //select한 목록 연동
                                for (int i = 0; i < mentionedMemNos.size(); i++) {
                                    if (commentMention.getMemNo() == mentionedMemNos.get(i)) {
                                        selectMentionList.add(commentMention);
                                    }
                                }
                            }
                            mentionAdapter.setSelectList(selectMentionList);
                        } else {
                            // On failure the candidate list is emptied and mentionedMemNos stays
                            // null, so excludeMentioned later treats every selection as new.
                            mentionAdapter.setNameList(new ArrayList<CommentMention>());
                        }
                    }
                });

            } else {
                // Same flow as the bucket branch, but the candidates come from the community
                // comment API.
                new CommunityApiClient().requestCommunityCommentMentions(pid, new ResultCallback<CommentMentionResponse>() {
                    @Override
                    public void onResult(CommentMentionResponse commentMentionResponse) {
                        if(commentMentionResponse.isSuccess()) {
                            mentionAdapter.setNameList(commentMentionResponse.getData());
                            mentionedMemNos = MentionEditText.parseMarkupToMention(getIntent().getStringExtra("extra_contents"));
                            List<CommentMention> selectMentionList = new ArrayList<>();
                            for (CommentMention commentMention : commentMentionResponse.getData()) { //select한 목록 연동
                                for (int i = 0; i < mentionedMemNos.size(); i++) {
                                    if (commentMention.getMemNo() == mentionedMemNos.get(i)) {
                                        selectMentionList.add(commentMention);
                                    }
                                }
                            }
                            mentionAdapter.setSelectList(selectMentionList);
                        } else {
                            mentionAdapter.setNameList(new ArrayList<CommentMention>());
                        }
                    }
                });
            }
        } else { //게시글
            contentEditText.setVisibility(View.VISIBLE);
            mentionEditText.setVisibility(View.GONE);
            iconLayout.setVisibility(View.GONE);
            controlView.setVisibility(View.VISIBLE);
        }

        // A horizontal strip for post attachments. Comment mode shows a single preview in
        // attachMediaLayout instead.
        photoLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) ;
        attachAdapter = new PhotoAdapter();
        attachAdapter.setListener(this);

        photoList = findViewById(R.id.rv_photo_list);
        photoList.setLayoutManager(photoLayoutManager);
        photoList.setAdapter(attachAdapter);


        final View controlLayout = findViewById(R.id.v_control);
        cameraIcon = findViewById(R.id.iv_camera);
        movieIcon = findViewById(R.id.iv_movie);

        // The factory picks the presenter from type and receives this activity as its view, so the
        // presenter's callbacks land in the RegisterView methods below.
        presenter = PostPresenterFactory.buildPresenter(getBaseContext(), this, type);
        // Presenters that don't take attachments get the whole control bar and both media icons
        // hidden, not just left without listeners.
        if(presenter.isEnableAttach()) {
            cameraIcon.setOnClickListener(PostsActivity.this);
            movieIcon.setOnClickListener(PostsActivity.this);
        } else {
            controlLayout.setVisibility(View.GONE);
            cameraIcon.setVisibility(View.GONE);
            movieIcon.setVisibility(View.GONE);
        }

        (isMentionMode() ? mentionEditText : contentEditText).setHint(presenter.getHint());
        //게시글 제한사항 글자수 체크
        (isMentionMode() ? mentionEditText : contentEditText).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Example: pasting text that makes 2,050 characters shows the toast, cuts the text
                // to the first 2000 and moves the cursor to the end. setText fires this watcher
                // again with exactly 2000 characters, which doesn't pass the test, so it doesn't
                // loop. In comment mode the text is rebuilt from the mention markup before
                // cutting.
                if(charSequence.length() > POST_CONTENTS_LIMIT) {
                    Toast.makeText(PostsActivity.this, (isMentionMode() ? POST_COMMENT_LIMIT : POST_CONTENTS_LIMIT) + "자 이하만 등록 가능합니다.", Toast.LENGTH_SHORT).show();
                    charSequence = charSequence.subSequence(0, isMentionMode() ? POST_COMMENT_LIMIT : POST_CONTENTS_LIMIT);
                    ((isMentionMode() ? mentionEditText : contentEditText)).setText(isMentionMode() ? MentionEditText.parseMarkUp(mentionEditText.getMentionReplyString()).subSequence(0, POST_COMMENT_LIMIT) : charSequence);
                    ((isMentionMode() ? mentionEditText : contentEditText)).setSelection((isMentionMode() ? mentionEditText : contentEditText).getText().length());
                }
                // In comment mode the presenter gets the markup string with encoded mentions, not
                // the visible characters, so what is sent keeps the mention references.
                presenter.setContents(isMentionMode()? mentionEditText.getMentionReplyString():charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // mode must be present; an unknown value matches neither case and leaves the presenter
        // unseeded.
        switch (mode) {
            case EXTRA_MODE_POST:
                onPostMode();
                break;
            case EXTRA_MODE_PUT:
                onPutMode(intent.getStringExtra("extra_contents"), intent.<FileInfo>getParcelableArrayListExtra("extra_attach_file_info"));
                break;
        }
        ((isMentionMode() ? mentionEditText : contentEditText)).postDelayed(new Runnable() {
            @Override
            public void run() {
                ((isMentionMode() ? mentionEditText : contentEditText)).requestFocus();
                KeyboardUtil.showSoftInput(PostsActivity.this, (isMentionMode() ? mentionEditText : contentEditText));
            }
        }, 100);
    }

    /**
     * The emoticon popup follows the keyboard, so hiding the keyboard also closes the popup and
     * deselects its button.
     */
    @Override
    protected void onKeyboardHidden() {
        emoticonButton.setSelected(false);
        emoticonPopup.dismiss();
    }

    @Override
    protected void onKeyboardShown(int height) {
        View controlGroup = findViewById(R.id.vg_control);
        // The offset is the bottom edge of the control group plus the status bar height. Example:
        // top 1200, height 120 and status bar 60 give 1380. With a root height of 2340 and no
        // navigation bar, the popup gets 960 pixels.
        keyboardHeight = controlGroup.getMeasuredHeight() + controlGroup.getTop() + statusBarHeight;
        int popupHeight = rootLayout.getRootView().getHeight() - keyboardHeight - getNavigationBarHeight();
        // Clamped so that a control bar reaching past the screen bottom gives a zero-height popup
        // rather than a negative one.
        if (popupHeight <= 0) {
            popupHeight = 0;
        }

        emoticonPopup.setHeight(popupHeight);
        // Completes an emoticon tap that came before the keyboard had been measured.
        if (showPopupPending) {
            emoticonPopup.showAtLocation(emoticonPopupView, Gravity.TOP, 0, keyboardHeight);
            showPopupPending = false;
        }

        Logger2.d(LOG_TAG, "keyboard height : " + keyboardHeight);
    }

    /**
     * The values written by createIntent and compared in onCreate, submit, onBackPressed and
     * onMediaItemDelete.
     */
    private final static String EXTRA_MODE_POST = "extra_post";
    private final static String EXTRA_MODE_PUT = "extra_put";

    /**
     * Create mode offers a saved draft when the presenter supports drafts. When nothing is
     * restored, the presenter's contents and attachments are reset to null.
     */
    private void onPostMode() {
        Logger2.v(LOG_TAG, "onPostMode");

        toolbar.setTitle(getString(presenter.getRegisterTitle()));

        // 임시 저장 가능하면 임시 저장본 복원 시도
        if (presenter.isEnableTemporarySave()) {
            final PostsTemporary temporary = presenter.getTemporary(type);
            if (temporary != null) {
                restoreTemporary(temporary);
            } else {
                presenter.setContents(null);
                presenter.setAttach(null, null);
            }
        } else {
            presenter.setContents(null);
            presenter.setAttach(null, null);
        }
    }

    /**
     * Update mode seeds the presenter and editor from the extras, rebuilding media items from the
     * server file infos.
     */
    private void onPutMode(final String savedContent, List<FileInfo> savedAttachFiles) {
        Logger2.v(LOG_TAG, "onPutMode");

        Logger2.v(LOG_TAG, String.format(" - savedContent : %s", savedContent));

        toolbar.setTitle(getString(presenter.getUpdateTitle()));
        // The presenter gets the raw markup first. Setting the editor text below fires the
        // watcher, which replaces it with the mention editor's own reply string.
        presenter.setContents(savedContent);

        // In comment mode the markup is turned into display text, and the cursor goes to the end
        // of that displayed length rather than the markup length.
        if (!TextUtils.isEmpty(savedContent)) {
            (isMentionMode() ? mentionEditText : contentEditText).setText(isMentionMode() ? MentionEditText.parseMarkUp(savedContent) : savedContent);
            (isMentionMode() ? mentionEditText : contentEditText).setSelection((isMentionMode() ? MentionEditText.parseMarkUp(savedContent).toString() : savedContent).length());
        }

        // The first file's type stands for the whole set.
        if (savedAttachFiles != null && savedAttachFiles.size() >= 1) {
            final List<MediaItem> mediaItems = new ArrayList<>();
            final String attachType = savedAttachFiles.get(0).getFileType();
            String fileFullPath;
            for (FileInfo fileInfo : savedAttachFiles) {
                Logger2.v(LOG_TAG, " - FileInfo");
                Logger2.v(LOG_TAG, "   > getFileNo : " + fileInfo.getFileNo());
                Logger2.v(LOG_TAG, "   > getFileType : " + fileInfo.getFileType());
                Logger2.v(LOG_TAG, "   > getFilePath: " + fileInfo.getFilePath());
                Logger2.v(LOG_TAG, "   > getFileNm: " + fileInfo.getFileNm());
                Logger2.v(LOG_TAG, "   > getThumbnail: " + fileInfo.getThumbnail());

                if(isMentionMode()) {
                    // Emoticons are stored as a relative asset path that attachByType later
                    // prefixes with the asset root. Example: path pack1 and name e01.png become
                    // emoticons/pack1/e01.png.
                    if("B".equals(fileInfo.getFileType())) {
                        fileFullPath = "emoticons/" + fileInfo.getFilePath() + "/" + fileInfo.getFileNm();
                    } else {
                        fileFullPath = fileInfo.getFilePath() + fileInfo.getFileNm();
                    }
                } else {
                    // Posts use the file's full image URL rather than joining path and name.
                    fileFullPath = fileInfo.getImageUrl();
                }
                // Files that produce an empty path are left out of the media list.
                if (!TextUtils.isEmpty(fileFullPath)) {
                    final int mediaType;
                    if ("I".equals(fileInfo.getFileType())) {
                        // The same mapping as restoreTemporary: "I" becomes PHOTO and every other type
                        // becomes VIDEO.
                        mediaType = MediaItem.PHOTO;
                    } else {
                        mediaType = MediaItem.VIDEO;
                    }
                    // The file number is kept on the item so that a later removal can be reported
                    // to the presenter.
                    mediaItems.add(new MediaItem(mediaType, Uri.parse(fileFullPath), fileInfo.getFileNo()));
                }
            }
            selectedMediaItems = mediaItems;
            final List<String> uris = new ArrayList<>();
            final ArrayList<Integer> nos = new ArrayList<>();
            for (MediaItem mediaItem : selectedMediaItems) {
                uris.add(mediaItem.getUriOrigin().toString());
            }
            presenter.setAttach(nos, uris, attachType);
            if(isMentionMode()) {
                // Comment mode previews only the first item, as a preset, so no removal is
                // recorded for the file being shown.
                attachPreset(attachType, selectedMediaItems.get(0).getUriOrigin().toString());
            } else {
                attachAdapter.setItems(selectedMediaItems);
            }
        } else {
            presenter.setAttach(null, null);
        }
    }

    /**
     * Clears the presenter's attachment but leaves selectedMediaItems and the preview untouched,
     * unlike removeAttachment.
     */
    private void clearAttach() {
        setAttach(null, null);
    }

    /**
     * The first item's remove number is registered with the presenter before the list is
     * discarded, so an existing server file is marked for deletion. An empty list registers
     * nothing.
     */
    private void removeAttachment() {
        if(selectedMediaItems != null && selectedMediaItems.size() > 0)
            presenter.addRemove(selectedMediaItems.get(0).getRemoveNo());
        selectedMediaItems = new ArrayList<>();
        setAttach(null, null);
        attachMediaLayout.setVisibility(View.GONE);
    }

    /**
     * Comment mode holds only for bucket_comment and community_comment; a null type throws here.
     */
    private boolean isMentionMode() {
        return type.equals("bucket_comment") || type.equals("community_comment");
    }

    /**
     * Submission stops silently when the presenter rejects the post. Otherwise the keyboard is
     * hidden and a loading dialog stays up until a success or failure callback arrives.
     */
    private void submit() {
        if (isMentionMode()? POST_COMMENT_LIMIT < mentionEditText.getText().toString().length() : POST_CONTENTS_LIMIT < contentEditText.toString().length()) {
            Toast.makeText(PostsActivity.this, (isMentionMode() ? POST_COMMENT_LIMIT : POST_CONTENTS_LIMIT) + "자 이하만 등록 가능합니다.", Toast.LENGTH_SHORT).show();
        }
        if (!presenter.isValidPost()) {
            return;
        }
        KeyboardUtil.hideSoftInput(this, isMentionMode() ? mentionEditText : contentEditText);

        // Create mode registers the post at once. Update mode with a mention adapter first pushes
        // the final markup and only the newly added mentions, then updates.
        switch (mode) {
            case EXTRA_MODE_POST:
                showLoadingDialog(null);
                presenter.register(pid, cid);
                break;

            case EXTRA_MODE_PUT:
                showLoadingDialog(null);
                if(mentionAdapter!=null) {
                    presenter.setContents(mentionEditText.getMentionReplyString());
                    presenter.setCommentMentions(excludeMentioned(mentionAdapter.getSelectList()));
                }
                presenter.update(pid, cid);
                break;
        }
    }

    /**
     * Called by the presenter whenever validity changes. Disabling removes the click listener as
     * well as greying the text, so a disabled button can't submit.
     */
    @Override
    public void enableRegisterState(boolean enabled) {
        toolbar.setOnRightClickListener(enabled ? submitClickListener : null);
        toolbar.setRightEnabled(enabled);
        toolbar.setRightTextColor(ContextCompat.getColor(this, enabled ? R.color.point : R.color.basic_line_3));
    }

    /**
     * Without attachments the screen closes at once. With attachments the dialog stays and the
     * screen closes with RESULT_OK 6000 ms later.
     */
    @Override
    public void onRegisterSuccess() {
        Logger2.v(LOG_TAG, "onRegisterSuccess");

        if (!presenter.isAttach()) {
            hideLoadingDialog();
            setResult(RESULT_OK);
            finish();
            return;
        }
        new CommandSender(this).sendCommandDelayed(new Command() {
            @Override
            public void execute() {
                hideLoadingDialog();
                setResult(RESULT_OK);
                finish();
            }
        }, 6000);
    }

    /**
     * The UI work is posted with runOnUiThread, so this callback can be made from a background
     * thread.
     */
    @Override
    public void onRegisterFail(final String result_msg) {
        Logger2.v(LOG_TAG, "onRegisterFail : " + result_msg);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoadingDialog();
                if (result_msg != null) {
                    // A message contained in the word Cancelled is replaced by a generic failure
                    // toast, any other message is shown as is, and a null message shows nothing.
                    if("Cancelled".contains(result_msg)) {
                        Toast.makeText(PostsActivity.this, "등록 실패", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(PostsActivity.this, result_msg, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * The presenter's intent is returned to the caller as the result data, after the same 6000 ms
     * wait when attachments exist.
     */
    @Override
    public void onUpdateSuccess(final Intent intent) {
        Logger2.v(LOG_TAG, "onUpdateSuccess");

        if (!presenter.isAttach()) {
            hideLoadingDialog();
            setResult(RESULT_OK, intent);
            finish();
            return;
        }
        new CommandSender(this).sendCommandDelayed(new Command() {
            @Override
            public void execute() {
                hideLoadingDialog();
                setResult(RESULT_OK, intent);
                finish();
            }
        }, 6000);
    }

    /**
     * Failures show a non-cancelable dialog whose confirm button only closes it, so the user stays
     * on the screen with the edit intact.
     */
    @Override
    public void onUpdateFail(final String result_msg) {
        Logger2.v(LOG_TAG, "onUpdateFail : " + result_msg);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoadingDialog();

                new CommonDialog.CommonDialogBuilder(PostsActivity.this)
                        .setMessage(result_msg)
                        .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .setCancelable(false)
                        .show();
            }
        });
    }

    /**
     * Permission request codes, kept apart from the picker request codes and handled in
     * onRequestPermissionsResult.
     */
    private final static int CAMERA_PERMISSION = 11;
    private final static int MOVIE_PERMISSION = 12;

    /**
     * Only create mode with draft support and something worth keeping prompts: a valid post, or a
     * community_join post that has an attachment. Every other case falls through to the default
     * back behaviour.
     */
    @Override
    public void onBackPressed() {
        KeyboardUtil.hideSoftInput(this, isMentionMode() ? mentionEditText : contentEditText);

        if (mode.equals(EXTRA_MODE_POST)) {
            if (presenter.isEnableTemporarySave() && (presenter.isValidPost() || (type.equals("community_join") && (presenter.isAttach())))) {
                new CommonDialog.CommonDialogBuilder(this)
                        .setMessage(R.string.write_out)
                        .setCloseBtn(true)
                        .setNegativeButton(R.string.cancel_write_out, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Leaving without saving also drops any draft saved earlier for
                                // this type.
                                presenter.deleteTemporary(type);
                                finish();
                            }
                        })
                        .setPositiveButton(R.string.temporary_save, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                PostsTemporary temporary = presenter.createTemporary();
                                if (temporary != null) {
                                    // The stored draft is deleted before the insert, so at most
                                    // one draft per type remains.
                                    presenter.deleteTemporary(type);
                                    presenter.insertTemporary(temporary);
                                    Toast.makeText(PostsActivity.this, R.string.success_temporary_save, Toast.LENGTH_SHORT).show();
                                } else {
                                    // Even when no draft could be built, the screen still closes.
                                    Logger2.w(LOG_TAG, "temporary is null");
                                }
                                finish();
                            }
                        })
                        .show();
                return;
            }
        }
        super.onBackPressed();
    }

    /**
     * A canceled pick leaves the current attachments untouched. An OK result replaces
     * selectedMediaItems, and the handlers' setAttach call hides the loading dialog shown here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        selectedMediaItems = MediaPickerActivity.getMediaItemSelected(data);
        if (selectedMediaItems != null) {
            switch (requestCode) {
                case REQ_PHOTO:
                    showLoadingDialog(null);
                    handleImagesSelected(selectedMediaItems);
                    break;

                case REQ_VIDEO:
                    showLoadingDialog(null);
                    handleVideosSelected(selectedMediaItems);
                    break;
            }
        } else {
            Logger2.e(LOG_TAG, "Error to get media, NULL");
        }
    }

    /**
     * The current selection is passed to the picker so that it returns the complete set. Comment
     * mode allows only one photo.
     */
    private void openImagePicker() {
        MediaOptions.Builder builder = new MediaOptions.Builder();
        MediaOptions options;
        if (selectedMediaItems != null) {
            // load selected media items
            options = builder.canSelectMultiPhoto(!isMentionMode())
                    .setMediaListSelected(selectedMediaItems).build();
        } else {
            options = builder.canSelectMultiPhoto(!isMentionMode()).build();
        }
        MediaPickerActivity.open(PostsActivity.this, REQ_PHOTO, options);
    }

    /**
     * The video picker is opened with no preselection, so its result replaces whatever was
     * attached before.
     */
    private void openVideoPicker() {
        MediaOptions.Builder builder = new MediaOptions.Builder();
        MediaOptions options = builder.selectVideo().build();
        MediaPickerActivity.open(PostsActivity.this, REQ_VIDEO, options);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_camera:
                // When permission is missing, the request's result arrives in
                // onRequestPermissionsResult, which opens the picker if it was granted.
                if (CommonUtil.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    openImagePicker();
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, CAMERA_PERMISSION);
                }
                break;


            case R.id.iv_movie:
                if (CommonUtil.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    openVideoPicker();
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MOVIE_PERMISSION);
                }
                break;

            case R.id.iv_close:
                clearAttach();
                break;
            case R.id.v_attach_close:
                removeAttachment();
                break;
            // The button's selected state mirrors the popup. Deselecting closes the popup and
            // returns touch focus to the mention editor.
            case R.id.v_emoticon:
                if(v.isSelected()) {
                    emoticonButton.setSelected(false);
                    mentionEditText.requestFocusFromTouch();
                    emoticonPopup.dismiss();
                } else {
                    mentionEditText.requestFocus();
                    emoticonButton.setSelected(true);
                    // The popup can only be placed once a keyboard offset exists; otherwise it
                    // waits for onKeyboardShown.
                    if (keyboardHeight > 0) {
                        showPopupPending = false;
                        emoticonPopup.showAtLocation(emoticonPopupView, Gravity.TOP, 0, keyboardHeight);
                    } else {
                        showPopupPending = true;
                    }
                    final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(isMentionMode()?mentionEditText:contentEditText, InputMethodManager.SHOW_IMPLICIT);
                }
                break;
            // Tapping the empty areas brings back the keyboard and closes the emoticon popup, so
            // the two never overlap.
            case R.id.v_temp_focus:
            case R.id.v_temp_focus_sub:
                KeyboardUtil.showSoftInput(this, isMentionMode()?mentionEditText:contentEditText);
                (isMentionMode()?mentionEditText:contentEditText).requestFocusFromTouch();
                emoticonButton.setSelected(false);
                emoticonPopup.dismiss();
                break;
            // The presenter gets the new state, the negation of the current selection, before the
            // view is flipped. The casts rely on the factory giving these types those presenter
            // classes.
            case R.id.v_lock:
                if ("bucket_comment".equals(type)) {
                    ((BucketCommentEditPresenter) presenter).setSecret(!v.isSelected());

                } else if ("community_comment".equals(type)) {
                    ((CommunityCommentEditPresenter) presenter).setSecret(!v.isSelected());

                }
                v.setSelected(!v.isSelected());
                break;
            case R.id.v_camera:
                openImagePicker();
                break;
        }
    }

    @Override
    public void onCallResizeImage(String mediaId) {
    }

    /**
     * Only photo (I) and G attachments reopen the picker from the adapter's add slot; other types
     * are ignored.
     */
    @Override
    public void onItemAdd(String attachType) {
        if (!"I".equals(attachType) && !"G".equals(attachType))
            return;

        if (CommonUtil.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            openImagePicker();

        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, CAMERA_PERMISSION);
        }
    }

    /**
     * In create mode the remaining items are sent again. In update mode only new items are sent
     * again, while server items are marked for removal. Example: deleting one of 3 items leaves 2,
     * so the camera stays disabled until none remain.
     */
    @Override
    public void onMediaItemDelete(MediaItem item) {
        if(EXTRA_MODE_POST.equals(mode)) {
            attachAdapter.removeItem(item);
            selectedMediaItems = attachAdapter.getItems();
            setAttach(selectedMediaItems, attachAdapter.getFileType());
        } else {
            attachAdapter.removeItem(item);
            selectedMediaItems = attachAdapter.getItems();
            if (item.isNew()) {
                setAttach(selectedMediaItems, attachAdapter.getFileType());
            } else {
                presenter.addRemove(item.getRemoveNo());
            }
        }
        cameraBtnEnable(!(attachAdapter.getItemCount()>0?true:false));
    }

    /**
     * A denied or empty result opens the app settings dialog instead of the picker. Unknown codes
     * go to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case CAMERA_PERMISSION:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openImagePicker();
                } else {
                    CommonUtil.showAppSettingDialog(PostsActivity.this);
                }
                break;
            case MOVIE_PERMISSION:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openVideoPicker();
                } else {
                    CommonUtil.showAppSettingDialog(PostsActivity.this);
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * In comment mode attachNew shows and stores only the first image, and setAttach then runs
     * again with the full picked list as type I.
     */
    private void handleImagesSelected(List<MediaItem> mediaItems) {
        if(isMentionMode()) {
            attachNew("I", mediaItems.get(0).getUriOrigin().toString());
        } else {
            attachAdapter.setItems(mediaItems);
        }
        setAttach(mediaItems, "I");
    }

    /**
     * Videos always go to the strip adapter with type M, even in comment mode.
     */
    private void handleVideosSelected(List<MediaItem> mediaItems) {
        attachAdapter.setItems(mediaItems);
        setAttach(mediaItems, "M");
    }

    /**
     * Pauses Adobe Mobile lifecycle collection, which onResume restarts, and hides the keyboard.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Config.pauseCollectingLifecycleData();
        KeyboardUtil.hideSoftInput(this, isMentionMode() ? mentionEditText : contentEditText);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Config.collectLifecycleData(this);
    }

    /**
     * Asks whether to restore the draft; both answers end with the draft removed from storage.
     */
    private void restoreTemporary(final PostsTemporary temporary) {
        new CommonDialog.CommonDialogBuilder(this)
                .setMessage(R.string.require_restore_posts_temporary)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Declining discards the draft and resets the presenter's contents and
                        // attachments.
                        presenter.deleteTemporary(type);
                        presenter.setContents(null);
                        presenter.setAttach(null, null);
                    }
                })
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        final String savedContent = temporary.getContents();

                        final List<String> uris = new ArrayList<>();
                        for (TempPath temporaryAttachPath : temporary.getAttachPaths()) {
                            uris.add(temporaryAttachPath.realmGet$filePath());
                        }
                        final String attachType = temporary.getAttachType();
                        if (!TextUtils.isEmpty(savedContent)) {
                            (isMentionMode() ? mentionEditText : contentEditText).setText(isMentionMode() ? MentionEditText.parseMarkUp(savedContent) : savedContent);
                            (isMentionMode() ? mentionEditText : contentEditText).setSelection((isMentionMode() ? MentionEditText.parseMarkUp(savedContent).toString() : savedContent).length());
                        }

                        presenter.setContents(savedContent);
                        // Attachments are restored only when the draft has both paths and a type.
                        // Each path becomes a photo when the type is I, and a video otherwise.
                        boolean tempHasAttach = !uris.isEmpty();
                        selectedMediaItems = new ArrayList<>();
                        if (tempHasAttach && !TextUtils.isEmpty(attachType)) {
                            for (String uri : uris) {
                                selectedMediaItems.add(new MediaItem(
                                            "I".equals(temporary.getAttachType()) ? MediaItem.PHOTO : MediaItem.VIDEO,
                                            Uri.parse(uri)));
                            }
                            if (isMentionMode()) {
                                String attachPathUri = selectedMediaItems.get(0).getUriOrigin().toString();
                                attachPreset(attachType, attachPathUri);
                            } else {
                                attachAdapter.setItems(selectedMediaItems);
                            }
                            // setAttach sends a filtered path list, and the next call replaces it
                            // with the stored paths exactly as saved.
                            setAttach(selectedMediaItems, attachType);
                            presenter.setAttach(uris, attachType);
                        } else {
                            presenter.setAttach(null, null);
                            // With no attachment, removeAttachment finds an empty selection, so it
                            // registers no removal and only hides the preview.
                            removeAttachment();
                        }
                        // Removing the draft after a restore keeps it from being offered again on
                        // the next visit.
                        presenter.deleteTemporary(type);
                        (isMentionMode() ? mentionEditText : contentEditText).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                (isMentionMode() ? mentionEditText : contentEditText).requestFocus();
                                KeyboardUtil.showSoftInput(PostsActivity.this, isMentionMode() ? mentionEditText : contentEditText);
                            }
                        }, 100);
                    }
                })
                .show();
    }

    /**
     * Called by the mention editor to show or hide the candidate list and its divider together.
     */
    @Override
    public void adjListVisible(boolean enabled) {
        mentionList.setVisibility(enabled? View.VISIBLE : View.GONE);
        mentionLine.setVisibility(enabled? View.VISIBLE : View.GONE);
    }

    /**
     * When anything is attached, the container for the current mode is shown and the media icons
     * are enabled only if the presenter reports no attachment. Otherwise the icons are re-enabled
     * and the container not used by the current mode is hidden.
     */
    @Override
    public void refreshAttachArea(boolean hasAttach, String attachType) {
        if(hasAttach || (selectedMediaItems!=null && selectedMediaItems.size()>0)){
            if(isMentionMode()) attachMediaLayout.setVisibility(View.VISIBLE);
            else photoList.setVisibility(View.VISIBLE);
            cameraBtnEnable(!hasAttach);
        }else{
            if(isMentionMode()) {
                photoList.setVisibility(View.GONE);
                cameraBtnEnable(!hasAttach);
            } else {
                attachMediaLayout.setVisibility(View.GONE);
                cameraBtnEnable(!hasAttach);
            }
        }
    }

    /**
     * Turns media items into local paths for the presenter, and hides the loading dialog on every
     * path through the method.
     */
    public void setAttach(List<MediaItem> mediaItems, String attachType){
        attachAdapter.setFileType(attachType);
        List<String> params = new ArrayList<>();
        if (mediaItems != null && mediaItems.size() >= 1) {
            for (MediaItem mediaItem : mediaItems) {
                Uri uri = mediaItem.getUriOrigin();
                String path;
                if(uri.toString().contains("file://")){
                    path = uri.toString().replace("file://", "");
                }else{
                    path = uri.toString();
                }
                // A URI beginning with http is skipped, so only local files are handed on as
                // attachments.
                if (path == null || path.toString().startsWith("http")) {
                    if(uri.toString() == null || uri.toString().startsWith("http")) continue;
                    params.add(uri.toString());
                }else{
                    params.add(path);
                }
            }
            // When every item was skipped, the presenter is told there is no attachment rather
            // than given an empty list.
            if(!params.isEmpty()) {
                presenter.setAttach(params, attachType);
            }else{
                presenter.setAttach(null, null);
            }
        } else {
            presenter.setAttach(null, null);
        }
        hideLoadingDialog();
    }

    /**
     * Presets show an attachment that already exists without marking the previous item for
     * removal.
     */
    private void attachPreset(String attachType, String attachPathUri) {
        attachByType(attachType, attachPathUri, true);
    }

    /**
     * A new attachment replaces the current one and marks the old one for removal.
     */
    private void attachNew(String attachType, String attachPathUri){
        attachByType(attachType, attachPathUri, false);
    }

    /**
     * Shows a single-item preview and makes it the whole selection. Types I, M and G load the path
     * directly, B loads it from the app's assets, and any other type only makes the preview
     * visible.
     */
    private void attachByType(String attachType, String attachPathUri, boolean preset){
        attachMediaLayout.setVisibility(View.VISIBLE);
        switch (attachType) {
            case "I":
            case "M":
            case "G":
                com.bumptech.glide.Glide.with(this)
                        .load(attachPathUri)
                        .into(attachMediaImage);
                // For a new attachment, the item being replaced has its remove number registered
                // with the presenter.
                if(!preset) {
                    if (selectedMediaItems != null && selectedMediaItems.size() > 0)
                        presenter.addRemove(selectedMediaItems.get(0).getRemoveNo());
                }
                selectedMediaItems = new ArrayList<>();
                // The item is stored as a photo whatever attachType says; the type reaches the
                // presenter through setAttach.
                selectedMediaItems.add(new MediaItem(MediaItem.PHOTO, Uri.parse(attachPathUri)));
                setAttach(selectedMediaItems, attachType);
                break;
            case "B":
                com.bumptech.glide.Glide.with(this)
                        .load(Uri.parse("file:///android_asset/"+attachPathUri))
                        .into(attachMediaImage);
                if(!preset) {
                    if (selectedMediaItems != null && selectedMediaItems.size() > 0)
                        presenter.addRemove(selectedMediaItems.get(0).getRemoveNo());
                }
                selectedMediaItems = new ArrayList<>(); //EMOTICON은 하나만 등록..
                selectedMediaItems.add(new MediaItem(MediaItem.PHOTO, Uri.parse(attachPathUri)));
                setAttach(selectedMediaItems, attachType);
            default:
                break;
        }
    }

    @Override
    public String getCachePath() {
        return getCacheDir().getPath();
    }

    /**
     * The photo and video icons are enabled together and never separately.
     */
    public void cameraBtnEnable(boolean enable) {
        cameraIcon.setEnabled(enable);
        movieIcon.setEnabled(enable);
    }

    /**
     * Keeps only the mentions whose member was not in the comment being edited. Example:
     * selections 3, 5 and 9 with existing mentions [5] return 3 and 9. A null input returns an
     * empty list.
     */
    private List<CommentMention> excludeMentioned(List<CommentMention> commentMentions) { //기존의 mention들은 추가되지 않는다
        List<CommentMention> newMentions = new ArrayList<>();
        if(commentMentions!=null){
            for (CommentMention commentMention : commentMentions) {
                boolean newOne = true;
                if(mentionedMemNos!=null){
                    for (Integer memNo : mentionedMemNos) {
                        if(commentMention.getMemNo() == memNo)
                            newOne = false;
                    }
                }
                if(newOne) newMentions.add(commentMention);
            }
        }
        return newMentions;
    }

    /**
     * A tapped emoticon becomes the single attachment, replacing any current one.
     */
    @Override
    public void onClickEmoticon(final String path, final String code){
        attachNew("B", path);
    }
}
