/*
 * Shows one bucket-list topic and its comment thread in a single RecyclerView, with a composer
 * that posts text, mentions, an optional image or emoticon, and a lock flag. Loading is a chain of
 * presenter callbacks into this view. getTopic answers through setTopic, which asks for the
 * comments. setCommentList installs load-more paging and requests mention candidates, and the
 * mention callbacks close the loading dialog. Attachment state sits in attachPath and attachType,
 * which showAttachment, resetInput and submitComment share. Results from the editors and the media
 * picker return through request codes 1, 2 and 3, and finish() hands the topic and a removal flag
 * back to the caller.
 */
package com.belrelor.pet.presentation.activity;

import android.annotation.SuppressLint;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adobe.mobile.Analytics;
import com.adobe.mobile.Config;
import com.belrelor.pet.R;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.storage.CallbackAsyncTask;
import com.belrelor.pet.storage.S3Uploader;
import com.belrelor.pet.domain.entity.AmazonS3Param;
import com.belrelor.pet.domain.entity.BucketTopic;
import com.belrelor.pet.domain.entity.Comment;
import com.belrelor.pet.domain.entity.CommentLike;
import com.belrelor.pet.domain.entity.CommentMention;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.domain.entity.UserInfo;
import com.belrelor.pet.domain.entity.response.BucketTopicInfoResponse;
import com.belrelor.pet.presenter.model.ItemHolder;
import com.belrelor.pet.presenter.BucketTopicPresenter;
import com.belrelor.pet.view.CommentView;
import com.belrelor.pet.presentation.adapter.CommentAdapter;
import com.belrelor.pet.presentation.adapter.MentionAdapter;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.presentation.component.DashLineDecoration;
import com.belrelor.pet.presentation.component.EmoticonPopup;
import com.belrelor.pet.presentation.component.MentionEditText;
import com.belrelor.pet.presentation.fragment.PhotoViewPopup;
import com.belrelor.pet.presentation.fragment.ReportSelectFragment;
import com.belrelor.pet.util.KeyboardUtil;
import com.belrelor.pet.util.Logs2.Logger2;
import com.belrelor.pet.util.SingleEntryMaps;
import com.belrelor.pet.util.recycler.LoadMoreScrollListener;
import com.belrelor.pet.util.recycler.VisibilityScrollListener;

import de.greenrobot.event.EventBus;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import java.util.ArrayList;
import java.util.List;

import vn.soltarix.mediapicker.MediaItem;
import vn.soltarix.mediapicker.MediaOptions;
import vn.soltarix.mediapicker.activities.MediaPickerActivity;

@SuppressLint("DefaultLocale")
public class BucketCommentActivity extends BaseActivity2 implements
        CommentView, View.OnClickListener,
		CommentAdapter.OnCommentActionListener,
		MentionEditText.ListVisibilityListener,
		EmoticonPopup.OnPopupEmoticonClickListener {

    private static final String TAG = BucketTopicActivity.class.getSimpleName();

    private ViewGroup rootLayout;
    private RecyclerView recyclerView;
    private CommentAdapter commentAdapter;
    private LoadMoreScrollListener listScrollListener;
    private LinearLayoutManager linearLayoutManager;
    private MentionEditText commentEditText;
    private TextView registerButton;
    private View attachCloseButton;
    private View emoticonButton;
    private View cameraButton;
    private View lockButton;
    private PercentFrameLayout attachMediaLayout;
    private ImageView attachMediaImage;

    private RecyclerView mentionRecyclerView;
	private View mentionLine;
    private MentionAdapter mentionAdapter;
    private LinearLayoutManager mentionLayoutManager;


    private BucketTopicPresenter presenter;

    /**
     * Last media-picker selection. It is null until the picker first returns, and resetInput
     * replaces it with an empty list. When non-null, openMediaPicker passes it back to the picker
     * as the preselection.
     */
    private List<MediaItem> selectedMediaItems;
    private int bucketNo;
    private int bucketJoinNo;
    private String detailTitle;

    private EmoticonPopup emoticonPopup;
    private View emoticonPopupView;
    /**
     * Pixel offset from the top of the window at which the emoticon popup is placed. It stays 0
     * until onKeyboardShown measures it, and 0 means the popup must wait for the keyboard to
     * appear.
     */
    private int keyboardHeight = 0;
    /**
     * Set when the emoticon button is pressed before any keyboard measurement exists.
     * onKeyboardShown then opens the popup once and clears the flag.
     */
    private boolean showEmoticonOnOpen = false;
    /**
     * The report callbacks run inside anonymous ResultCallback and listener classes, where "this"
     * is not the activity. This field gives them the activity for building dialogs.
     */
    private AppCompatActivity dialogContext = this;
    /**
     * A value of "Y" requests one scroll after the first mention load. getStringExtra yields null
     * when the launching intent carried no such extra, and every "Y".equals check treats null as
     * no.
     */
    private String bucketCheck = "N";
    /**
     * Sent back as extra_remove by finish(). It is set by onEvent and onDeleteTopicSuccess.
     */
    private boolean removed = false;	// 글이 삭제 되었는지 여부

	/**
	 * Uses a fixed community title and omits the bucket-check extra, so bucketCheck is read back
	 * as null.
	 */
	public static Intent createIntent(Context context, int bucketNo, int bucketJoinNo) {
		Intent intent = new Intent(context, BucketCommentActivity.class);
		intent.putExtra("extra_bucket_no", bucketNo);
        intent.putExtra("extra_bucket_join_no", bucketJoinNo);
        intent.putExtra("extra_detail_title", "아지냥이 커뮤니티");
		return intent;
	}

	/**
	 * Same as the two-number overload, but with a caller-supplied title; bucketCheck is again left
	 * null.
	 */
	public static Intent createIntent(Context context, int bucketNo, int bucketJoinNo, String detailTitle) {
		Intent intent = new Intent(context, BucketCommentActivity.class);
		intent.putExtra("extra_bucket_no", bucketNo);
		intent.putExtra("extra_bucket_join_no", bucketJoinNo);
		intent.putExtra("extra_detail_title", detailTitle);
		return intent;
	}

	/**
	 * Only overload that sets extra_bucket_check. Passing "Y" makes the list scroll to position 1
	 * once mention candidates first arrive.
	 */
	public static Intent createIntent(Context context, int bucketNo, int bucketJoinNo, String bucketCheck, String detailTitle) {
		Intent intent = new Intent(context, BucketCommentActivity.class);
		intent.putExtra("extra_bucket_no", bucketNo);
		intent.putExtra("extra_bucket_join_no", bucketJoinNo);
		intent.putExtra("extra_detail_title", detailTitle);
		intent.putExtra("extra_bucket_check", bucketCheck);
		return intent;
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bucket_comment_main);

		// Reports a screen-view state to Adobe Analytics, keyed with the signed-in member number
		// from UserSession.
		Analytics.trackState("Pet|버킷리스트|버킷상세",SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));

        CommonToolbar commonToolbar = (CommonToolbar) findViewById(R.id.common_toolbar);

		commonToolbar.setOnLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		commonToolbar.setOnRightClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// If a HomeActivity already exists in the task, FLAG_ACTIVITY_CLEAR_TOP closes
				// every activity above it, including this one, instead of stacking a new copy.
				Intent i = new Intent(BucketCommentActivity.this, HomeActivity.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
			}
		});

		emoticonButton = findViewById(R.id.v_emoticon);
		cameraButton = findViewById(R.id.v_camera);
        lockButton = findViewById(R.id.v_lock);
		emoticonButton.setOnClickListener(this);
		cameraButton.setOnClickListener(this);
        lockButton.setOnClickListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras fall back to 0 for both numbers. bucketJoinNo is the key for every
            // later presenter call, while bucketNo is only used when sharing.
            bucketNo = intent.getIntExtra("extra_bucket_no", 0);
            bucketJoinNo = intent.getIntExtra("extra_bucket_join_no", 0);
            detailTitle = intent.getStringExtra("extra_detail_title");
            bucketCheck = intent.getStringExtra("extra_bucket_check");
            Logger2.v(TAG, String.format("onCreate. bucketJoinNo : %d", bucketJoinNo));
        }

        emoticonPopupView = getLayoutInflater().inflate(R.layout.emoticon_popup, null);
		// The 500-pixel height is only a starting value. onKeyboardShown resizes the popup to fill
		// the space below the icon row.
		emoticonPopup = new EmoticonPopup(this, ViewGroup.LayoutParams.MATCH_PARENT, 500);
        emoticonPopup.setPopupListener(this);

        rootLayout = (ViewGroup) findViewById(R.id.root_layout);

        attachMediaLayout = (PercentFrameLayout)findViewById(R.id.vg_attach_media);
        attachMediaImage = (ImageView)findViewById(R.id.iv_attach_media);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        DashLineDecoration dashLineDecoration = (new DashLineDecoration(ContextCompat.getDrawable(this, R.drawable.shape_divider_basic_line_1))).setExistLastDivider(true);

        recyclerView.addItemDecoration(dashLineDecoration);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // One adapter holds both the topic header and the comments. finish(), the share and
        // content handlers, and setCommentList all read the topic back from it.
        commentAdapter = new CommentAdapter(this);
        commentAdapter.setListener(this);
        recyclerView.setAdapter(commentAdapter);

        ImageView scrollTopButton = (ImageView) findViewById(R.id.iv_arrow_up);
        scrollTopButton.setOnClickListener(this);
        // Shows or hides the scroll-to-top arrow as the list scrolls.
        recyclerView.addOnScrollListener(new VisibilityScrollListener(linearLayoutManager, scrollTopButton));

        commentEditText = (MentionEditText) findViewById(R.id.et_comment);
        registerButton = (TextView) findViewById(R.id.tv_register);
        registerButton.setOnClickListener(this);
        attachCloseButton = findViewById(R.id.v_attach_close);
        attachCloseButton.setOnClickListener(this);

		mentionLine = findViewById(R.id.rv_mention_line);
		mentionRecyclerView = (RecyclerView) findViewById(R.id.rv_mention_list);
		mentionLayoutManager = new LinearLayoutManager(this);
		mentionRecyclerView.setLayoutManager(mentionLayoutManager);
        mentionAdapter = new MentionAdapter();
        // Mention suggestions are driven by the edit text itself. It receives the suggestion list
        // and its adapter, and reports when to show them through adjListVisible, because this
        // activity is registered as its listener.
        commentEditText.setRecyclerView(mentionRecyclerView);
		commentEditText.setAdapter(mentionAdapter);

		commentEditText.setListener(this);
		commentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Past 2000 characters, the text is rebuilt from the mention markup and cut to its
                // first 2000 characters, and the cursor moves to the end. setText re-enters this
                // method, but at length 2000 the check fails, so it does not loop. For example,
                // pasting up to 2050 characters leaves 2000.
                int inputLength = s.length();
                if (2000 < inputLength) {
                    Toast.makeText(BucketCommentActivity.this, "2000자 이하만 등록 가능합니다.", Toast.LENGTH_SHORT).show();
                    commentEditText.setText(MentionEditText.parseMarkUp(commentEditText.getMentionReplyString()).subSequence(0,2000));
                    commentEditText.setSelection(commentEditText.getText().length());
                }
                // Register is enabled when there is text or an attachment path, so an image or
                // emoticon alone can be posted.
                boolean enabled = !TextUtils.isEmpty(s) || !TextUtils.isEmpty(attachPath);
                registerButton.setEnabled(enabled);
            }
			@Override
			public void afterTextChanged(Editable s) {
			}
        });
        commentEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A tap in the field closes the emoticon popup and clears the button's selected
                // state. Returning false lets the EditText still handle the touch for cursor
                // placement and the keyboard.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.requestFocusFromTouch();

                    emoticonButton.setSelected(false);
					emoticonPopup.dismiss();
                }
                return false;
            }
        });
		KeyboardVisibilityEvent.setEventListener(BucketCommentActivity.this,
				new KeyboardVisibilityEventListener() {
					@Override
					public void onVisibilityChanged(boolean isOpen) {
						// When the soft keyboard closes, the field loses focus.
						if (!isOpen) {
							commentEditText.clearFocus();
						}
					}
				});
        // setupKeyboardListener is inherited. onKeyboardShown and onKeyboardHidden below override
        // base-class hooks, and keyboardHeight stays 0 until onKeyboardShown runs.
        setupKeyboardListener(rootLayout);

        presenter = new BucketTopicPresenter(this);

        // Starts the load chain. The presenter answers with setTopic, which then requests the
        // comment list.
        presenter.getTopic(bucketJoinNo);

        // greenrobot EventBus delivers ItemHolder posts to onEvent while this activity is
        // registered. The matching unregister happens in onDestroy, so no events arrive after
        // destruction.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the topic editor: the list is cleared and topic plus comments reload
        // from scratch. Code 2 is the comment editor, which patches one comment in place. Code 3
        // is the media picker. Any other code goes to the base class.
        switch (requestCode) {
            case 1: // Bucket Post
                if (resultCode == RESULT_OK) {
                    presenter.clearCommentList();
                    presenter.getTopic(bucketJoinNo);
                }
                break;
            case 2: // Modify Comment
                if (resultCode == RESULT_OK) {
                    applyModifiedComment(data);
                }
                break;
            case 3:
                if (resultCode != RESULT_OK) {
                    return;
                }

                // Get the list of media which user selected.
                selectedMediaItems = MediaPickerActivity.getMediaItemSelected(data);
                // If user didn't select any media:
                if (selectedMediaItems == null) {
                    // A null selection is logged and nothing is attached; no loading dialog has
                    // been shown at this point.
                    Logger2.e(TAG, "Error to get media, NULL");
                    return;
                }

                // Don't forget to check for type of media before use the list:
                if (requestCode == 3) {
                    // The loading dialog shown here is hidden by the first statement of
                    // attachMedia, whatever the selection turns out to hold.
                    showLoadingDialog(null);
                    attachMedia(selectedMediaItems);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches every click registered in onCreate by view id.
        switch (v.getId()) {
            case R.id.iv_arrow_up:
                recyclerView.scrollToPosition(0);
                break;
            case R.id.tv_register:

				// The loading dialog is shown only for signed-in users. It is hidden later by
				// submitComment's empty checks, an upload failure, onRegisterCommentFail, or the
				// mention callbacks that end the reload after a successful post.
				if (isLogin())	{
					showLoadingDialog(null);
				}

                KeyboardUtil.hideSoftInput(this, commentEditText);
                if (isLogin()) {
                    // A second 2000-character check at submit time, on top of the watcher's
                    // truncation.
                    if (2000 < commentEditText.getText().toString().length()) {
                        Toast.makeText(this, "2000자 이하만 등록 가능합니다.", Toast.LENGTH_SHORT).show();
                        return;
                    }

					// The text and plain-attachment paths read the mention string and selected
					// mentions synchronously, before the reset on the next line. The image path
					// reads them later, inside the upload callback.
					submitComment();
					commentEditText.initMentionSelection();
					commentEditText.adjListVisibleComp(false);
					Logger2.d(commentEditText.getMentionReplyString());
                } else {
                    popupLoginActivity();
                }
                break;
            case R.id.v_attach_close:
                resetInput();
                break;
            case R.id.v_camera:
                openMediaPicker();
                break;
            case R.id.v_emoticon:
				// The button's selected state tracks whether the popup is meant to be open. A
				// second press deselects it, returns focus to the field and dismisses the popup.
				if (v.isSelected()) {
					emoticonButton.setSelected(false);
					commentEditText.requestFocusFromTouch();
					emoticonPopup.dismiss();
				} else {
					commentEditText.requestFocus();
					emoticonButton.setSelected(true);
					// If the keyboard has already been measured, the popup opens at once below the
					// icon row. Otherwise opening is deferred to onKeyboardShown. Either way,
					// showSoftInput asks for the keyboard.
					if (0 < keyboardHeight) {
						showEmoticonOnOpen = false;
						emoticonPopup.showAtLocation(emoticonPopupView, Gravity.TOP, 0, keyboardHeight);
					} else {
						showEmoticonOnOpen = true;
					}
					InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
					im.showSoftInput(commentEditText, InputMethodManager.SHOW_IMPLICIT);
				}
                break;
	 		case R.id.v_lock:
				// Only toggles the selected state. That state is sent as the lock flag with every
				// registerComment call and is cleared in setCommentList when the list reloads.
				if (v.isSelected()) {
					v.setSelected(false);
				} else {
					v.setSelected(true);
				}
				break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Drops any attachment and recomputes the register button. With attachPath now empty, the
     * button is enabled only if text remains.
     */
    private void resetInput() {
        attachMediaLayout.setVisibility(View.GONE);
        selectedMediaItems = new ArrayList<>();

        attachPath = "";
        attachType = "";

        boolean enabled = !TextUtils.isEmpty(commentEditText.getText().toString()) || !TextUtils.isEmpty(attachPath);
        registerButton.setEnabled(enabled);
    }

    private String attachPath = "";
    private String attachType = "";

    /**
     * Both fields must be non-empty. resetInput clears both, and showAttachment sets both for "I",
     * "G" and "B".
     */
    private boolean hasAttachment() {
        return !TextUtils.isEmpty(attachPath) && !TextUtils.isEmpty(attachType);
    }

    // 업로드 및 등록.
    private void submitComment() {
        // Three paths. An image is uploaded before registering. An emoticon is registered with a
        // locally built FileInfo. Plain text is registered with no file.
        if (hasAttachment()) {

            String cachePath = getCacheDir().getPath();

            // Image attachments are uploaded to S3 under "/bucket/join" from the app cache
            // directory. On failure the dialog is hidden and the message is toasted; "" + message
            // shows the text "null" when the message is null.
            if ("I".equals(attachType) || "G".equals(attachType)) {
                List<AmazonS3Param.Upload> list = new ArrayList<>();
                list.add(new AmazonS3Param.Upload("/bucket/join", cachePath, attachPath, attachType));
                S3Uploader.upload(getBaseContext(), list, new CallbackAsyncTask.SimpleCallback<String, List<FileInfo>>() {
                    @Override
                    public void onFail(String message) {
                        hideLoadingDialog();
                        Toast.makeText(BucketCommentActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(List<FileInfo> fileInfoList) {
                        String comments = commentEditText.getMentionReplyString();

                        if (TextUtils.isEmpty(comments) && TextUtils.isEmpty(attachPath)) {
                            Toast.makeText(BucketCommentActivity.this, "Empty", Toast.LENGTH_SHORT).show();
                            hideLoadingDialog();
                            return;
                        }
                        // fileInfoList.get(0) expects the uploader to return at least one entry
                        // for the single file sent.
                        presenter.registerComment(bucketJoinNo, comments, fileInfoList.get(0), lockButton.isSelected(),null,mentionAdapter.getSelectList());
                    }
                });
            } else {
                // Any other attach type, which from showAttachment is the emoticon "B", is not
                // uploaded. Its FileInfo is built by splitting the path on "/": index 1 becomes
                // the file path and index 2 the file name. For example, "emo/set1/a.png" gives
                // path "set1" and name "a.png". The path therefore needs at least two slashes.
                String comments = commentEditText.getMentionReplyString();

                if (TextUtils.isEmpty(comments) && TextUtils.isEmpty(attachPath)) {
                    Toast.makeText(BucketCommentActivity.this, "Empty", Toast.LENGTH_SHORT).show();
                    hideLoadingDialog();
                    return;
                }

                FileInfo fileInfo = new FileInfo();
                fileInfo.setFileType("B");
                fileInfo.setFileNm(attachPath.split("/")[2]);
                fileInfo.setFilePath(attachPath.split("/")[1]);
                fileInfo.setFileNo(0);
				// Emoticons are sent with a fixed 360 by 360 size and file number 0.
				fileInfo.setWidth(360);
				fileInfo.setHeight(360);
                presenter.registerComment(bucketJoinNo, comments, fileInfo, lockButton.isSelected(),null,mentionAdapter.getSelectList());
            }

        } else {
            // Without an attachment the text is required. An empty mention string only toasts and
            // hides the dialog.
            String comments = commentEditText.getMentionReplyString();

            if (TextUtils.isEmpty(comments)) {
                Toast.makeText(BucketCommentActivity.this, "Empty", Toast.LENGTH_SHORT).show();
                hideLoadingDialog();
                return;
            }

            presenter.registerComment(bucketJoinNo, comments, null, lockButton.isSelected(),null,mentionAdapter.getSelectList());
        }

    }

    /**
     * Opens the picker for a single photo under request code 3, preselecting the previous choice
     * when one exists.
     */
    private void openMediaPicker() {
        // Setup configs. Read MediaOptions#Builder for more details.
		MediaOptions.Builder builder = new MediaOptions.Builder();

		if (selectedMediaItems != null) {
			MediaPickerActivity.open(this, 3, builder
					.canSelectMultiPhoto(false)
					.setMediaListSelected(selectedMediaItems)
					.build());
		} else {
			MediaPickerActivity.open(this, 3, builder
					.canSelectMultiPhoto(false)
					.build());
		}
    }

    private void attachMedia(List<MediaItem> selectedList) {

        // Pairs with the showLoadingDialog call in onActivityResult, so it runs even when the list
        // turns out empty.
        hideLoadingDialog();

        if (selectedList == null || selectedList.size() < 1) {
            return;
        }

        // Only the first selected item is used; the picker is opened in single-photo mode.
        MediaItem mediaItem = selectedList.get(0);

        String pathString = null;
        Uri uriOrigin = mediaItem.getUriOrigin();
        String pathTemp = uriOrigin.toString().contains("file://") ? uriOrigin.toString().replace("file://", "") : uriOrigin.toString();
        if (pathTemp != null && !pathTemp.toString().startsWith("http")) {
            pathString = pathTemp;
        } else if (uriOrigin.toString() != null && !uriOrigin.toString().startsWith("http")) {
            pathString = uriOrigin.toString();
        }

        if (pathString != null && !pathString.isEmpty()) {
            showAttachment("I", pathString);
        }
    }

    private void showAttachment(String attachType, String path) {

        attachMediaLayout.setVisibility(View.VISIBLE);

        switch (attachType) {
            case "I": // Image
            case "G": // GIF
                com.bumptech.glide.Glide.with(this).load(path).into(attachMediaImage);
                attachPath = path;
                this.attachType = "I";
                break;
            case "B": // Emoticon
                com.bumptech.glide.Glide.with(this).load(Uri.parse("file:///android_asset/" + path)).into(attachMediaImage);
                attachPath = path;
                this.attachType = "B";
                break;
            case "M": // Movie
                break;
            default:
                break;
        }

        boolean enabled = !TextUtils.isEmpty(commentEditText.getText().toString()) || !TextUtils.isEmpty(attachPath);
        registerButton.setEnabled(enabled);
    }

	////////////////////////////////////////////////////////////////

    @Override
    public void finish() {
        // A result is set only when the adapter holds a topic. Otherwise the caller receives the
        // default cancelled result with no data.
        if (commentAdapter != null) {
            BucketTopic result = commentAdapter.getTopic();
            if (result != null) {
                Intent data = new Intent();
                data.putExtra("extra_result", result);
				data.putExtra("extra_remove", removed);
                setResult(RESULT_OK, data);
            }
        }

        super.finish();
    }



     ////////////////////////////////////////////////////////////////


    @Override
    public void scrollToPosition(int position) {
        Logger2.v(TAG, String.format("scrollToPosition : %d", position));
        recyclerView.scrollToPosition(position);
    }

    @Override
    public void clearCommentList() {
        if (listScrollListener != null) {
            recyclerView.removeOnScrollListener(listScrollListener);
	        listScrollListener = null;
        }
        commentAdapter.setItems(null);
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void setCommentList(int page, int totalPage, List<Comment> commentList) {
        Logger2.v(TAG, String.format("setCommentList. %d/%d", page, totalPage));

        // The topic's comment count is overwritten with the totalPage value passed in.
        BucketTopic topic = commentAdapter.getTopic();
        if (topic != null) {
	        topic.setCommentCnt(totalPage);
        }

	    // The adapter always gets a fresh, non-null, growable list; a null comment list becomes
	    // empty. addCommentList later appends to the adapter's list.
	    List<Comment> newCommentList = new ArrayList<>();
	    if (commentList != null) {
		    newCommentList.addAll(commentList);
	    }

        commentAdapter.setItems(newCommentList);
        commentAdapter.notifyDataSetChanged();

		// The lock toggle is cleared on every full reload, including the reload after a successful
		// post.
		if (lockButton.isSelected()) {
			lockButton.setSelected(false);
		}

		// Any listener left from an earlier load is removed before the new one is added, so only
		// one load-more listener is attached at a time.
		if (listScrollListener != null) {
			recyclerView.removeOnScrollListener(listScrollListener);
			listScrollListener = null;
			Logger2.w(TAG, "onLoadMoreScrollListener is already set");
		}

		// Scrolling near the end calls loadMoreCommentList, and the presenter answers with
		// addCommentList. loadComplete is given the current page and total pages.
		listScrollListener = new LoadMoreScrollListener(linearLayoutManager) {
			@Override
			public void onLoadMore() {
				// 댓글 더보기
				presenter.loadMoreCommentList(bucketJoinNo);
			}
		};
		recyclerView.addOnScrollListener(listScrollListener);
		listScrollListener.loadComplete(page, totalPage);
        // 댓글 Mention 호출
		presenter.requestBucketCommentMention(bucketJoinNo);

    }

	@Override
	public void addCommentList(int page, int totalPage, List<Comment> commentList) {
		Logger2.v(TAG, String.format("addCommentList. %d/%d", page, totalPage));

		// Appends in place to the adapter's own list. It needs listScrollListener to have been set
		// by an earlier setCommentList.
		int itemSize = commentAdapter.getItems().size();
		if (commentList != null) {
			commentAdapter.getItems().addAll(commentList);
		}
		commentAdapter.notifyDataSetChanged();
		listScrollListener.loadComplete(page, totalPage);
	}

    @Override
    public void onCommentProfileClick(Comment comment) {
        if(comment != null){
            // Members with status "MCS003" or a null status are not opened. Otherwise myHomeCheck
            // receives the nickname, number and auth flag.
            if("MCS003".equals(comment.getStatusCd()) || comment.getStatusCd() == null){
                return;
            }
            myHomeCheck(comment.getNickname(), comment.getMemNo(), comment.getAuthYn());
        }
    }

	@Override
    public void onCommentMore(Comment comment) {
	    Logger2.v(TAG, "onAdapterContentClick");
	    Logger2.v(TAG, " - getCommentsNo : " + comment.getCommentsNo());
	    Logger2.v(TAG, " - getNickname : " + comment.getNickname());
	    Logger2.v(TAG, " - getContents : " + comment.getContents());
	    Logger2.v(TAG, " - getAuthYn : " + comment.getAuthYn());

		// The edit/delete menu opens only when authYn is exactly "Y"; any other value, including
		// null, does nothing.
		if (!"Y".equals(comment.getAuthYn()))
			return;

        new CommonDialog.CommonDialogBuilder(this).setMessage(R.string.show_detail).setCloseBtn(true)
                .setPositiveButton(R.string.edit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The editor gets Mcontents when it is non-empty and falls back to
                        // Contents otherwise. The result returns under request code 2 and is
                        // applied by applyModifiedComment.
                        Intent intent = PostsActivity.createIntent(BucketCommentActivity.this, "bucket_comment", bucketJoinNo, comment.getCommentsNo(), (TextUtils.isEmpty(comment.getMcontents()) ? comment.getContents() : comment.getMcontents()), comment.getFileInfo());
                        startActivityForResult(intent, 2);
                    }
                })
                .setNegativeButton(R.string.delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        confirmDeleteComment(comment);
                    }
                }).show();
	}

    @Override
    public void onCommentHeartClick(Comment comment, String likeType) {
        // The presenter answers with onCommentLikeSuccess, which patches the adapter item, or
        // onCommentLikeFail.
        presenter.setCommentLike(comment.getCommentsNo(), likeType);
    }

	@Override
	public void onAdapterTopicProfile(BucketTopic topic) {
		if(topic != null){
			if("MCS003".equals(topic.getStatusCd()) || topic.getStatusCd() == null){
				return;
			}
			myHomeCheck(topic.getNickname(), topic.getMemNo(), topic.getAuthYn());
		}
	}

	@Override
	public void onAdapterTopicMore(BucketTopic topic) {
        Logger2.v(TAG, "onAdapterTopicMore : " + topic.getBucketJoinNo());

        // Editing reopens the topic in PostsActivity under request code 1, which reloads topic and
        // comments on success. Deleting asks for confirmation first.
        new CommonDialog.CommonDialogBuilder(this).setMessage(R.string.show_detail).setCloseBtn(true)
                .setPositiveButton(R.string.edit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (topic.getFileInfo() != null && !topic.getFileInfo().isEmpty()) {
                            topic.getFileInfo().get(0);
                        }
                        Intent intent = PostsActivity.createIntent(BucketCommentActivity.this, "bucket_topic", topic.getBucketJoinNo(), 0, topic.getContents(), (ArrayList<FileInfo>) topic.getFileInfo());
                        startActivityForResult(intent, 1);
                    }
                })
                .setNegativeButton(R.string.delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        confirmDeleteTopic(topic);
                    }
                }).show();
	}

	@Override
	public void onAdapterTopicShare(BucketTopic topic) {

		Intent intent = new Intent(BucketCommentActivity.this, ShareSNSActivity.class);

		String shareType = "shareBucketComment";
		String shareImgUrl = "";


		// The share image is built only from the first file. For "I" it is path plus file name,
		// for "M" path plus thumbnail, and any other type leaves it empty. getFileInfo() must not
		// be null here.
		if (topic.getFileInfo().size() > 0) {
			switch (topic.getFileInfo().get(0).getFileType()) {
				case "I":
					shareImgUrl = topic.getFileInfo().get(0).getFilePath() + topic.getFileInfo().get(0).getFileNm();
					break;
				case "M":
					shareImgUrl = topic.getFileInfo().get(0).getFilePath() + topic.getFileInfo().get(0).getThumbnail();
					break;
			}
		}

		intent.putExtra("shareType", shareType);
		intent.putExtra("shareBucketNo", bucketNo);
		intent.putExtra("shareBucketJoinNo", bucketJoinNo);
		// A null title or content is sent as an empty string.
		intent.putExtra("shareTitle", (detailTitle == null) ? "" : detailTitle);
		intent.putExtra("shareContents", (topic.getContents() != null) ? topic.getContents() : "");
		intent.putExtra("shareImgUrl", shareImgUrl);

		startActivity(intent);
	}

	@Override
	public void onAdapterTopicLikeList(BucketTopic topic) {
		// The like list opens only when the count is non-zero. memNo is -1 when no user info is
		// available, and "MNU020" is passed as given.
		if (topic != null && topic.getLikeCnt() != 0) {
			UserInfo userInfo = UserSession.getInstance().getUserInfo();
			int memNo = -1;
			if (userInfo != null) {
				memNo = userInfo.getMemberInfo().getMemNo();
			}
			startActivity(FollowLikeListActivity.createIntent(BucketCommentActivity.this, topic.getBucketJoinNo(), "MNU020", memNo));
		}
	}

	@Override
	public void onAdapterTopicLike(BucketTopic topic) {
		if (isLogin()) {
			Logger2.d(TAG, String.format("onAdapterTopicLike. bucketJoinNo : %d, likeYn : %s", topic.getBucketJoinNo(), topic.getLikeYn()));
			// Sends the opposite of the current flag: "Y" becomes false, while "N" or null becomes
			// true.
			boolean likeYn = "Y".equals(topic.getLikeYn());
			presenter.likeTopic(topic.getBucketJoinNo(), !likeYn);
		} else {
			popupLoginActivity();
		}
	}

	@Override
	public void onLikeTopicSuccess(BucketTopic topic) {
		commentAdapter.setTopic(topic);
	}

	@Override
	public void onLikeTopicFail(String message) {
		Logger2.w(TAG, "onLikeTopicFail : " + message);
	}

	@Override
	public void onAdapterTopicContentClick(FileInfo fileInfo) {

		// A null file is logged and ignored.
		if (fileInfo == null) {
			Logger2.w(TAG, "onAdapterTopicContentClick. file info is empty");
			return;
		}

		switch (fileInfo.getFileType()) {
            case "I":
            case "G":
                // The position comes from indexOf on the topic's own file list, so it depends on
                // FileInfo equality; an instance taken from that list yields its own position.
                int index = commentAdapter.getTopic().getFileInfo().indexOf(fileInfo);
                PhotoViewPopup.show(getSupportFragmentManager(), "PhotoViewFragment", commentAdapter.getTopic(), index);
                break;
            case "M":
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(fileInfo.getContentUrl()), "video/*");
                startActivity(intent);
                break;
            default:
                Logger2.w(TAG, "onAdapterTopicContentClick. file type is wrong");
		}

	}

	@Override
	public void onAdapterTopicReport(BucketTopic topic) {
        if (isLogin()) {
			Logger2.v(TAG, "onAdapterTopicReport : " + topic.getBucketJoinNo());
			// Already-reported topics only get a toast. Otherwise the user picks a reason code in
			// ReportSelectFragment and then confirms it. Cancel does nothing, and confirm sends
			// the report.
			if ("Y".equals(topic.getReportYn())) {
				Toast.makeText(this, getString(R.string.report_already), Toast.LENGTH_SHORT).show();
			} else {
				ReportSelectFragment.newInstance().setOnResultListenerListener(new ResultCallback<String>() {
					@Override
					public void onResult(final String rptCode) {
						new CommonDialog.CommonDialogBuilder(dialogContext)
								.setMessage(R.string.report_question)
								.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {

									}
								})
								.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										Logger2.d(TAG, "onAdapterTopicReport onResult rptCode : " + rptCode);
										presenter.reportTopic(topic.getBucketJoinNo(), rptCode);
									}
								})
								.show();
					}
				}).show(getSupportFragmentManager(), TAG);
			}
        } else {
            popupLoginActivity();
        }
	}

	@Override
	public void onReportTopicSuccess(BucketTopic topic) {
		commentAdapter.setTopic(topic);
	}

	@Override
	public void onReportTopicFail(String message) {
		Logger2.w(TAG, "onReportTopicFail : " + message);
	}

	@Override
	public void onCommentBanWord(String message) {

		// A non-null message is shown in a non-cancelable dialog and the input is kept. A null
		// message falls back to the network error dialog, which leaves the screen.
		if (message != null){
            Logger2.v(TAG, "onUpdateFail : " + message);
            hideLoadingDialog();
            new CommonDialog.CommonDialogBuilder(this)
                    .setMessage(message)
                    .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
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

	@Override
	public void onCommentLikeSuccess(CommentLike commentLike) {
        commentAdapter.setCommentItem(commentLike);
    }

	@Override
    public void onCommentLikeFail(String message) {
		// "" + message turns a null message into the text "null" instead of failing.
		showErrorDialog("" + message);
        Logger2.w(TAG, "" + message);
    }

    @Override
	public void onAdapterCommentReport(final Comment comment) {
		if (this.isLogin()) {
			Logger2.v(TAG, "onAdapterCommentReport : " + comment.getCommentsNo());
			// Same flow as the topic report, applied to a single comment. Success replaces that
			// comment in the adapter.
			if ("Y".equals(comment.getReportYn())) {
				Toast.makeText(this, getString(R.string.report_already), Toast.LENGTH_SHORT).show();
			} else {
				ReportSelectFragment.newInstance().setOnResultListenerListener(new ResultCallback<String>() {
					@Override
					public void onResult(final String rptCode) {
						new CommonDialog.CommonDialogBuilder(dialogContext)
								.setMessage(R.string.report_question)
								.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {

									}
								})
								.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										Logger2.d(TAG, "onAdapterCommentReport onResult rptCode : " + rptCode);
										presenter.reportComment(comment.getCommentsNo(), rptCode);
									}
								})
								.show();
					}
				}).show(getSupportFragmentManager(), TAG);
			}
		} else {
			this.popupLoginActivity();
		}
	}

	@Override
	public void onReportCommentSuccess(Comment comment) {
		commentAdapter.updateComment(comment);
	}

	@Override
	public void onReportCommentFail(String message) {
		Logger2.w(TAG, "onReportCommentFail : " + message);
	}

    @Override
	protected void onResume() {
		super.onResume();
		// Adobe Mobile lifecycle collection is resumed here and paused in onPause, so it runs only
		// while the screen is in front.
		Config.collectLifecycleData(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		Config.pauseCollectingLifecycleData();
	}

	@Override
	protected void onKeyboardHidden() {
        // 버튼 표시 및 팝업 dismiss
        emoticonButton.setSelected(false);
		emoticonPopup.dismiss();
	}

	@Override
	protected void onKeyboardShown(int bottomY) {
		View iconLayout = findViewById(R.id.vg_icon);
		// The popup's top is placed at the bottom of the icon row plus the status bar height,
		// which is not declared in this class. For example, an icon row with top 1500 and height
		// 120 plus a 60-pixel status bar gives 1680. A 2400-pixel root with a 120-pixel navigation
		// bar then leaves 2400 − 1680 − 120 = 600 for the popup, and negative results clamp to 0.
		keyboardHeight = iconLayout.getMeasuredHeight() + iconLayout.getTop() + statusBarHeight;
		int height = rootLayout.getRootView().getHeight() - keyboardHeight - getNavigationBarHeight();
		emoticonPopup.setHeight((height > 0) ? height : 0);

		// Completes a press on the emoticon button that arrived before any keyboard measurement
		// existed.
		if (showEmoticonOnOpen) {
			emoticonPopup.showAtLocation(emoticonPopupView, Gravity.TOP, 0, keyboardHeight);
			showEmoticonOnOpen = false;
		}

		Logger2.d(TAG, "keyboard height : " + keyboardHeight);
	}

	@Override
    public void setTopic(BucketTopicInfoResponse response) {
        // A null response is only logged and the loading dialog stays.
        if (response == null) {
            Logger2.v(TAG, String.format("setTopic : %s", "null"));
        } else {
            if (!response.isSuccess()) {
                // On failure the server message is shown, and dismissing the dialog finishes the
                // screen.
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
	            Logger2.v(TAG, String.format("setTopic : %s", response.getData().getBucketJoinNo()));
	            commentAdapter.setTopic(response.getData());
                recyclerView.scrollToPosition(0);

	            // 토픽 조회 성공 후 댓글 새로 조회
	            presenter.getCommentList(bucketJoinNo);
            }
        }
    }

    public void showNetErrorDialog() {
        hideLoadingDialog();

        CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this);
        builder
                .setMessage(R.string.network_error)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onBackPressed();
                    }
                })
                .setCancelable(false);

        // Showing a dialog on a finishing activity would fail, so the dialog is only built in that
        // case, never shown.
        if (!isFinishing()) {
            builder.show();
        }
    }

	/**
	 * EventBus 2 calls methods named onEvent by convention. A null payload is ignored. Otherwise
	 * the data must be a BucketTopic: a removal finishes the screen with the removed flag set, and
	 * anything else reloads the topic.
	 */
	public void onEvent(ItemHolder itemHolder) {

		BucketTopic result = null;
		if (itemHolder.getData() != null) {
			result = (BucketTopic) itemHolder.getData();
			if (itemHolder.isRemoved()) {
				removed = true;
				finish();
				return;
			}

			presenter.getTopic(bucketJoinNo);
		}
	}

    @Override
    public void onDeleteTopicSuccess() {
		// The flag is set before leaving so that finish() reports the deletion.
		removed = true;
        onBackPressed();
    }

    @Override
    public void onDeleteTopicFail(String message) {
        Logger2.w(TAG, "onDeleteTopicFail : " + message);
    }

	//////////////////////////////////////////////////////////////////////////////

	private void applyModifiedComment(Intent data) {
		Logger2.v(TAG, "onActivityResultModifyComment");

		// Nothing is applied when the editor returns no intent or no parcelable comment under
		// extra_result.
		if (data == null) {
			Logger2.v(TAG, "onActivityResultModifyComment data is null");
			return;
		}

		Comment result = data.getParcelableExtra("extra_result");
		if (result == null) {
			Logger2.v(TAG, "onActivityResultModifyComment result is null");
			return;
		}

		Logger2.v(TAG, "onActivityResultModifyComment result");
		Logger2.v(TAG, " - getCommentsNo : " + result.getCommentsNo());
		Logger2.v(TAG, " - getNickname : " + result.getNickname());
		Logger2.v(TAG, " - getContents : " + result.getContents());
		Logger2.v(TAG, " - getCretDt : " + result.getCretDt());

		// Replaces the matching comment in the adapter without reloading the list.
		commentAdapter.updateComment(result);
	}

	private void confirmDeleteTopic(final BucketTopic topic) {
		new CommonDialog.CommonDialogBuilder(this)
				.setMessage(R.string.require_delete)
				.setNegativeButton(R.string.cancel, null)
				.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The presenter answers with onDeleteTopicSuccess or onDeleteTopicFail.
						presenter.deleteTopic(topic);
					}
				})
				.show();
	}

	private void confirmDeleteComment(final Comment comment) {
		new CommonDialog.CommonDialogBuilder(this)
				.setMessage(R.string.require_delete)
				.setNegativeButton(R.string.cancel, null)
				.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The presenter answers with onDeleteCommentSuccess, which reloads the
						// list, or onDeleteCommentFail, which only logs.
						presenter.deleteComment(bucketJoinNo, comment);
					}
				})
				.show();
	}

	@Override
	public void onDeleteCommentSuccess() {
		// 댓글 삭제 성공 후 댓글 새로 조회
		presenter.clearCommentList();
		// A full reload, which ends again in the mention request.
		presenter.getCommentList(bucketJoinNo);
	}

	@Override
	public void onDeleteCommentFail(String message) {
		Logger2.w(TAG, "onDeleteCommentFail : " + message);
	}

	@Override
	public void onRegisterCommentSuccess() {
        // Clearing the text fires the watcher. resetInput then drops the attachment, so the
        // register button ends up disabled.
        commentEditText.setText("");
		resetInput();
        attachMediaLayout.setVisibility(View.GONE);
		// 댓글 등록 성공 후 댓글 새로 조회
		presenter.clearCommentList();
		// Reloads from page 1. The loading dialog shown at submit stays up until the mention
		// callbacks hide it.
		presenter.getCommentList(bucketJoinNo, 1);

	}

	@Override
	public void onRegisterCommentFail(String message) {
		Logger2.w(TAG, "onRegisterCommentFail : " + message);
		// Only the dialog is hidden; the typed text and attachment stay for another attempt.
		hideLoadingDialog();
	}

	@Override
	public void adjListVisible(boolean visible) {
		// The suggestion list and its divider line are always shown or hidden together.
		mentionRecyclerView.setVisibility((visible)?View.VISIBLE:View.GONE);
		mentionLine.setVisibility((visible)?View.VISIBLE:View.GONE);
	}

    /////// 멘션 관련 메소드//////////////////////////////////////////////////////////////////////////////

	@Override
	public void onCommentMentionsSuccess(List<CommentMention> mentionList) {
		// Copies the entries into a new list before handing it to the mention adapter. A null list
		// would throw in the loop.
		List<CommentMention> addList = new ArrayList<CommentMention>();

		for(CommentMention mention:mentionList){
			addList.add(mention);
		}

		mentionAdapter.setNameList(addList);

		// The target is count − (count − 1), which is always 1; for example, 12 − 11 = 1. Setting
		// bucketCheck to "N" makes this scroll happen only once.
		if ("Y".equals(bucketCheck)) {
			recyclerView.scrollToPosition(commentAdapter.getItemCount() - (commentAdapter.getItemCount() -1));
			bucketCheck = "N";
		}
		hideLoadingDialog();
	}

	@Override
	public void onCommentMentionsFail(String message) {
		// On failure the suggestions are emptied, so stale names are not offered.
		mentionAdapter.setNameList(new ArrayList<CommentMention>());
		Logger2.w(TAG, "onCommentMentionsFail : " + message);
		hideLoadingDialog();
	}

	@Override
	public void onClickEmoticon(String code, String imageurl) {
		// The emoticon code is used directly as an asset path under showAttachment's "B" case.
		showAttachment("B", code);
	}
}
