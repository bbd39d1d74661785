/*
 * Runs the Q&A screens and the FAQ chat bot under Robolectric against a stub server.
 * QnaRoutes.Data seeds questions, answers and FAQ entries and reads back what the app sent. Each
 * case logs in a fresh member, and question forms are reached through stepTwo, which seeds a pet,
 * taps a category and moves past step one. Cases drive taps and text, then wait with
 * TestHosts.await or StartApp.await on what the view tree shows, and check either the screens or
 * the server-side JSON. The helpers at the end walk the view hierarchy depth-first to find a view
 * by id or by exact text, and they idle the main looper before and after each dialog button press.
 */
package com.belrelor.pet.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.StartApp;
import com.belrelor.pet.TestHosts;
import com.belrelor.pet.domain.entity.Chat;
import com.belrelor.pet.presentation.adapter.ChatAdapter;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.presentation.component.CommonEditTextWithDel;
import com.belrelor.pet.util.widget.TextViewDocProfile;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.QnaRoutes;
import stubserver.StubServer;

/** The Q&A and FAQ jobs, each from its screen's own starter, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class QnaJobsTest {

    /**
     * Set anew before each case by logIn; data reads and writes this same server's Q&A store.
     */
    private StubServer server;
    private QnaRoutes.Data data;
    private JsonObject member;

    @Before
    public void logIn() {
        server = HomeSupport.start();
        data = QnaRoutes.data(server);
        member = HomeSupport.loggedIn(server);
    }

    @Test
    public void askInTwoStepsThenFindItInMyQuestions() {
        // The first category chip is tapped at step one; the post is later checked to carry
        // CUS001.
        QNAPostActivity post = stepTwo(R.id.chkCategory1);
        // The member number makes the symptom word unique, and find relies on that.
        String word = "limping" + member.get("memNo").getAsInt();
        type(post, R.id.et_symptom, word);
        type(post, R.id.et_when, "since yesterday");
        type(post, R.id.etContent, "it will not put weight on the left leg");
        post.findViewById(R.id.btnPost).performClick();
        // find scans the three contents fields of every stored counsel and becomes non-null once
        // the post has reached the server.
        TestHosts.await(() -> find(word) != null);
        assertEquals("CUS001", find(word).get("counselCd").getAsString());

        MyQNAListActivity mine = Robolectric.buildActivity(MyQNAListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyQNAListActivity.class)).setup().get();
        // The list shows the counsel's contents field, so the wait takes that field from the
        // server copy rather than the typed word.
        TestHosts.await(() -> shows(mine.getWindow().getDecorView(), find(word).get("contents").getAsString()));
        // the member's own question: no Report; the Ask button opens the form
        assertEquals(View.GONE, first(mine.getWindow().getDecorView(), R.id.loReport).getVisibility());
        mine.btnPost.performClick();
        // The Ask button starts QNAPostActivity.
        assertEquals(QNAPostActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void questionWithNoTextIsNotPosted() {
        QNAPostActivity post = stepTwo(R.id.chkCategory2);
        // The count of earlier posts, so the final check covers only this case.
        int before = server.requests("set-counsel-info").size();

        type(post, R.id.et_symptom, "coughing");
        type(post, R.id.et_when, "two days");
        post.findViewById(R.id.btnPost).performClick();
        // Idles the looper so that any send the click queued would have run before the count is
        // compared.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // With no content text the post button stays disabled.
        assertFalse(post.findViewById(R.id.btnPost).isEnabled());
        assertEquals(before, server.requests("set-counsel-info").size());
    }

    @Test
    public void draftIsKeptAndRestored() {
        // Weight is set on the custom field directly, and the other text through type, which idles
        // the looper afterwards.
        QNAPostActivity post = stepTwo(R.id.chkCategory3);
        ((CommonEditTextWithDel) post.findViewById(R.id.etWeight)).setText("7");
        type(post, R.id.etContent, "draft about food");

        // The toolbar's right view starts the temporary save; the first positive press confirms
        // the save.
        post.commonToolbar.findViewById(R.id.v_right).performClick();
        click(R.id.tv_positive);
        // "saved": its confirm closes the form
        click(R.id.tv_positive);
        assertTrue(post.isFinishing());

        // A new form built in the same test must offer to restore the draft that was just saved.
        QNAPostActivity again = Robolectric.buildActivity(QNAPostActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QNAPostActivity.class)).setup().get();
        // the restore question comes once the pets arrived; until then the loading dialog is the latest
        TestHosts.await(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog && ShadowDialog.getLatestDialog().isShowing());
        click(R.id.tv_positive);
        // After accepting, the category, text and weight come back through the presenter. The text
        // may sit in any of its three contents fields.
        assertEquals("CUS003", again.presenter.getCategorySelection());
        assertTrue(contains(again.presenter.getContents(), again.presenter.getContents1(),
                again.presenter.getContents2(), "draft about food"));
        assertEquals("7", again.presenter.getWeight());
        // The restored weight is also shown in the field, not only held by the presenter.
        assertEquals("7", ((CommonEditTextWithDel) again.findViewById(R.id.etWeight)).getText());
    }

    @Test
    public void editThenDeleteAQuestion() {
        // The question is seeded on the server as this member's own, which is why the detail
        // screen shows the more button.
        JsonObject counsel = postOnServer("old text");
        int counselNo = counsel.get("counselNo").getAsInt();
        QNADetailActivity detail = detail(counselNo);
        TestHosts.await(() -> shows(detail.getWindow().getDecorView(), "old text"));
        assertEquals(View.VISIBLE, detail.btnMore.getVisibility());

        // The positive press on the more menu chooses edit; the edit screen is built from the
        // intent the detail started for result.
        detail.btnMore.performClick();
        click(R.id.tv_positive);
        Intent editIntent = shadowOf(detail).getNextStartedActivityForResult().intent;
        QNAEditActivity edit = Robolectric.buildActivity(QNAEditActivity.class, editIntent).setup().get();
        // The null check covers the moments before the edit layout has its next button.
        TestHosts.await(() -> edit.findViewById(R.id.btnNext) != null && edit.findViewById(R.id.btnNext).isEnabled());
        edit.findViewById(R.id.btnNext).performClick();
        // Idles the looper so the form is on its text step before the content is typed.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        type(edit, R.id.etContent, "new text");
        edit.findViewById(R.id.btnPost).performClick();
        // the answer's "edited" dialog (not the loading one): its confirm closes the form, the detail reloads
        TestHosts.await(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog && ShadowDialog.getLatestDialog().isShowing());
        click(R.id.tv_positive);
        assertTrue(edit.isFinishing());
        // Passes the edit screen's own result code and intent back to the detail, which then loads
        // the question again.
        shadowOf(detail).receiveResult(editIntent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        TestHosts.await(() -> shows(detail.getWindow().getDecorView(), "new text"));
        // The server's stored counsel now contains the new text.
        assertTrue(contains(counsel, "new text"));

        detail.btnMore.performClick();
        // The negative press on the more menu chooses delete; the positive press after it
        // confirms.
        click(R.id.tv_negative);
        // "delete the question?"
        click(R.id.tv_positive);
        TestHosts.await(detail::isFinishing);
        // The counsel is gone from the server's store.
        assertNull(data.counsel(counselNo));
    }

    @Test
    public void likeTheAnswerAndReportTheQuestion() {
        // The question belongs to another member, so the viewer can like its answer and report it.
        JsonObject other = HomeSupport.member(server);
        JsonObject counsel = data.ask(other, "CUS001", "my cat sneezes", "since monday", "details");
        int counselNo = counsel.get("counselNo").getAsInt();
        JsonObject answer = data.answer(counselNo, "Dr. Kim", "Keep the air moist.");

        QNADetailActivity detail = detail(counselNo);
        TestHosts.await(() -> "Keep the air moist.".contentEquals(detail.textAnswer.getText()));
        detail.btnThumbUp.performClick();
        TestHosts.await(() -> "1".contentEquals(detail.textLikeCnt.getText()));
        // The answer's likers array on the server now holds the viewer's member number.
        assertTrue(answer.getAsJsonArray("likers").contains(member.get("memNo")));

        MyQNAListActivity mine = Robolectric.buildActivity(MyQNAListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MyQNAListActivity.class).putExtra("follower_memno", other.get("memNo").getAsInt())).setup().get();
        TestHosts.await(() -> shows(mine.getWindow().getDecorView(), "my cat sneezes"));
        View report = first(mine.getWindow().getDecorView(), R.id.loReport);
        report.performClick();
        // Idles so that the report reasons dialog is added before its fragment is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // the report reasons dialog hands the chosen reason back to the row, which sends the report
        View reasons = mine.getSupportFragmentManager().findFragmentByTag("report").getView();
        reasons.findViewById(R.id.v_report_rpt001).performClick();
        reasons.findViewById(R.id.tv_positive).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The report reaches the server as the viewer's number in the counsel's reporters array.
        TestHosts.await(() -> counsel.getAsJsonArray("reporters").contains(member.get("memNo")));
    }

    @Test
    public void theDoctorShowsOnlyWithTheAnswer() {
        int counselNo = postOnServer("my dog sneezes").get("counselNo").getAsInt();
        QNADetailActivity asked = detail(counselNo);
        TestHosts.await(() -> shows(asked.getWindow().getDecorView(), "my dog sneezes"));
        // Before an answer exists, neither imgDoc nor loAddr is shown.
        assertFalse(asked.imgDoc.isShown() || asked.loAddr.isShown());

        data.answer(counselNo, "Dr. Lee", "Let it rest.");
        // A new detail screen is opened, since the first one loaded before the answer existed.
        QNADetailActivity answered = detail(counselNo);
        TestHosts.await(() -> "Dr. Lee".contentEquals(answered.textDocName.getText()));
        assertTrue(answered.imgDoc.isShown());
    }

    @Test
    public void myHomeCountsMyQuestions() {
        // Two questions from this member and one from another member; home must count only this
        // member's two.
        postOnServer("first question");
        postOnServer("second question");
        data.ask(HomeSupport.member(server), "CUS001", "someone else's", "today", "details");

        MyHomeRenewalActivity home = Robolectric.buildActivity(MyHomeRenewalActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyHomeRenewalActivity.class)).setup().get();
        // The null check covers the time before the count view exists.
        TestHosts.await(() -> first(home.getWindow().getDecorView(), R.id.tv_write_qna) != null
                && "2".contentEquals(((TextView) first(home.getWindow().getDecorView(), R.id.tv_write_qna)).getText()));
    }

    @Test
    public void searchTheListForAWord() {
        String word = "zucchini" + member.get("memNo").getAsInt();
        postOnServer("does my dog eat " + word);
        postOnServer("another question");

        QNAListActivity list = Robolectric.buildActivity(QNAListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QNAListActivity.class)).setup().get();
        // Waits for the list request, then for the tab layout to exist before its two tabs are
        // counted.
        TestHosts.await(() -> !server.requests("get-counsel-list").isEmpty());
        TestHosts.await(() -> first(list.getWindow().getDecorView(), R.id.tabLayout) != null);
        assertEquals(2, ((com.google.android.material.tabs.TabLayout) first(list.getWindow().getDecorView(), R.id.tabLayout)).getTabCount());
        EditText input = list.commonSearchbar.findViewById(R.id.et_search);
        input.setText(word);
        // 3 is EditorInfo.IME_ACTION_SEARCH. The results land in rvSearch, which must show the
        // matching question and not the other one.
        input.onEditorAction(3);
        TestHosts.await(() -> shows(list.rvSearch, "does my dog eat " + word));
        assertFalse(shows(list.rvSearch, "another question"));
    }

    @Test
    public void readAFaqEntryThenTheNext() {
        // Both entries share the group code C, and the member number keeps their titles unique.
        JsonObject first = data.addFaq("C", "Cat FAQ one " + member.get("memNo"), "first answer");
        JsonObject second = data.addFaq("C", "Cat FAQ two " + member.get("memNo"), "second answer");

        QNAFaqDetailActivity detail = Robolectric.buildActivity(QNAFaqDetailActivity.class,
                QNAFaqDetailActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication(),
                        first.get("petFaqSeq").getAsInt(), "C")).setup().get();
        TestHosts.await(() -> "first answer".contentEquals(detail.tvContent.getText()));
        // bt_next starts the screen for the next entry. The wait uses peek so the intent stays
        // queued for the get that follows.
        detail.bt_next.performClick();
        TestHosts.await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent next = shadowOf(detail).getNextStartedActivity();
        QNAFaqDetailActivity nextScreen = Robolectric.buildActivity(QNAFaqDetailActivity.class, next).setup().get();
        TestHosts.await(() -> "second answer".contentEquals(nextScreen.tvContent.getText()));
        // The next screen shows the second entry's title.
        assertEquals(second.get("petFaqTit").getAsString(), nextScreen.tvTitle.getText().toString());
    }

    @Test
    public void chatWithTheFaqBotAndFollowItsLink() {
        FAQActivity chat = openChat();
        View root = chat.getWindow().getDecorView();

        send(chat, "my dog is vomiting");
        // The bot's reply and its FAQ link are each awaited separately as text in the view tree.
        StartApp.await(() -> shows(root, "Withhold food for a few hours and offer water."));
        StartApp.await(() -> shows(root, "Vomiting FAQ"));

        // The link opens another FAQActivity with type_code 2000000, the same code that openChat
        // passes.
        firstWithText(root, "Vomiting FAQ").performClick();
        Intent opened = shadowOf(chat).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(FAQActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("2000000", opened.getStringExtra("type_code"));
    }

    @Test
    public void answerATreeTopicRateItThenReopenTheChat() {
        FAQActivity chat = openChat();
        View root = chat.getWindow().getDecorView();
        String last = "See a vet if it vomits again or blood shows.";
        ((View) firstWithText(root, "Vomiting").getParent()).performClick();
        StartApp.await(() -> shows(root, last) && first(root, R.id.ratingBtn) != null);
        // share_thumbnail is looked up only inside the row that holds the last answer's text.
        assertEquals(View.VISIBLE, first((View) firstWithText(root, last).getParent(), R.id.share_thumbnail).getVisibility());
        assertEquals(View.VISIBLE, first(root, R.id.ratingBtn).getVisibility());

        first(root, R.id.ratingBtn).performClick();
        // btnConfirm in the rating dialog sends the rating. The wait checks the server's ratings
        // for this member with code 2020000 and satisfaction G.
        click(R.id.btnConfirm);
        TestHosts.await(() -> data.ratings.stream().anyMatch(r -> "2020000".equals(r.get("cateCd").getAsString())
                && "G".equals(r.get("satisfactionGb").getAsString()) && member.get("memNo").equals(r.get("memNo"))));
        // the same topic on the Cat tab, then a typed question
        chat.findViewById(R.id.v_cat).performClick();
        StartApp.await(() -> chat.findViewById(R.id.tv_cat).isSelected());
        ((View) firstWithText(first(root, R.id.rv_category), "Vomiting").getParent()).performClick();
        // Waits for a second item of type 34, after the second tree answer.
        StartApp.await(() -> items(chat).stream().filter(c -> c.getType() == 34).count() == 2);
        // A typed question follows the tree answers, so the reopened history holds both kinds.
        send(chat, "my dog keeps itching");
        StartApp.await(() -> shows(root, "Itching FAQ"));

        // the history is replayed above the new welcome: the typed exchange whole, each tree answer with its Share and rating row
        List<Chat> again = items(openChat());
        assertTrue(again.stream().anyMatch(c -> c.getType() == 41 && "my dog keeps itching".equals(c.getMessage())));
        assertTrue(again.stream().anyMatch(c -> "Itching often comes from fleas or allergies.".equals(c.getMessage())));
        assertEquals(2, again.stream().filter(c -> last.equals(c.getMessage()) && !c.isHideShare()).count());
        assertEquals(2, again.stream().filter(c -> c.getType() == 34).count());
    }

    @Test
    public void aQuestionOfSpacesGetsTheNoMatchAnswerAndTheChatGoesOn() {
        FAQActivity chat = openChat();
        View root = chat.getWindow().getDecorView();
        // A message of spaces only gets a reply quoting an empty query, so the text is trimmed
        // before the search.
        send(chat, "   ");
        // controll_layer having a non-zero height means the input area is laid out again after the
        // reply.
        StartApp.await(() -> shows(root, "I found nothing about \"\".") && chat.findViewById(R.id.controll_layer).getHeight() > 0);
        assertTrue(chat.findViewById(R.id.et_input).isShown() && chat.findViewById(R.id.rv_category).isShown());

        send(chat, "my dog keeps itching");
        // the first row the list gives the new bubble shows its text
        RecyclerView rv = (RecyclerView) first(root, R.id.rv_chat);
        // The index of the newly added bubble, read right after sending.
        int at = items(chat).size() - 1;
        // Waits until the list has laid out a view holder for that position.
        StartApp.await(() -> rv.findViewHolderForAdapterPosition(at) != null);
        assertTrue(shows(rv.findViewHolderForAdapterPosition(at).itemView, "my dog keeps itching"));
        // and the bot answers it (no request is left in flight for the next test)
        StartApp.await(() -> shows(root, "Itching FAQ"));
    }

    @Test
    public void aRefusedPostKeepsTheForm() {
        QNAPostActivity post = stepTwo(R.id.chkCategory4);
        String word = "refused" + member.get("memNo");
        type(post, R.id.et_symptom, word);
        type(post, R.id.et_when, "today");
        type(post, R.id.etContent, "text");
        // the member's login is gone on the server (left on another phone): the post is refused
        synchronized (server.state) {
            server.state.members.remove(member);
        }
        post.findViewById(R.id.btnPost).performClick();
        // Waits for the latest toast to carry the failure text the screen shows for a refused
        // post.
        TestHosts.await(() -> "등록에 실패했습니다".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertFalse(post.isFinishing());
        assertNull(find(word));
    }

    @Test
    public void theDoctorsProfileLinesShowOnceAfterTheQuestionIsEdited() {
        int counselNo = postOnServer("my dog limps").get("counselNo").getAsInt();
        JsonObject answer = data.answer(counselNo, "Dr. Han", "Rest it for a week.");
        // Appends two profile lines to the answer's vetProfile array before the detail loads.
        for (String line : new String[]{"Seoul Animal Clinic", "20 years with dogs"}) {
            JsonObject profile = new JsonObject();
            profile.addProperty("profile", line);
            answer.getAsJsonArray("vetProfile").add(profile);
        }
        QNADetailActivity detail = detail(counselNo);
        TestHosts.await(() -> "Dr. Han".contentEquals(detail.textDocName.getText()));

        // The edit screen is never built. RESULT_OK is handed straight back, which makes the
        // detail load the question again.
        detail.btnMore.performClick();
        click(R.id.tv_positive);
        Intent editIntent = shadowOf(detail).getNextStartedActivityForResult().intent;
        // Counts get-counsel-info requests first, so that a higher count shows the reload went
        // out.
        int loads = server.requests("get-counsel-info").size();
        shadowOf(detail).receiveResult(editIntent, Activity.RESULT_OK, new Intent());
        TestHosts.await(() -> server.requests("get-counsel-info").size() > loads);
        // One more second of looper time lets the reloaded data be drawn.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));

        // After the reload the profile text holds the two lines once each, and loProfile holds
        // exactly two TextViewDocProfile children.
        assertEquals("Seoul Animal Clinic\n20 years with dogs", detail.textDocProfile.getText().toString());
        int lines = 0;
        for (int i = 0; i < detail.loProfile.getChildCount(); i++) {
            lines += detail.loProfile.getChildAt(i) instanceof TextViewDocProfile ? 1 : 0;
        }
        assertEquals(2, lines);
    }

    @Test
    public void myQuestionsLoadPageAfterPageToTheLast() {
        // 40 questions fill exactly two pages of 20.
        for (int i = 1; i <= 40; i++) {
            postOnServer("question " + i);
        }
        MyQNAListActivity mine = Robolectric.buildActivity(MyQNAListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyQNAListActivity.class)).setup().get();
        RecyclerView.Adapter<?> rows = mine.rvMain.getAdapter();
        TestHosts.await(() -> rows.getItemCount() == 20);

        // Scrolling to the last row of page one makes the list ask for page two.
        mine.rvMain.scrollToPosition(19);
        TestHosts.await(() -> rows.getItemCount() == 40);
        // 40 questions are two pages: the end of the second asks for no third
        mine.rvMain.scrollToPosition(39);
        // A fixed wall-clock wait gives any third-page request time to appear.
        long settled = System.currentTimeMillis() + 1000;
        TestHosts.await(() -> System.currentTimeMillis() > settled);
        assertEquals(40, rows.getItemCount());
        // A request without pageNo counts as page 1, and none asks for more than page 2.
        assertTrue(server.requests("get-mycounsel-list").stream().noneMatch(r -> r.integer("pageNo", 1) > 2));
        // The empty view stays invisible while rows are shown.
        assertEquals(View.INVISIBLE, mine.vgEmpty.getVisibility());
    }

    @Test
    public void backFromAnEmptyStepTwoThenBackOnStepOneOffersToKeepTheDraft() {
        QNAPostActivity post = stepTwo(R.id.chkCategory2);
        // The first back press leaves the empty step two and returns to step one.
        post.onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // back on step 1, which holds the pet and the category: the temporary-save question, not a close
        post.onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(post.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog() instanceof CommonDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    // ------------------------------------------------------------------ helpers

    /** The question form as its starters open it, step 1 filled from the member's pet and the category tapped, at step 2. */
    private QNAPostActivity stepTwo(int category) {
        // Seeds a pet for step one; getPetNo becoming non-negative marks that the pet arrived.
        HomeSupport.pet(server, member, "Bori");
        QNAPostActivity post = Robolectric.buildActivity(QNAPostActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QNAPostActivity.class)).setup().get();
        TestHosts.await(() -> post.presenter.getPetNo() >= 0);
        // The category tap and the next tap are separate events, so the looper runs between them.
        post.findViewById(category).performClick();
        // taps are separate events: the looper runs between them
        TestHosts.await(() -> post.findViewById(R.id.btnNext).isEnabled());
        post.findViewById(R.id.btnNext).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return post;
    }

    /**
     * Opens the detail screen for the given counsel number through the COUNSEL_NO extra.
     */
    private static QNADetailActivity detail(int counselNo) {
        return Robolectric.buildActivity(QNADetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                QNADetailActivity.class).putExtra("COUNSEL_NO", counselNo)).setup().get();
    }

    /** The FAQ chat as home's ask tab opens it on the diseases topic, once its welcome shows. */
    private static FAQActivity openChat() {
        // type_code 2000000 is the topic the chat opens on. The method returns once the welcome
        // message shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FAQActivity.class).putExtra("type_code", "2000000");
        FAQActivity chat = Robolectric.buildActivity(FAQActivity.class, intent).setup().get();
        StartApp.await(() -> shows(chat.getWindow().getDecorView(), "Hello! Pick a topic or type your question."));
        return chat;
    }

    /**
     * Sets the text and taps the send view without idling; callers wait on the reply themselves.
     */
    private static void send(FAQActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.et_input)).setText(text);
        chat.findViewById(R.id.v_input).performClick();
    }

    /**
     * Reads ChatAdapter's item list directly, so it also counts items that have no laid-out row.
     */
    private static List<Chat> items(FAQActivity chat) {
        return ((ChatAdapter) ((RecyclerView) chat.findViewById(R.id.rv_chat)).getAdapter()).getItems();
    }

    /**
     * Seeds a question by this member under CUS001, with fixed when and details texts.
     */
    private JsonObject postOnServer(String text) {
        return data.ask(member, "CUS001", text, "since monday", "details");
    }

    /**
     * Scans every stored counsel in order and returns the first match, or null when none matches.
     */
    private JsonObject find(String word) {
        for (JsonObject counsel : data.counsels()) {
            if (contains(counsel, word)) {
                return counsel;
            }
        }
        return null;
    }

    private static boolean contains(JsonObject counsel, String word) {
        return contains(counsel.get("contents").getAsString(), counsel.get("contents1").getAsString(),
                counsel.get("contents2").getAsString(), word);
    }

    /**
     * Joins the three fields with single spaces, so a word that itself contains a space can match
     * across two fields.
     */
    private static boolean contains(String a, String b, String c, String word) {
        return (a + " " + b + " " + c).contains(word);
    }

    /**
     * Sets the text and idles the looper, so the screen's text listeners have run before the next
     * step.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Idles first so that a dialog queued by the last action is the latest one, then idles after
     * the press so its effects run. With no dialog shown, the lookup fails with a
     * NullPointerException.
     */
    private static void click(int buttonId) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(buttonId).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * True when any view under the given one shows exactly this text.
     */
    private static boolean shows(View view, String text) {
        return firstWithText(view, text) != null;
    }

    /**
     * Pre-order depth-first search. contentEquals compares the whole displayed text by its
     * characters, so a partial match does not count.
     */
    private static View firstWithText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = firstWithText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Pre-order depth-first search by id that returns the first match, including the starting view
     * itself.
     */
    private static View first(View view, int id) {
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = first(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
