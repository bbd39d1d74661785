/*
 * Turns an '@' followed by a typed name into a colored mention inside an EditText. Two input
 * filters watch each insertion: one opens a mention when an '@' is typed, and one passes the text
 * typed after it to a MentionAdapter as a search word, asking the ListVisibilityListener to show
 * or hide the suggestion list. A TextWatcher tracks where the typed query ends. Picking a
 * suggestion (onItemClick) replaces the query with the nickname and colors '@name' with a
 * ForegroundColorSpan. Those spans are what the rest of the class reads as mentions: backspace
 * deletes one as a whole, the first filter blocks typing inside one, and getMentionReplyString
 * turns them into <m memNo='N'>…</m> markup, which the static parsers read back. setRecyclerView
 * must be called before setAdapter, and the adapter must be set before the user types an '@'.
 */
package com.belrelor.pet.presentation.component;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.domain.entity.CommentMention;
import com.belrelor.pet.domain.entity.Mention;
import com.belrelor.pet.presentation.adapter.MentionAdapter;
import com.belrelor.pet.util.Logs2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Receives suggestion clicks, because setAdapter registers this view as the adapter's click
 * listener.
 */
public class MentionEditText extends androidx.appcompat.widget.AppCompatEditText implements MentionAdapter.OnMentionClickListener {
    private static final String TAG = MentionEditText.class.getSimpleName();

    //view controll
    private boolean isMentionPossible = true;

    // mention
    private RecyclerView recyclerView;
    /**
     * Supplies the suggestions and also holds the nicknames picked so far (getSelectList), which
     * are used to look up member numbers and are pruned when a mention is deleted.
     */
    private MentionAdapter adapter;

    /**
     * Set when an '@' passes the mention filter and cleared by initMentionSelection; while it is
     * true, the TextWatcher keeps mentionEnd at the cursor.
     */
    private boolean isMentionAdd = false;
    /**
     * Index just after the typed '@' (dend + 1 at insertion), where the search query begins; -1
     * when no mention is open.
     */
    private int   mentionStart = -1;
    /**
     * Cursor position after the latest edit while a mention is open, so [mentionStart, mentionEnd)
     * is the query that onItemClick replaces.
     */
    private int   mentionEnd = -1;

    private ListVisibilityListener listener;

    /**
     * Implemented by the host to toggle the suggestion list; true means there are suggestions to
     * show.
     */
    public interface ListVisibilityListener {
        void adjListVisible(boolean isVisible);
    }

    public MentionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initListeners();
    }

    public MentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListeners();
    }

    public MentionEditText(Context context) {
        super(context);
        initListeners();
    }

    /**
     * Returns every ForegroundColorSpan in the text, in the order getSpans gives them. Each span
     * starts at its '@', so substring(start + 1, end) is the bare name; the loop only logs.
     */
    private ForegroundColorSpan[] getColorSpans(){
        ForegroundColorSpan[] spans = getText().getSpans(0, getText().length(), ForegroundColorSpan.class);

        for(ForegroundColorSpan span : spans){
            int start = getText().getSpanStart(span);
            int end = getText().getSpanEnd(span);
            Logs2.logger.d("SPANS", start + ", " + end + " -> " + getText().toString().substring(start+1, end));
        }

        return spans;
    }
    //key CallBackListener
    OnKeyListener keyListener = new OnKeyListener() {
        // On a key press, finds the mention span whose interior or end holds the cursor (start <
        // cursor <= end). For example, span (4, 10) matches cursor 5 to 10 but not 4, just before
        // the '@'. If several spans match, the last one in the array wins.
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            boolean isHandled = false;

            switch (event.getAction()){
                case KeyEvent.ACTION_DOWN:
                    ForegroundColorSpan[]   getSpan = getColorSpans();
                    boolean                 isDelete = false;
                    int                     deleteStart = -1;
                    int                     deleteEnd = -1;
                    String                  deleteName = "";
                    for(ForegroundColorSpan span : getSpan){
                        int start   = getText().getSpanStart(span);
                        int end     = getText().getSpanEnd(span);

                        Logs2.logger.d(TAG, "Mention 삭제 전 : " + start + ", " + end + " / " + getSelectionStart());
                        if(start < getSelectionStart() && end >= getSelectionStart()){
                            isDelete    = true;
                            deleteStart = start;
                            deleteEnd   = end;
                            deleteName = getText().toString().substring(start+1, end);
                        }
                    }

                    // Only backspace is acted on; other keys are left to the default handling.
                    switch (keyCode){
                        case KeyEvent.KEYCODE_DEL:
                            Logs2.logger.d(TAG, "KEYCODE_DEL" + " Selection_" + getSelectionStart() );

                            // 멘션 Popup 을 호출한 @ 를 delete 하는 경우
                            if (mentionTriggered && listener != null) {
                                // The cursor sat just after an '@' (flag set in
                                // onSelectionChanged), so this backspace removes it: hide the list
                                // and drop the pending mention state.
                                listener.adjListVisible(false);
                                initMentionSelection();
                                mentionTriggered = false;
                            }

                            // Removes the whole '@name' range at once and unpicks the name in the
                            // adapter. Returning true consumes the key, so the framework does not
                            // also delete one more character.
                            if(isDelete){
                                getText().delete(deleteStart, deleteEnd);
                                adapter.removeSelectList(deleteName);
                                isHandled = true;
                                Logs2.logger.d(TAG, "RANGE (" + deleteStart + ", " + deleteEnd + ") DELETE" );


                                // Logging only.
                                ForegroundColorSpan[]   checkSpan = getColorSpans();
                                for(ForegroundColorSpan span : checkSpan){
                                    int start   = getText().getSpanStart(span);
                                    int end     = getText().getSpanEnd(span);

                                    Logs2.logger.d(TAG, "Mention 삭제 후 : " + start + ", " + end + " / " + getSelectionStart());
                                }
                            }

                            break;
                    }
                default:
                    break;
            }

            return isHandled;
        }
    };

    // 필터만들기
    InputFilter[] inputFilters = new InputFilter[]{
            // 멘션 영역 안의 입력 방지용
            new InputFilter() {
                // Drops any insertion while the cursor is strictly inside a mention. The span end
                // is taken minus one, so for span (4, 10) cursors 5 to 9 are blocked, while cursor
                // 10, right after the name, still accepts text. Returning "" discards the input;
                // null keeps it unchanged.
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    boolean     isMentionTrue = false;

                    ForegroundColorSpan[]   getSpan = getColorSpans();
                    for(ForegroundColorSpan span : getSpan){
                        int spanStart   = getText().getSpanStart(span);

                        int spanEnd     = getText().getSpanEnd(span) - 1;

                        Logs2.logger.d("InputBlock( end - 1 )", spanStart + ", " + spanEnd + " / " + getSelectionStart());
                        if(spanStart < getSelectionStart() && spanEnd >= getSelectionStart()){
                            isMentionTrue = true;
                        }
                    }

                    if(isMentionTrue){
                        return "";
                    } else {
                        Logs2.logger.d("Filter_@", "isMentionPossible : " + isMentionPossible);
                        return null;
                    }
                }
            }
            // 멘션 필터
            , new InputFilter(){
        // An inserted "@" opens a mention; any other insertion re-derives the query typed after
        // the '@' and updates the suggestions.
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            boolean valid = false;
            String newVal = "";
            if("@".equals(source.toString())){
                // 멘션할려는 유저 닉네임 앞에 글자가 있으면 멘션 팝업 표시 안함
                if( 1 < dstart ){
                    // This check runs only when at least two characters precede the insertion
                    // point. A non-space before the '@' (as in "a@") disables mentions until
                    // onSelectionChanged sees an '@' after a space or an empty field.
                    String preChar = ""+getText().toString().charAt(dstart-1);
                    if(!" ".equals(preChar)) {
                        Logs2.logger.d("MentionBlock", "preChar : " + preChar);
                        listener.adjListVisible(false);
                        isMentionPossible = false;
                    } else {
                        isMentionPossible = true;
                    }
                }

                // The start is recorded even when mentions are disabled; isMentionPossible decides
                // later whether queries are searched.
                isMentionAdd = true;
                mentionStart = dend + 1;

                Logs2.logger.d("Filter_old", "isMentionPossible : " + isMentionPossible);
                if(isMentionPossible) {
                    // An empty search word gives the unfiltered list, which is shown only if it
                    // has entries.
                    adapter.setSearchWord("");

                    if(listener != null ) {
                        if(adapter.getNameList().size() > 0) {
                            listener.adjListVisible(true);
                        } else {
                            listener.adjListVisible(false);
                        }
                    }
                }
                return null;
            } else {
                Logs2.logger.d("Filter_old", "isMentionAdd && isMentionPossible : " + (isMentionAdd && isMentionPossible));

                Logs2.logger.d(TAG,  "start : " + start + " end : " + end + " dstart : " + dstart + " dend : " + dend + " selection : " + getSelectionStart());

                // Walks back from the insertion point looking for the '@' that opened the mention,
                // testing the text from i to dstart plus the last inserted character. Example:
                // with text "hi @bo", typing 'b' at dstart 6 with mentionStart 4 makes findAt "
                // @". At i = 2 the test string " @bob" matches, giving newVal = substring(4, 6) +
                // "b" = "bob".
                for (int i = dend + end - 1; i >= 0; i--) {
                    if (i < dstart) {
                        try {
                            String findAt = "@";
                            // 멘션할려는 유저 닉네임 앞에 글자가 있으면  @앞에 공백을 붙임
                            if (1 < mentionStart) {
                                findAt = " @";
                            }

                            String findWords = getText().toString().substring(i, dstart);
                            findWords += source.subSequence(0 < source.length() ? source.length() - 1 :
                                    source.length(), source.length());

                            if (findWords.contains(findAt)) {
                                valid = true;

                                // A multi-character insertion, such as a paste or an IME commit,
                                // becomes the query on its own. A single character is appended to
                                // the text between the '@' and the cursor, skipping the extra
                                // space when findAt is " @".
                                if(1 < source.length()) {
                                    newVal = source.toString();
                                } else {
                                    if(1 < mentionStart) {
                                        newVal = getText().toString().substring(i + 2, dstart);

                                    } else {
                                        newVal = getText().toString().substring(i + 1, dstart);
                                    }

                                    newVal += source.subSequence(0 < source.length() ? source.length() - 1 :
                                            source.length(), source.length());
                                }

                                break;
                            }

                        } catch (Exception e) {
                            // Any index error ends the search with valid still false, which hides
                            // the list below.
                            e.printStackTrace();
                            break;
                        }
                    }
                }

                // Searches only when a mention is open, allowed, and its '@' was found; otherwise
                // the list is hidden.
                if (isMentionAdd && isMentionPossible && valid) {
                    adapter.setSearchWord(newVal);

                    if(listener != null ) {
                        if (adapter.getNameList().size() > 0) {
                            listener.adjListVisible(true);
                        } else {
                            listener.adjListVisible(false);
                        }
                    }
                } else {
                    if(listener != null) {
                        listener.adjListVisible( false);
                    }
                }

                return null;
            }
        }
    }
    };


    /**
     * Rebuilds the text as a new SpannableStringBuilder, since setText with a plain String dropped
     * every span. Old spans are read from textSpan, the Editable captured before that setText.
     * Those starting at or after the field this.mentionStart (not the parameter) are shifted by
     * offset; the new span covers the parameter range. Example: query "bo" replaced by "bobby "
     * gives offset -2 + 5 + 1 = 4, so an old span at (12, 16) moves to (16, 20).
     */
    private void applyMentionColor(int mentionStart, int mentionEnd, ForegroundColorSpan[] originSpans, Editable textSpan, int offset ){
        SpannableStringBuilder newString = new SpannableStringBuilder(getText().toString());

        Logs2.logger.d("addColorMention_length", "" + originSpans.length);
        for(ForegroundColorSpan span : originSpans){
            int start   = textSpan.getSpanStart(span);
            int end     = textSpan.getSpanEnd(span);

            if(start >= this.mentionStart){
                start += offset;
                end += offset;
            }

            newString.setSpan(new ForegroundColorSpan(Color.parseColor("#14cc76")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );
        }

        newString.setSpan(new ForegroundColorSpan(Color.parseColor("#14cc76")), mentionStart, mentionEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );
        setText(newString);

        // Logging only; positions are read from the old textSpan.
        ForegroundColorSpan[]   checkSpan = getColorSpans();
        for(ForegroundColorSpan span : checkSpan){
            int start   = textSpan.getSpanStart(span);
            int end     = textSpan.getSpanEnd(span);

            Logs2.logger.d(TAG, "index : (" + start + ", "+  end + ")");
        }
    }

    /**
     * Colors each mention's [start, end) range in a copy of text. Mentions with a negative index,
     * such as a closing tag that parseMarkUp saw without an opening one, are skipped.
     */
    public static SpannableStringBuilder getColoredReply(List<Mention> mentionList, String text) {
        SpannableStringBuilder newString = new SpannableStringBuilder(text);
        for(Mention mentionTmp : mentionList){
            if(-1 < mentionTmp.getStartIndex() && -1 < mentionTmp.getEndIndex()) {
                newString.setSpan(new ForegroundColorSpan(Color.parseColor("#14cc76")), mentionTmp.getStartIndex(), mentionTmp.getEndIndex(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return newString;
    }

    // Markup Text -> Mention Position List Parser 함수
    public static SpannableStringBuilder parseMarkUp(String originStr) {
        // Strips <m memNo='…'> and </m> tags and colors the text each pair enclosed. Positions are
        // taken after earlier tags were removed, so they index the stripped string. Example: "<m
        // memNo='5'>@amy</m> hi" becomes "@amy hi" with Mention(0, 4).
        List<Mention>       mentionList   = new ArrayList<>();
        String              markupText    = originStr;
        String              tmp           = "";
        int                 mentionStart  = -1;
        int                 mentionEnd    = -1;

        try {
            for (int i = 0; i < markupText.length(); i++) {
                if("<".equals(""+markupText.charAt(i))) {
                    tmp += markupText.charAt(i);

                    // Collection stops at the next '<', so a stray '<' starts a fresh tag. Reading
                    // past the end throws, and the catch below then returns the mentions found so
                    // far.
                    for( int j = 1; "<".equals(""+markupText.charAt(i + j)) == false; j++) {
                        tmp += markupText.charAt(i + j);

                        if(">".equals(""+markupText.charAt(i + j))
                                && (tmp.startsWith("<m memNo='") || "</m>".equals(tmp))) {

                            // Deleting the tag shifts later text left; i-- makes the outer loop
                            // re-read the same index, which now holds the character after the tag.
                            StringBuffer origin = new StringBuffer(markupText);
                            markupText = origin.delete(i, i + j + 1).toString();

                            // A closing tag pairs with the most recent opening position; if no
                            // opening tag came first, start stays -1.
                            if(tmp.contains("/")) {
                                mentionEnd = i;
                                mentionList.add(new Mention(mentionStart, mentionEnd, ""));
                            } else {
                                mentionStart = i;
                            }

                            i--;
                            break;
                        }

                        // A tag that runs to the end of the text without a '>' is left in place.
                        if( markupText.length() <= i + j + 1 ) {
                            break;
                        }
                    }

                    tmp = "";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return getColoredReply(mentionList, markupText);
    }

    // Markup Text -> Mentioned UserNo Parser 함수 List<Integer> 반환
    public static List<Integer> parseMarkupToMention(String originStr) {
        // Collects the member numbers from <m memNo='N'> tags in order of appearance, duplicates
        // included. Each tag ending in '>' that contains "m" is removed as it is read, so later
        // indexes stay valid. A number that fails Integer.parseInt ends the scan with the numbers
        // found so far.
        List<Integer>       mentionList   = new ArrayList<>();
        String              markupText    = originStr;
        String              tmp           = "";

        try {
            for (int i = 0; i < markupText.length(); i++) {
                if("<".equals(""+markupText.charAt(i))) {
                    tmp += markupText.charAt(i);

                    for( int j = 1; "<".equals(""+markupText.charAt(i + j)) == false; j++) {
                        tmp += markupText.charAt(i + j);

                        if(">".equals(""+markupText.charAt(i + j))
                                && (tmp.contains("m"))) {

                            if(tmp.contains("memNo")) {
                                // Example: "<m memNo='42'>" with "<m memNo='" and "'>" removed
                                // leaves "42".
                                int no = Integer.parseInt(tmp.replaceAll("<m memNo='", "").replaceAll("'>", ""));
                                mentionList.add(no);
                            }

                            StringBuffer origin = new StringBuffer(markupText);
                            markupText = origin.delete(i, i + j + 1).toString();

                            i--;
                            break;
                        }

                        if( markupText.length() <= i + j + 1 ) {
                            break;
                        }
                    }
                    tmp = "";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mentionList;
    }

    /**
     * Lets outside code show or hide the list through the same listener; does nothing without one.
     */
    public void adjListVisibleComp(boolean isVisible) {
        if(listener != null) {
            listener.adjListVisible( isVisible);
        }
    }

    /**
     * Reads each color span back as a Mention holding the bare name, then sorts by start index.
     * getMentionReplyString relies on that ascending order for its offsets.
     */
    public List<Mention> getMentionFromET(){
        List<Mention>           mentionList = new ArrayList<>();
        ForegroundColorSpan[]   getSpan = getColorSpans();

        for(ForegroundColorSpan span : getSpan){
            int start   = getText().getSpanStart(span);
            int end     = getText().getSpanEnd(span);
            mentionList.add(new Mention(start, end, getText().toString().substring(start+1, end)));
            Logs2.logger.d("getMentionFromET()", start + ", " + end + " -> " + getText().toString().substring(start+1, end));
        }

        // Both branches produce the same ascending sort.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mentionList.sort(new MentionStartComparator());
        }else{
            Collections.sort(mentionList, new MentionStartComparator());
        }

        return mentionList;
    }

    public String getMentionReplyString(){
        StringBuilder builder   = new StringBuilder(getText().toString());
        int             offset      = 0;

        // 원문이 이미 MarkupString이라면, 마크업 처리 하지 않습니다.
        if(builder.toString().contains("<m memNo='%s'>")) {
            return builder.toString();
        }

        for(Mention mention : getMentionFromET()){
            // 멘션에 포함되이 있지 않는 USER는 지움
            int             memNo       = -1;

            // If two picked users share a nickname, the last one's number is used.
            for(CommentMention userItem: adapter.getSelectList()) {
                if(mention.getName().equals(userItem.getNickname())) {
                    memNo = userItem.getMemNo();
                }
            }

            // Names not among the picked users stay as plain text.
            if(memNo < 0) {
                Logs2.logger.d("MarkupText", mention.getName() + " : memNo must not be " + memNo);

                continue;
            }


            String          openTag     = String.format("<m memNo='%s'>", memNo + "");
            String          closeTag    = String.format("</m>");

            Logs2.logger.d(TAG, "getMentionReplyString() start\t" + (mention.getStartIndex()+offset) + "(" + mention.getStartIndex() + " + " + offset + ")");
            Logs2.logger.d(TAG, "getMentionReplyString() end\t" + (mention.getEndIndex()+offset +openTag.length()) + "(" + mention.getEndIndex() + " + " + offset + " + " + openTag.length() + ")");

            mention.setStartIndex(mention.getStartIndex()+offset);
            mention.setEndIndex(mention.getEndIndex()+offset+openTag.length());

            // The open tag is inserted first, which is why the end index already includes its
            // length.
            builder.insert(mention.getStartIndex(), openTag);
            builder.insert(mention.getEndIndex(), closeTag);
            offset += openTag.length() + closeTag.length();
        }

        return builder.toString();
    }


    // 멘션시 닉네임 입력 방식에 사용될 변수
    boolean mentionTriggered = false;

    /**
     * Ends the pending mention; called after a pick and when the triggering '@' is deleted.
     */
    public void initMentionSelection() {
        isMentionAdd = false;
        mentionStart = -1;
        mentionEnd = -1;
    }

    @Override
    public void onItemClick(CommentMention user) {
        // 멘션 입력 위치 확인이 안될시 입력 방어
        if(mentionStart < 0 || mentionEnd < 0) {
            return;
        }

        // 저장할 닉네임 없으면 리턴
        if(TextUtils.isEmpty(user.getNickname())) {
            return;
        }

        try{
            String clickName = user.getNickname();

            // Replaces the typed query with the nickname and one trailing space, leaving the '@'
            // at mentionStart - 1 in place.
            StringBuffer newString  = new StringBuffer(getText().toString());
            newString.delete(mentionStart, mentionEnd);
            newString.insert(mentionStart, clickName + " ");

            // The net length change of the replacement (+1 for the space) becomes
            // applyMentionColor's offset.
            int inputLength         = mentionEnd - mentionStart;
            int clickLength         = clickName.length();
            Logs2.logger.d(TAG, "inputLength : " + inputLength + ", clickLength : " + clickLength);

            ForegroundColorSpan[]   getSpan = getColorSpans();

            // Keeps the Editable from before setText so the old span positions can still be read
            // afterwards.
            Editable temp = getText();
            for(ForegroundColorSpan span : getSpan){
                int start   = temp.getSpanStart(span);
                int end     = temp.getSpanEnd(span);

                Logs2.logger.d(TAG, "index : (" + start + ", "+  end + ")");
            }

            // Passing a plain String drops all color spans here; applyMentionColor rebuilds them.
            setText(newString.toString());

            Logs2.logger.d("addColorMention", (mentionStart-1) + ", " + (mentionStart + clickName.length()));
            // The new span runs from the '@' to the end of the nickname, excluding the trailing
            // space.
            applyMentionColor(mentionStart-1, mentionStart + clickName.length(), getSpan, temp, -inputLength + clickLength + 1);

            // Puts the cursor after the trailing space.
            setSelection(mentionStart + clickName.length() + 1);

        } catch (Exception e){
            e.printStackTrace();
        } finally {
            // Reset even on failure, so a stale range is never reused by a later click.
            initMentionSelection();
        }
    }

    /**
     * Tracks whether a collapsed cursor sits right after an '@' (mentionTriggered, used by the
     * backspace handling). Re-enables mentions when the text is empty or when that '@' follows a
     * space.
     */
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);

        // Ignores a selection index beyond the text.
        if(getText().length() < selStart) {
            return;
        }
        if(getText().toString().length() == 0) {
            isMentionPossible = true;
        }

        if(selStart == selEnd) {
            if(0 < selStart) {
                Logs2.logger.d(TAG, "TextFLAG : " + getText().toString().substring(selStart -1, selStart));
                if("@".equals(getText().toString().substring(selStart -1, selStart))) {
                    if(1 < selStart && " ".equals(getText().toString().substring(selStart -2, selStart -1))) {
                        // '@' 멘션 표시만 가능 : 공백안되는거 처리용
                        isMentionPossible = true;
                    }

                    mentionTriggered = true;
                } else {
                    mentionTriggered = false;
                }
            }
        }
    }

    // 전체 선택 비활성화
    @Override
    public void selectAll() {
    }

    /**
     * Acts only when setRecyclerView was called first; the adapter is attached to that list and
     * this view registers for its clicks.
     */
    public void setAdapter(MentionAdapter adapter) {
        if(recyclerView != null){
            this.adapter = adapter;
            recyclerView.setAdapter(this.adapter);
            this.adapter.notifyDataSetChanged();
            this.adapter.setOnItemClickListener(this);
        }
    }

    public void setListener(ListVisibilityListener listener) {
        this.listener = listener;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }


    /**
     * Orders mentions by start index, ascending.
     */
    class MentionStartComparator implements Comparator<Mention> {
        @Override
        public int compare(Mention obj1, Mention obj2) {
            Integer a = new Integer(obj1.getStartIndex());
            Integer b = new Integer(obj2.getStartIndex());
            return a.compareTo(b);
        }

    }

    // 초기화 Private 메소드
    private void initListeners() {
        // Runs from each constructor. The field initializers for the filters, key listener and
        // watcher have already run by then, so none is null. setFilters replaces the whole filter
        // array, leaving these two as the only filters.
        setFilters(inputFilters);
        setOnKeyListener(keyListener);
        addTextChangedListener(textWatcher);
    }

    /**
     * While a mention is open, onTextChanged moves mentionEnd to the cursor after each edit; the
     * other callbacks do nothing.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if(isMentionAdd && mentionStart != -1) {
                mentionEnd = getSelectionStart();
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

}
