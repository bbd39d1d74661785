package com.belrelor.pet.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.belrelor.pet.R;
import com.belrelor.pet.TestHosts;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.CommunityRoutes;
import stubserver.StubServer;

/** The bucket list: a goal's topics and a comment written on one. */
@RunWith(RobolectricTestRunner.class)
public class BucketCommentTest {

    @Test
    public void commentWrittenOnAGoalsTopic() {
        StubServer server = TestHosts.server();
        JsonObject author = CommunityMembers.create(server, "author");
        CommunityMembers.login(server, "friend");
        CommunityRoutes.Board board = CommunityRoutes.board(server);
        String goal = "swim in the sea " + server.state.next();
        int bucketNo = board.addBucket(goal, "D").get("bucketNo").getAsInt();
        CommunityRoutes.Post topic = board.addPost(CommunityRoutes.BUCKET, bucketNo, author.get("memNo").getAsInt(), "we made it to the beach");

        BucketListActivity buckets = Robolectric.buildActivity(BucketListActivity.class).setup().get();
        CommunityScreens.row(CommunityScreens.awaitText(buckets, goal)).performClick();
        Intent topics = shadowOf(buckets).getNextStartedActivityForResult().intent;
        assertEquals(BucketTopicActivity.class.getName(), topics.getComponent().getClassName());

        BucketTopicActivity goalScreen = Robolectric.buildActivity(BucketTopicActivity.class, topics).setup().get();
        CommunityScreens.awaitText(goalScreen, "we made it to the beach").performClick();
        Intent comments = shadowOf(goalScreen).getNextStartedActivityForResult().intent;

        BucketCommentActivity topicScreen = Robolectric.buildActivity(BucketCommentActivity.class, comments).setup().get();
        CommunityScreens.awaitText(topicScreen, "we made it to the beach");
        ((EditText) topicScreen.findViewById(R.id.et_comment)).setText("so jealous");
        topicScreen.findViewById(R.id.tv_register).performClick();

        CommunityScreens.awaitText(topicScreen, "so jealous");
        assertEquals("so jealous", topic.comments.get(0).contents);
    }
}
