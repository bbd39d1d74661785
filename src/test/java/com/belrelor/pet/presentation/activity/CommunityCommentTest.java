/*
 * Tests a community post's comments, likes and reports under Robolectric. openPost builds a fresh
 * server, an author, a logged-in reader, a community and one post, opens the post screen as a
 * board list would, and waits for its text. The post field then holds the server's record of the
 * comments, likes and reports that each test asserts against. Tests act through clicks and
 * dialogs, then await the server-side change, because the screen's requests finish after the click
 * returns.
 */
package com.belrelor.pet.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.belrelor.pet.R;
import com.belrelor.pet.TestHosts;
import com.belrelor.pet.presentation.fragment.ReportSelectFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.CommunityRoutes;
import stubserver.StubServer;

/** A post's comments: write, edit, delete; likes and reports of the post. */
@RunWith(RobolectricTestRunner.class)
public class CommunityCommentTest {

    /**
     * Set by openPost, so every test must call it before using the server.
     */
    private StubServer server;
    /**
     * The server-side post record; its comment, like and report collections change as the screen's
     * requests are handled.
     */
    private CommunityRoutes.Post post;

    /** A post by another member, opened as a board list opens it, with the reader logged in. */
    private CommunityJoinInfoActivity openPost(String contents) {
        server = TestHosts.server();
        JsonObject author = CommunityMembers.create(server, "author");
        // The reader logs in after the author is created, so the session is the reader's and the
        // post is another member's.
        CommunityMembers.login(server, "reader");
        CommunityRoutes.Board board = CommunityRoutes.board(server);
        int comNo = board.addCommunity("talk", "C").get("comNo").getAsInt();
        post = board.addPost(CommunityRoutes.COMMUNITY, comNo, author.get("memNo").getAsInt(), contents);
        CommunityJoinInfoActivity info = Robolectric.buildActivity(CommunityJoinInfoActivity.class,
                CommunityJoinInfoActivity.createIntent(RuntimeEnvironment.getApplication(), "C", comNo, post.no, "talk", false)).setup().get();
        CommunityScreens.awaitText(info, contents);
        return info;
    }

    @Test
    public void commentWrittenEditedAndDeleted() {
        CommunityJoinInfoActivity info = openPost("who walks at dawn?");

        ((EditText) info.findViewById(R.id.et_comment)).setText("me, every day");
        info.findViewById(R.id.tv_register).performClick();
        CommunityScreens.awaitText(info, "me, every day");
        // Exactly one comment is stored on the server.
        assertEquals(1, post.comments.size());

        // edit: the comment's menu opens the editor with its text
        View row = (View) CommunityScreens.text(CommunityScreens.content(info), "me, every day").getParent();
        while (CommunityScreens.view(row, R.id.v_more) == null) {
            row = (View) row.getParent();
        }
        CommunityScreens.view(row, R.id.v_more).performClick();
        // In the comment menu, true leads to the editor; in the delete step below, false picks
        // delete and the next true confirms it.
        CommunityScreens.answerDialog(true);
        // The editor is started for a result; that result is handed back by hand below.
        Intent edit = shadowOf(info).getNextStartedActivityForResult().intent;
        PostsActivity editor = Robolectric.buildActivity(PostsActivity.class, edit).setup().get();
        EditText text = editor.findViewById(R.id.et_mention_content);
        assertEquals("me, every day", text.getText().toString());
        text.setText("me, twice a day");
        editor.findViewById(R.id.tv_right).performClick();
        TestHosts.await(editor::isFinishing);
        // The server holds the new text before the result is passed back.
        assertEquals("me, twice a day", post.comments.get(0).contents);
        // Robolectric does not deliver the editor's result on its own, so it is passed to the post
        // screen here, which then shows the edited text.
        shadowOf(info).receiveResult(edit, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        CommunityScreens.awaitText(info, "me, twice a day");

        // delete
        row = (View) CommunityScreens.text(CommunityScreens.content(info), "me, twice a day").getParent();
        while (CommunityScreens.view(row, R.id.v_more) == null) {
            row = (View) row.getParent();
        }
        CommunityScreens.view(row, R.id.v_more).performClick();
        CommunityScreens.answerDialog(false);
        CommunityScreens.answerDialog(true);
        // Both must hold: the server's comment list is empty and the text is gone from the screen.
        TestHosts.await(() -> post.comments.isEmpty() && CommunityScreens.text(CommunityScreens.content(info), "me, twice a day") == null);
    }

    @Test
    public void postLikedAndUnliked() {
        CommunityJoinInfoActivity info = openPost("snow nap");
        // The reader's memNo; likes and reports are stored under it.
        int me = com.belrelor.pet.api.request.UserSession.getInstance().getMemNo();

        CommunityScreens.view(CommunityScreens.content(info), R.id.vg_heart).performClick();
        TestHosts.await(() -> post.likes.contains(me));
        CommunityScreens.awaitText(info, "좋아요 1명");

        // A second tap on the heart takes the like back.
        CommunityScreens.view(CommunityScreens.content(info), R.id.vg_heart).performClick();
        TestHosts.await(() -> !post.likes.contains(me));
        CommunityScreens.awaitText(info, "좋아요 0명");
    }

    @Test
    public void postReported() {
        CommunityJoinInfoActivity info = openPost("buy cheap food here");
        int me = com.belrelor.pet.api.request.UserSession.getInstance().getMemNo();

        CommunityScreens.view(CommunityScreens.content(info), R.id.vg_report).performClick();
        // Idling lets the reason picker be added before it is looked up by tag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The picker is tagged with the post screen's simple class name.
        ReportSelectFragment reasons = (ReportSelectFragment) info.getSupportFragmentManager().findFragmentByTag(CommunityJoinInfoActivity.class.getSimpleName());
        View dialog = reasons.getView();
        dialog.findViewById(R.id.v_report_rpt001).performClick();
        dialog.findViewById(R.id.tv_positive).performClick();
        // Idling shows the confirmation that answerDialog then accepts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        CommunityScreens.answerDialog(true);

        // reports maps the reporter's memNo to the reason code chosen.
        TestHosts.await(() -> "RPT001".equals(post.reports.get(me)));
    }

    @Test
    public void commentOnARemovedPostIsRefused() {
        CommunityJoinInfoActivity info = openPost("here today");
        // Removing the post after the screen loaded makes the comment target a post the server no
        // longer has.
        CommunityRoutes.board(server).posts.remove(post);

        ((EditText) info.findViewById(R.id.et_comment)).setText("gone already?");
        info.findViewById(R.id.tv_register).performClick();

        // The refusal is shown in a question dialog, and no comment is stored.
        assertNotNull(CommunityScreens.text(CommunityScreens.question().getWindow().getDecorView(), "삭제되었거나 없는 글입니다."));
        assertTrue(post.comments.isEmpty());
    }

    @Test
    public void commentWithAMentionKeepsTheWordsInAngleBrackets() {
        CommunityJoinInfoActivity info = openPost("what do they eat?");
        EditText comment = info.findViewById(R.id.et_comment);
        androidx.recyclerview.widget.RecyclerView mentions = info.findViewById(R.id.rv_mention_list);

        // "@" and the name's first letter, then the writer picked from the list
        comment.requestFocus();
        // The text is rebuilt on every retry until the mention list shows at least one row,
        // because the list fills only after the name search answers.
        TestHosts.await(() -> {
            comment.setText("");
            comment.getText().append("@");
            comment.getText().append("a");
            CommunityScreens.content(info);
            return mentions.isShown() && mentions.getChildCount() > 0;
        });
        // Picks the first suggested member, the post's author.
        mentions.getChildAt(0).performClick();
        comment.getText().append("likes <some meat> best");
        info.findViewById(R.id.tv_register).performClick();

        CommunityScreens.awaitText(info, "@author" + post.memNo + " likes <some meat> best");
        // The screen shows the mention as "@" plus the nickname, while the stored comment wraps it
        // in an m tag carrying the memNo; the other angle-bracket text is kept as typed and is not
        // read as a tag.
        assertEquals("<m memNo='" + post.memNo + "'>@author" + post.memNo + "</m> likes <some meat> best", post.comments.get(0).contents);
    }
}
