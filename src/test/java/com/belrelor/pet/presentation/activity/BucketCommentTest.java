/*
 * Covers the bucket-list screens against the stub community board, and each test except the
 * adapter one posts its own goal and topic. The tests follow a goal to its topics and a topic to
 * its comments, edit a topic that has a photo, and tap a row while it is being removed. Each next
 * screen is built from the intent the previous one recorded, and CommunityScreens waits for text
 * to appear on it. NoticedCount follows an adapter's change notices, checking that they add up to
 * getItemCount as a RecyclerView would follow them.
 */
package com.belrelor.pet.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.TestHosts;
import com.belrelor.pet.domain.entity.Bucket;
import com.belrelor.pet.domain.entity.BucketTopic;
import com.belrelor.pet.domain.entity.Comment;
import com.belrelor.pet.presentation.adapter.BucketTopicAdapter2;
import com.belrelor.pet.presentation.adapter.CommentAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import stubserver.CommunityRoutes;
import stubserver.StubServer;

/** The bucket list: a goal's topics and a comment written on one. */
@RunWith(RobolectricTestRunner.class)
public class BucketCommentTest {

    @Test
    public void commentWrittenOnAGoalsTopic() {
        StubServer server = TestHosts.server();
        // The author is only created, while "friend" is the one logged in, so the comment comes
        // from a member other than the topic's writer.
        JsonObject author = CommunityMembers.create(server, "author");
        CommunityMembers.login(server, "friend");
        CommunityRoutes.Board board = CommunityRoutes.board(server);
        String goal = "swim in the sea " + server.state.next();
        // The new goal's bucketNo ties the topic posted below to it.
        int bucketNo = board.addBucket(goal, "D").get("bucketNo").getAsInt();
        CommunityRoutes.Post topic = board.addPost(CommunityRoutes.BUCKET, bucketNo, author.get("memNo").getAsInt(), "we made it to the beach");

        BucketListActivity buckets = Robolectric.buildActivity(BucketListActivity.class).setup().get();
        CommunityScreens.row(CommunityScreens.awaitText(buckets, goal)).performClick();
        // The goal row opens its topics for a result, so the intent is taken from the for-result
        // record.
        Intent topics = shadowOf(buckets).getNextStartedActivityForResult().intent;
        assertEquals(BucketTopicActivity.class.getName(), topics.getComponent().getClassName());

        BucketTopicActivity goalScreen = Robolectric.buildActivity(BucketTopicActivity.class, topics).setup().get();
        // Tapping the topic's text opens its comment screen, again for a result.
        CommunityScreens.awaitText(goalScreen, "we made it to the beach").performClick();
        Intent comments = shadowOf(goalScreen).getNextStartedActivityForResult().intent;

        BucketCommentActivity topicScreen = Robolectric.buildActivity(BucketCommentActivity.class, comments).setup().get();
        CommunityScreens.awaitText(topicScreen, "we made it to the beach");
        ((EditText) topicScreen.findViewById(R.id.et_comment)).setText("so jealous");
        // Sends the comment typed just above.
        topicScreen.findViewById(R.id.tv_register).performClick();

        CommunityScreens.awaitText(topicScreen, "so jealous");
        // The comment has to be stored on the server's post as its first comment, not only shown
        // on the screen.
        assertEquals("so jealous", topic.comments.get(0).contents);
    }

    @Test
    public void removingTheOnlyPhotoOfATopicInTheEditorLeavesNoEmptyTopicToSend() {
        StubServer server = TestHosts.server();
        JsonObject writer = CommunityMembers.login(server, "writer");
        CommunityRoutes.Board board = CommunityRoutes.board(server);
        int bucketNo = board.addBucket("climb a hill " + server.state.next(), "D").get("bucketNo").getAsInt();
        CommunityRoutes.Post topic = board.addPost(CommunityRoutes.BUCKET, bucketNo, writer.get("memNo").getAsInt(), "at the top");
        JsonObject photo = new JsonObject();
        // The photo record is put into the topic's files on the server, so the editor opens with
        // exactly one photo.
        photo.addProperty("fileNo", server.state.next());
        photo.addProperty("fileType", "I");
        photo.addProperty("filePath", server.origin() + "/files/");
        photo.addProperty("fileNm", "hill.png");
        topic.files.add(photo);

        // the goal's screen, the topic's menu: edit
        BucketTopicActivity goalScreen = Robolectric.buildActivity(BucketTopicActivity.class,
                BucketTopicActivity.createIntent(RuntimeEnvironment.getApplication(), bucketNo)).setup().get();
        // The more button opens the topic's menu, and answerDialog(true) answers it with the
        // positive choice, which starts the editor for a result.
        CommunityScreens.view(CommunityScreens.row(CommunityScreens.awaitText(goalScreen, "at the top")), R.id.v_more).performClick();
        CommunityScreens.answerDialog(true);
        PostsActivity editor = Robolectric.buildActivity(PostsActivity.class, shadowOf(goalScreen).getNextStartedActivityForResult().intent).setup().get();
        // The close button appears once the photo has been loaded into the editor's photo list.
        TestHosts.await(() -> CommunityScreens.view(editor.findViewById(R.id.rv_photo_list), R.id.iv_close) != null);
        CommunityScreens.view(editor.findViewById(R.id.rv_photo_list), R.id.iv_close).performClick();
        ((EditText) editor.findViewById(R.id.et_content)).setText("");

        // With the only photo removed and the text cleared, the send button in the title bar must
        // stay disabled.
        assertFalse(editor.findViewById(R.id.tv_right).isEnabled());
    }

    @Test
    public void aFirstGoalOrTopicOverShownRowsAnnouncesItsHeaderAndFooterRows() {
        // Runs on the adapters alone, without any activity.
        BucketTopicAdapter2 topics = new BucketTopicAdapter2();
        topics.setItems(new ArrayList<>(Arrays.asList(new BucketTopic(), new BucketTopic())));
        NoticedCount topicRows = new NoticedCount(topics);
        // Setting the goal adds a header row. Setting it a second time must not announce the
        // header again, or the followed count would drift from getItemCount.
        topics.setBucket(new Bucket());
        assertEquals(topics.getItemCount(), topicRows.count);
        topics.setBucket(new Bucket());
        assertEquals(topics.getItemCount(), topicRows.count);
        // 21 topics have a second footer, which goes with the topic removed
        while (topics.getItems().size() < 21) {
            topics.getItems().add(new BucketTopic());
        }
        topics.notifyDataSetChanged();
        // However many rows the removal announces, they must leave the followed count equal to
        // getItemCount.
        topics.removeTopic(new BucketTopic());
        assertEquals(topics.getItemCount(), topicRows.count);
        // removing the last topic turns the footer row into the empty list notice
        topics.setItems(new ArrayList<>(Arrays.asList(new BucketTopic())));
        topics.notifyDataSetChanged();
        topics.removeTopic(new BucketTopic());
        // After the only topic goes, row 1 has to change view type, and it must have been
        // announced as changed rather than left stale.
        assertEquals(4, topics.getItemViewType(1));
        assertTrue(topicRows.changed.contains(1));

        // The comment adapter gets the same check as the goal header, with a topic set twice.
        CommentAdapter comments = new CommentAdapter(null);
        comments.setItems(new ArrayList<>(Arrays.asList(new Comment())));
        NoticedCount commentRows = new NoticedCount(comments);
        comments.setTopic(new BucketTopic());
        assertEquals(comments.getItemCount(), commentRows.count);
        comments.setTopic(new BucketTopic());
        assertEquals(comments.getItemCount(), commentRows.count);
    }

    @Test
    public void tappingTheWriterOfATopicAsItsRowIsRemovedOpensNothing() {
        StubServer server = TestHosts.server();
        JsonObject writer = CommunityMembers.login(server, "writer");
        CommunityRoutes.Board board = CommunityRoutes.board(server);
        int bucketNo = board.addBucket("plant a tree " + server.state.next(), "D").get("bucketNo").getAsInt();
        CommunityRoutes.Post topic = board.addPost(CommunityRoutes.BUCKET, bucketNo, writer.get("memNo").getAsInt(), "the sapling");

        BucketTopicActivity goalScreen = Robolectric.buildActivity(BucketTopicActivity.class,
                BucketTopicActivity.createIntent(RuntimeEnvironment.getApplication(), bucketNo)).setup().get();
        TextView content = CommunityScreens.awaitText(goalScreen, "the sapling");
        View row = CommunityScreens.row(content);
        // Tapping the content opens the topic's screen. Its recorded intent is answered below as
        // if that screen had deleted the topic.
        content.performClick();
        // the topic was deleted on its own screen; its row is still on the way out when the writer is tapped
        BucketTopic removed = new BucketTopic();
        removed.setBucketJoinNo(topic.no);
        // RESULT_OK with extra_remove set removes the topic whose bucketJoinNo matches, taking out
        // the row held above.
        shadowOf(goalScreen).receiveResult(shadowOf(goalScreen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("extra_result", removed).putExtra("extra_remove", true));
        // The profile view still belongs to the row that is on its way out.
        CommunityScreens.view(row, R.id.iv_profile).performClick();

        // Null means the profile tap started no screen.
        assertNull(shadowOf(goalScreen).getNextStartedActivity());
    }

    /** The item count an adapter's change notices add up to, as a RecyclerView would follow it. */
    static final class NoticedCount extends RecyclerView.AdapterDataObserver {
        /**
         * The adapter whose count is read when a notice gives no range.
         */
        private final RecyclerView.Adapter<?> adapter;
        /**
         * The item count as the notices so far add up to.
         */
        int count;
        /**
         * Every position reported as changed, kept across all notices.
         */
        final Set<Integer> changed = new HashSet<>();

        /**
         * The count is read before registering, so every later notice adjusts from the adapter's
         * real starting count.
         */
        NoticedCount(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
            count = adapter.getItemCount();
            adapter.registerAdapterDataObserver(this);
        }

        @Override
        public void onChanged() {
            // A general change gives no range, so the count is read again from the adapter.
            count = adapter.getItemCount();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            // Inserted ranges add their size to the followed count.
            count += itemCount;
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            // Removed ranges take their size away from the followed count.
            count -= itemCount;
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            // Records each position in the range. For example, a change notice starting at 1 for 2
            // items adds 1 and 2.
            for (int i = positionStart; i < positionStart + itemCount; i++) {
                changed.add(i);
            }
        }
    }
}
