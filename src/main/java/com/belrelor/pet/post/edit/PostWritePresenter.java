/*
 * Holds the state of a post or comment being written or edited: text, attachment paths, attachment
 * type, mentions and removed attachment numbers. It turns that state into a submission for a
 * subclass to send. Each setter stores its input and then has the view enable or disable
 * registering through isValidPost, so the register control follows every change. register passes
 * the state to submit for a new post. update passes it to submitWithRemovals along with the
 * removal numbers, and decides by post type whether mentions go along. createTemporary builds
 * drafts, and a PostTemporaryStore stores, reads and deletes them by uuid.
 */
package com.belrelor.pet.post.edit;

import android.text.TextUtils;

import com.belrelor.pet.api.IntentExtras;
import com.belrelor.pet.api.request.PostTemporaryStore;
import com.belrelor.pet.domain.entity.CommentMention;
import com.belrelor.pet.domain.entity.PostsTemporary;
import com.belrelor.pet.domain.entity.TempPath;
import com.belrelor.pet.presenter.BasePresenter;
import com.belrelor.pet.view.RegisterView;
import com.belrelor.pet.util.Logs2;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public abstract class PostWritePresenter extends BasePresenter<RegisterView> implements IntentExtras {

    private static final String TAG = "e";

    private PostTemporaryStore temporaryStore;
    /**
     * This is read from the view once, in the constructor, and never refreshed.
     */
    private final String cachePath;
    private final String postType;
    private CharSequence contents;
    /**
     * attachPaths is set only by the two-argument setAttach, while newAttachPaths is set by the
     * three-argument setAttach and shortened by addRemove. isValidPost reads both lists, but only
     * attachPaths is submitted or saved in a draft.
     */
    private List<String> attachPaths;
    private List<String> newAttachPaths;
    private String attachType;
    private List<CommentMention> commentMentions;
    /**
     * Removal numbers accumulate here through addRemove. The three-argument setAttach replaces the
     * whole list with the caller's list.
     */
    private List<Integer> removedIndexes;


    public abstract int getHint();

    public abstract int getRegisterTitle();

    public abstract int getUpdateTitle();

    public abstract boolean isEnableTemporarySave();

    public abstract boolean isEnableAttach();

    public PostWritePresenter(RegisterView view, String postType) {
        super(view);
        this.cachePath = view.getCachePath();
        this.postType = postType;
        this.temporaryStore = new PostTemporaryStore();
    }

    /**
     * Only register calls this, and it always passes null for mentions.
     */
    protected abstract void submit(int circleId, int targetId, String contents,
                                   List<CommentMention> mentions,
                                   List<String> attachPaths, String attachType);

    /**
     * Only update calls this. Comment types receive a non-null mention list, while topic and join
     * types receive null.
     */
    protected abstract void submitWithRemovals(int circleId, int targetId, String contents,
                                               List<CommentMention> mentions,
                                               List<String> attachPaths, String attachType,
                                               List<Integer> removeIndexes);


    /**
     * The list is created on first use. The method returns the presenter's own list, so later
     * removals show up in the caller's reference. A number added twice is kept twice.
     */
    public List<Integer> addRemove(int removeNo) {
        if (removedIndexes == null) {
            removedIndexes = new ArrayList<>();
        }

        removedIndexes.add(new Integer(removeNo));

        // Nothing is removed when no new paths are queued. removeNo is an attachment number, not a
        // position, and only the count of queued paths is read (isValidPost), so each removal
        // drops the first queued path.
        if (newAttachPaths != null && newAttachPaths.size() > 0) {
            newAttachPaths.remove(0);
        }
        view.refreshAttachArea(true, attachType);

        view.enableRegisterState(isValidPost());

        return removedIndexes;
    }

    public PostsTemporary createTemporary() {
        PostsTemporary temporary = null;

        // A community_join post with attachments but no text fails isValidPost, and this branch is
        // what still lets it be saved. In every other case of a disabled or invalid post the
        // method returns null, which callers must handle.
        if (isEnableTemporarySave() && (isValidPost() || (postType.equals("community_join") && isAttach()))) {
            RealmList<TempPath> tempPathRealmList = new RealmList<TempPath>();

            // A null attachPaths gives the draft an empty path list rather than no list.
            if (attachPaths != null) {
                for (String attachPath : attachPaths) {
                    TempPath tempPath = new TempPath();
                    tempPath.realmSet$filePath(attachPath);

                    tempPathRealmList.add(tempPath);
                }
            }

            temporary = new PostsTemporary();
            temporary.setCreateTimestamp(System.currentTimeMillis());
            temporary.setContents(TextUtils.isEmpty(contents) ? "" : contents.toString());
            temporary.setPostType(postType);
            temporary.setAttachPaths(tempPathRealmList);
            temporary.setAttachType(attachType);
        }

        return temporary;
    }

    public void deleteTemporary(String uuid) {
        temporaryStore.deletePostTemporary(uuid);
    }

    public String getCachePath() {
        return cachePath;
    }

    public PostsTemporary getTemporary(String uuid) {
        return temporaryStore.selectPostTemporary(uuid);
    }

    public String getType() {
        return postType;
    }

    public void insertTemporary(PostsTemporary temporary) {
        temporaryStore.insertPostTemporary(temporary);
    }

    public boolean isAttach() {
        // This needs at least one path and a non-empty attachType. Paths with a null or empty type
        // do not count as an attachment.
        return !(attachPaths == null || attachPaths.size() <= 0) && !TextUtils.isEmpty(attachType);
    }

    public boolean isValidPost() {
        boolean valid = false;

        boolean isEmptyNewAttachs = newAttachPaths == null || newAttachPaths.isEmpty();

        boolean isEmptyAttachs = attachPaths == null || attachPaths.isEmpty();

        // Only spaces and newlines are stripped before the emptiness check. For example, "  \n "
        // counts as empty, while a tab-only string does not.
        boolean isEmptyContents = contents == null || TextUtils.isEmpty(contents.toString().replaceAll(" ", "").replaceAll("\n", ""));

        if (postType.equals("community_join")) {
            // For community_join only the text matters, so attachments alone never make it valid.
            valid = !isEmptyContents;
        } else {
            if (isEmptyNewAttachs) {
                // With no queued new paths, the post is valid with text, or with existing paths
                // plus a type.
                valid = !isEmptyContents || (!isEmptyAttachs && !TextUtils.isEmpty(attachType));
            } else {
                // Once new paths are queued, a non-empty attachType is enough even with no text
                // and no existing paths. The third term adds nothing beyond the first.
                valid = !TextUtils.isEmpty(attachType) || !isEmptyContents || (!isEmptyAttachs && !TextUtils.isEmpty(attachType));
            }
        }

        return valid;
    }

    /**
     * commentMentions is ignored here. Null text becomes "".
     */
    public void register(final int circleId, final int targetNo) {

        Logs2.v(TAG, "register");
        Logs2.v(TAG, " - contents : " + contents);
        if (attachPaths != null) {
            for (String attachPath : attachPaths) {
                Logs2.v(TAG, " - attachPath : " + attachPath);
            }
        }
        Logs2.v(TAG, " - attachType : " + attachType);

        submit(circleId, targetNo, TextUtils.isEmpty(contents) ? "" : contents.toString(),
                null, attachPaths, attachType);
    }

    /**
     * The removal list is replaced, not merged, so numbers gathered earlier by addRemove are
     * dropped unless the caller's list holds them. attachPaths is left untouched, and the attach
     * area is always shown.
     */
    public void setAttach(List<Integer> removeNo, List<String> newPaths, String attachType) {
        this.removedIndexes = removeNo;
        this.newAttachPaths = newPaths;
        this.attachType = attachType;

        view.refreshAttachArea(true, this.attachType);

        view.enableRegisterState(isValidPost());
    }

    public void setAttach(List<String> paths, String attachType) {
        attachPaths = paths;
        this.attachType = attachType;

        // The attach area is shown only when there is at least one path. Neither newAttachPaths
        // nor removedIndexes changes.
        boolean isAttach = attachPaths != null && attachPaths.size() >= 1;

        view.refreshAttachArea(isAttach, this.attachType);

        view.enableRegisterState(isValidPost());
    }

    /**
     * Unlike the other setters, this does not re-evaluate the register state, because validity
     * never reads mentions.
     */
    public void setCommentMentions(List<CommentMention> commentMentions) {
        this.commentMentions = commentMentions;
    }

    public void setContents(CharSequence charSequence) {
        this.contents = charSequence;

        view.enableRegisterState(isValidPost());
    }

    /**
     * Unlike register, this decides by post type whether mentions are sent, and it always passes
     * the removal numbers.
     */
    public void update(final int circleId, final int targetNo) {

        Logs2.v(TAG, "update");
        Logs2.v(TAG, " - contents : " + contents);
        if (attachPaths != null) {
            for (String attachPath : attachPaths) {
                Logs2.v(TAG, " - attachPath : " + attachPath);
            }
        }
        Logs2.v(TAG, " - attachType : " + attachType);
        if (removedIndexes != null) {
            for (Integer removeAttachNo : removedIndexes) {
                Logs2.v(TAG, " - removeNoList : " + removeAttachNo);
            }
        }
        if (attachPaths != null && !attachPaths.isEmpty()) {
            for (String newAttachPath : attachPaths) {
                Logs2.v(TAG, " - prevAttachPath : " + newAttachPath);
            }
        }

        // These locals feed only the result log below. The submit calls read the fields directly.
        String attachType = this.attachType;

        List<Integer> removedAttachNos = removedIndexes;

        boolean isEmptyAttachs = attachPaths == null || attachPaths.isEmpty();

        Logs2.v(TAG, "update result");
        Logs2.v(TAG, " - contents : " + (TextUtils.isEmpty(contents) ? "" : contents.toString()));
        if (attachPaths != null) {
            for (String attachPath : attachPaths) {
                Logs2.v(TAG, " - attachPath : " + attachPath);
            }
        }
        // When there are no paths the type is sent as null, so a type is never submitted without a
        // file.
        Logs2.v(TAG, " - attachType : " + (isEmptyAttachs ? null : attachType));
        if (removedAttachNos != null) {
            for (Integer removeAttachNo : removedAttachNos) {
                Logs2.v(TAG, " - removeNo : " + removeAttachNo);
            }
        }

        // A postType outside these four cases submits nothing. The factory builds presenters only
        // for these four types.
        switch (postType) {
            case "bucket_topic":
            case "community_join": {
                String textContents = TextUtils.isEmpty(contents) ? "" : contents.toString();
                submitWithRemovals(circleId, targetNo, textContents,
                        null, attachPaths, (isEmptyAttachs ? null : attachType), removedIndexes);
                break;
            }
            case "bucket_comment":
            case "community_comment": {
                String textContents = TextUtils.isEmpty(contents) ? "" : contents.toString();
                // A null mention list becomes an empty list, so comment submissions never receive
                // null mentions.
                List<CommentMention> commentMentions = this.commentMentions != null ? this.commentMentions : new ArrayList<CommentMention>();
                submitWithRemovals(circleId, targetNo, textContents,
                        commentMentions, attachPaths, (isEmptyAttachs ? null : attachType), removedIndexes);
                break;
            }
        }
    }
}
