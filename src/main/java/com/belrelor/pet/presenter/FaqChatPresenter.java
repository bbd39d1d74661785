/*
 * Builds the chat-bubble lists for an FAQ chatbot screen and hands them to FaqChatView.
 * getCategory and getFAQList fetch FAQ data through FAQRequest and keep the latest result in
 * lastResponse. getCategory also splits that result's bot chat into botMessages, which welcome
 * later renders. makeBotChat renders lastResponse for a chosen answer, so one of those two
 * requests must have succeeded before it is called. addChatHistory replays stored history from the
 * repository, and getNCloudChat queries ChatBotApi on an AsyncTask and saves each reply with
 * insertFAQ. The fields petType and cateCd, set through their setters, feed the requests and
 * choose the bot display name.
 */
package com.belrelor.pet.presenter;

import android.os.AsyncTask;

import com.belrelor.pet.api.request.ChatBotApi;
import com.belrelor.pet.api.request.FAQRequest;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.Chat;
import com.belrelor.pet.domain.entity.FAQ;
import com.belrelor.pet.domain.entity.FAQCateItem;
import com.belrelor.pet.domain.entity.FAQCategory;
import com.belrelor.pet.domain.entity.response.FAQListResponse;
import com.belrelor.pet.view.FaqChatView;
import com.belrelor.pet.util.Logs2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FaqChatPresenter extends BasePresenter<FaqChatView> {
    private static final String TAG = FaqChatPresenter.class.getSimpleName();

    /**
     * Set by addChatHistory: true when no bubbles were produced for the requested type. Exposed
     * through isFirst and setFirst.
     */
    private boolean first = false;

    /**
     * Compared with "D" to choose the bot name, passed to requestFAQList by getFAQList, and
     * prefixed to the category code in getNCloudChat.
     */
    private String petType;
    private String cateCd;
    private String cateNm;

    /**
     * Segments of the last category response's bot chat, split on '|'. welcome iterates this
     * array, so it is null until a getCategory callback has succeeded.
     */
    private String[] botMessages;

    /**
     * Holds the most recent successful FAQ data. makeBotChat reads its bot chat and file info, and
     * getItem returns it.
     */
    private FAQListResponse lastResponse;
    private FAQRequest faqRepository = new FAQRequest();
    private ChatBotApi chatBotRepository = new ChatBotApi();

    public FaqChatPresenter(FaqChatView view) {
        super(view);
    }

    /**
     * Works through each stored FAQ entry with a non-null user chat whose category matches type.
     * For each one it adds a user bubble, one bot bubble per '|' segment, then optional file and
     * leaf bubbles. The whole flat list goes to view.addHistoryChat in a single call.
     */
    public void addChatHistory(String type) {
        List<Chat> list = new ArrayList<>();
        List<FAQ> history = faqRepository.getFAQHistorys();

        for (FAQ entry : history) {
            if (entry.getUserChat() == null)
                continue;

            if (!compareFaqTypeCd(entry.getCateCd(), type))
                continue;

            // An entry is a leaf when answerYn is "Y", unless its petType is "C". Entries saved by
            // getNCloudChat carry petType "C", so chatbot replies never get a leaf bubble.
            boolean isLeaf = "Y".equals(entry.getAnswerYn());
            if (isLeaf) {
                if (entry.getPetType() != null && entry.getPetType().equals("C"))
                    isLeaf = false;
            }

            // Requires a non-null file info list. Any element marks the entry as having
            // attachments.
            boolean isFile = entry.getFileInfo().size() > 0;
            boolean isSatisfaction = "Y".equals(entry.getSatisfactionYn());
            String petType = entry.getPetType();

            // Only index 0 of the pair is used, so every bubble of an entry shows the same time.
            String[] timeStamps = userChatTimeToStamp(entry.getUserChatTime());

            // This Chat is not added to the list. Its satisfaction flag and pet type are read back
            // below for the leaf and file bubbles.
            Chat chat = new Chat(41);
            chat.setMessage(entry.getBotChat());
            chat.setTimestamp(timeStamps[0]);
            if ("D".equals(entry.getPetType())) {
                chat.setName("Dr.아지");
            } else {
                chat.setName("Dr.냥이");
            }
            chat.setSatisfaction(isSatisfaction);
            chat.setLeaf(isLeaf);
            chat.setIsFile(isFile);
            chat.setPetType(petType);

            boolean satisfaction = chat.isSatisfaction();

            Chat c = new Chat(41);
            c.setFaqItem(entry);
            c.setMessage(entry.getUserChat());
            c.setTimestamp(timeStamps[0]);
            // Concatenating with "" turns a null reference into the text "null", so this single
            // check rejects both null and the literal string.
            if (!"".equals(entry.getUserChat()) && !"null".equals("" + entry.getUserChat())) {
                list.add(c);
            }

            // The share icon stays visible only for final answers ("Y") that are not chatbot
            // entries (petType "C").
            boolean hideShareIcon = !"Y".equals(entry.getAnswerYn());
            if (!hideShareIcon) {
                if (entry.getPetType() != null && entry.getPetType().equals("C"))
                    hideShareIcon = true;
            }

            String chatMessage = entry.getBotChat() != null ? entry.getBotChat() : "";
            // split takes a regex, so the pipe is escaped. An empty message yields one empty
            // segment.
            String[] botChats = chatMessage.split("\\|");

            int index = 0;
            for (String botChat : botChats) {
                Chat cLeft = new Chat(31);
                cLeft.setName("D".equals(this.petType) ? "Dr.아지" : "Dr.냥이");
                if (hideShareIcon)
                    cLeft.setHideShare(hideShareIcon);
                cLeft.setFaqItem(entry);
                cLeft.setMessage(botChat);
                cLeft.setPetType(this.petType);
                cLeft.setIsFile(isFile);
                cLeft.setLeaf(isLeaf);
                cLeft.setTimestamp(timeStamps[0]);

                // Positional flags apply only to multi-segment messages. For "A|B|C": A hides
                // share and time, B hides share, name and time, and C hides only the name.
                if (1 < chatMessage.split("\\|").length) {
                    if (index == 0) {
                        cLeft.setHideShare(true);
                        cLeft.setHideTime(true);
                    } else if (index == (chatMessage.split("\\|").length - 1))
                        cLeft.setHideName(true);
                    else {
                        cLeft.setHideShare(true);
                        cLeft.setHideName(true);
                        cLeft.setHideTime(true);
                    }
                }

                // Empty segments are kept only when the entry has files. Otherwise the loop
                // continues without advancing index.
                if (!"".equals(botChat) && !"null".equals("" + botChat)) {
                    list.add(cLeft);
                } else {
                    if (!isFile)
                        continue;
                    list.add(cLeft);
                }

                index++;
            }

            // Adjusts whichever bubble is last in the list so far. Since petType is null in the
            // first two branches, isLeaf equals answerYn "Y" there, so the second branch fires
            // only for final answers with files. Every other case hides share and shows time.
            if (list.size() != 0 && "Y".equals(entry.getAnswerYn()) && !isFile && entry.getPetType() == null) {
                list.get(list.size() - 1).setHideShare(false);
                list.get(list.size() - 1).setHideTime(true);
            } else if (list.size() != 0 && "Y".equals(entry.getAnswerYn()) && isLeaf && entry.getPetType() == null) {
                list.get(list.size() - 1).setHideShare(true);
                list.get(list.size() - 1).setHideTime(true);
            } else if (list.size() != 0) {
                list.get(list.size() - 1).setHideShare(true);
                list.get(list.size() - 1).setHideTime(false);
            }

            // The file bubble follows the text bubbles. Its name is chosen from the entry's own
            // pet type, held in chat.
            if (isFile) {
                Chat file = new Chat(32);
                file.setIsFile(isFile);
                file.setFaqItem(entry);
                file.setName("D".equals(chat.getPetType()) ? "Dr.아지" : "Dr.냥이");
                file.setFileInfo(entry.getFileInfo());
                file.setPetType(this.petType);
                file.setTimestamp(timeStamps[0]);
                list.add(file);
            }
            // The leaf bubble carries the stored satisfaction state for this entry.
            if (isLeaf) {
                Chat leaf = new Chat(34);
                leaf.setFaqItem(entry);
                leaf.setLeaf(isLeaf);
                leaf.setSatisfaction(satisfaction);
                leaf.setPetType(this.petType);
                leaf.setTimestamp(timeStamps[0]);
                list.add(leaf);
            }
        }

        // first reports whether the type produced any bubble at all.
        if (list.size() <= 0)
            this.first = true;
        else
            this.first = false;

        view.addHistoryChat(list);
    }

    public void addDateStamp() {
        view.addSystemChat(faqRepository.getHeader());
    }

    /**
     * Removes every 'D' and 'C' from cateCd, then checks whether the rest starts with the first
     * character of type. For example, "D12" with type "1" gives "12", which is true. type must be
     * non-empty and cateCd non-null.
     */
    public boolean compareFaqTypeCd(String cateCd, String type) {
        String c = cateCd.replaceAll("D", "").replaceAll("C", "");
        char index = type.charAt(0);
        return c.startsWith("" + index);
    }

    /**
     * Returns true when userChatTime, in yyyyMMddHHmmss form, falls on today's date. If parsing
     * fails, userChatDate stays "" and the result is false.
     */
    public boolean compareTimeStamp(String userChatTime) {
        boolean result = false;
        String userChatDate = "";
        String today = "";

        SimpleDateFormat timeStamp = new SimpleDateFormat("yyyyMMddHHmmss");
        SimpleDateFormat onlyDate = new SimpleDateFormat("yyyyMMdd");

        Calendar cal = Calendar.getInstance();
        try {
            today = onlyDate.format(cal.getTime());

            cal.setTime(timeStamp.parse(userChatTime));
            userChatDate = onlyDate.format(cal.getTime());

        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (today.equals(userChatDate)) {
            result = true;
        }

        return result;
    }

    public void deleteBotChat(String cateCd) {
        faqRepository.deleteBotChat(cateCd);
    }

    public String getCateCd() {
        return cateCd;
    }

    public String getCateNm() {
        return cateNm;
    }

    /**
     * Requests categories for type under the current cateCd. On success it builds one FAQCategory
     * per item and routes the list to the dog setter when type is "D" and to the cat setter
     * otherwise. It then stores the data, fills botMessages and selects tab 0 or 1. A null or
     * failed response only shows a dialog.
     */
    public void getCategory(final String type) {
        final List<FAQCategory> list = new ArrayList<FAQCategory>();

        Logs2.d(TAG, "getCategory. requestFAQList");
        faqRepository.requestFAQList(this.cateCd, type, new ResultCallback<FAQListResponse>() {
            @Override
            public void onResult(FAQListResponse response) {
                Logs2.d(TAG, "onResult");

                if (response == null) {
                    view.showDialog("");
                    // 실패
                } else {
                    if (response.isSuccess()) {
                        FAQ data = response.getData();

                        if (data != null) {
                            FAQCategory cateItem;
                            // When data is present, its category list must be non-null for this
                            // loop.
                            for (FAQCateItem cate : data.getCateList()) {
                                cateItem = new FAQCategory(cate.getCateCdList(), cate.getCateNmList(), cate.getUserChatList());
                                list.add(cateItem);
                            }
                        }

                        if ("D".equals(type)) {
                            view.setDogCategory(list);
                        } else {
                            view.setCatCategory(list);
                        }
                        // 성공
                        lastResponse = new FAQListResponse();
                        lastResponse.setData(data);

                        try {
                            // If data or its bot chat is null, botMessages becomes "".split, which
                            // is one empty segment that welcome filters out, and a dialog is
                            // shown.
                            botMessages = lastResponse.getData().getBotChat().split("\\|");
                        } catch (Exception e) {
                            botMessages = "".split("\\|");
                            view.showDialog("");
                            e.printStackTrace();
                        }

                        int index = "D".equals(type) ? 0 : 1;
                        view.selectCategory(index);
                    } else {
                        view.showDialog("");
                    }
                }

            }
        });

    }

    /**
     * Copies selected fields of the returned FAQ into a fresh FAQ, stores that copy as
     * lastResponse and gives it to view.setFAQList. A null or failed response passes null and
     * leaves lastResponse unchanged.
     */
    public void getFAQList() {
        final FAQListResponse faqListResponse = new FAQListResponse();
        Logs2.d(TAG, "getFAQList. requestFAQList");
        faqRepository.requestFAQList(this.cateCd, this.petType, new ResultCallback<FAQListResponse>() {
            @Override
            public void onResult(FAQListResponse response) {
                Logs2.d(TAG, "onResult");

                if (response == null) {
                    view.setFAQList(null);
                } else {
                    if (!response.isSuccess()) {
                        view.setFAQList(null);
                    } else {
                        FAQ faq = response.getData();
                        faqListResponse.setData(new FAQ());
                        faqListResponse.getData().setCateCd(faq.getCateCd());
                        faqListResponse.getData().setCateNm(faq.getCateNm());
                        faqListResponse.getData().setUserChat(faq.getUserChat());
                        faqListResponse.getData().setBotChat(faq.getBotChat());
                        faqListResponse.getData().setAnswerYn(faq.getAnswerYn());
                        faqListResponse.getData().setSatisfactionYn(faq.getSatisfactionYn());
                        faqListResponse.getData().setFileInfo(faq.getFileInfo());

                        // The category list is copied only when present, so the fresh FAQ keeps
                        // its own default otherwise.
                        if (faq.getCateList() != null)
                            faqListResponse.getData().setCateList(faq.getCateList());
                        Logs2.d(TAG, "cateNm:"+faq.getCateNm());
                        lastResponse = new FAQListResponse();
                        lastResponse.setData(faqListResponse.getData());
                        view.setFAQList(faqListResponse.getData());
                    }
                }

            }
        });
    }

    public FAQListResponse getItem() {
        return lastResponse;
    }

    public String getPetType() {
        return petType;
    }

    public boolean isFirst() {
        return this.first;
    }

    /**
     * The request runs in doInBackground and onPostExecute runs on the main thread. For a non-null
     * reply, each entry of its bot chat list becomes one bubble backed by a clone of the reply,
     * stamped with the current time, category petType + cateCdSubNumber and petType "C". Each
     * clone is persisted, then the list goes to addWelcome or addBotChat.
     */
    public void getNCloudChat(final String userChat, final String cateCdSubNumber, final String cateSubName,
                              final boolean isWelcome) {
        new AsyncTask<Void, Void, FAQ>() {
            @Override
            protected FAQ doInBackground(Void... voids) {
                return chatBotRepository.requestChatBot(userChat, cateSubName, isWelcome);
            }

            @Override
            protected void onPostExecute(FAQ faq) {
                super.onPostExecute(faq);

                if (faq != null) {
                    List<Chat> list = new ArrayList<>();
                    for (int i = 0; i < faq.getBotChatList().size(); i++) {

                        Chat cLeft = new Chat(31);
                        FAQ faqItem;
                        try {
                            faqItem = (FAQ) faq.clone();
                            cLeft.setPetType("D");
                            faqItem.setUserChatTime(new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
                            faqItem.setCateCd(petType + cateCdSubNumber);
                            faqItem.setCateNm(cateSubName);
                            faqItem.setPetType("C");
                            faqItem.setBotChat(faqItem.getBotChatList().get(i).getBotChat());

                            cLeft.setFaqItem(faqItem);
                            cLeft.setPetType(petType);

                            cLeft.setName("D".equals(petType) ? "Dr.아지" : "Dr.냥이");

                            cLeft.setMessage(faqItem.getBotChat());

                            cLeft.setTimestamp(new SimpleDateFormat("a h:mm").format(new Date()));
                            cLeft.setHideShare(true);
                            cLeft.setHideName(false);
                            cLeft.setHideTime(false);
                            list.add(cLeft);

                            // Only the first clone keeps the user text. On replay, addChatHistory
                            // therefore shows one user bubble per exchange, because empty user
                            // text adds no user bubble there. list.get(i) is cLeft, since each
                            // iteration adds exactly one bubble.
                            if (i > 0) {
                                list.get(i).getFaqItem().setUserChat("");
                            }

                            faqRepository.insertFAQ(list.get(i).getFaqItem());
                        } catch (CloneNotSupportedException e) {
                            return;
                        }

                    }

                    if (isWelcome) {
                        view.addWelcome(list);
                    } else {
                        view.addBotChat(list, faq);
                    }
                }
            }
        }.execute();
    }
    /**
     * Renders the bubbles for a selected answer. Text and file info come from lastResponse, while
     * faqItem and chatLeaf supply the flags, so lastResponse must already hold data.
     */
    public void makeBotChat(Chat chatLeaf, FAQ faqItem, int cateCd) {
        boolean isSatisfaction = chatLeaf.isSatisfaction();
        List<Chat> list = new ArrayList<>();
        boolean hideShareIcon = !"Y".equals(faqItem.getAnswerYn());

        String chatMessage = lastResponse.getData().getBotChat() != null ?
                lastResponse.getData().getBotChat() : "";
        String[] botChats = chatMessage.split("\\|");
        for(String botChat : botChats) {
            Chat cLeft = new Chat(31);
            cLeft.setName("D".equals(this.petType) ? "Dr.아지" : "Dr.냥이");
            if (hideShareIcon)
                cLeft.setHideShare(hideShareIcon);
            cLeft.setFaqItem(faqItem);
            cLeft.setMessage(botChat);
            cLeft.setPetType(petType);
            cLeft.setIsFile(chatLeaf.isFile());
            cLeft.setLeaf(chatLeaf.isLeaf());
            cLeft.setTimestamp(Chat.getFormatTime(System.currentTimeMillis(), null));
            // Empty segments are kept only when faqItem has non-null file info.
            if (!"".equals(botChat) && !"null".equals("" + botChat)) {
                list.add(cLeft);
            } else {
                if (faqItem.getFileInfo() == null)
                    continue;
                list.add(cLeft);
            }
        }
        // Positions here follow list indices, so skipped empty segments leave no gaps in the
        // first/middle/last pattern.
        if (1 < chatMessage.split("\\|").length) {
            for (int i = 0; i < list.size(); i++) {
                if(i == 0) {
                    list.get(i).setHideShare(true);
                    list.get(i).setHideTime(true);
                } else if(i == (list.size() - 1))
                    list.get(i).setHideName(true);
                else {
                    list.get(i).setHideShare(true);
                    list.get(i).setHideName(true);
                    list.get(i).setHideTime(true);
                }
            }
        }
        // Final answer without file info: share shown, time hidden. Final leaf answer: share and
        // time hidden. Anything else: share hidden, time shown.
        if(list.size() != 0 && "Y".equals(faqItem.getAnswerYn()) && faqItem.getFileInfo() == null) {
            list.get(list.size() - 1).setHideShare(false);
            list.get(list.size() - 1).setHideTime(true);
        } else if(list.size() != 0 &&  "Y".equals(faqItem.getAnswerYn()) && chatLeaf.isLeaf()){
            list.get(list.size() - 1).setHideShare(true);
            list.get(list.size() - 1).setHideTime(true);
        } else {
            if(list.size() > 0) {
                list.get(list.size() - 1).setHideShare(true);
                list.get(list.size() - 1).setHideTime(false);
            }
        }
        // Adds a file bubble using lastResponse's file info, named after chatLeaf's pet type.
        if(chatLeaf.isFile()) {
            Chat file = new Chat(32);
            file.setIsFile(true);
            file.setFaqItem(faqItem);
            file.setName("D".equals(chatLeaf.getPetType()) ? "Dr.아지" : "Dr.냥이");
            file.setFileInfo(lastResponse.getData().getFileInfo());
            file.setPetType(petType);
            file.setTimestamp(Chat.getFormatTime(System.currentTimeMillis(), null));
            list.add(file);
        }
        // Adds a leaf bubble carrying chatLeaf's satisfaction flag.
        if (chatLeaf.isLeaf()) {
            Chat leaf = new Chat(34);
            leaf.setFaqItem(faqItem);
            leaf.setLeaf(true);
            leaf.setSatisfaction(isSatisfaction);
            leaf.setPetType(petType);
            leaf.setTimestamp(Chat.getFormatTime(System.currentTimeMillis(), null));
            list.add(leaf);
        }
        view.addBotChat(list, faqItem);
    }

    public void setCateCd(String cateCd) {
        this.cateCd = cateCd;
    }

    public void setCateNm(String cateNm) {
        this.cateNm = cateNm;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public void setImageSize(String userChat, int w, int h) {
        faqRepository.setImageSize(userChat, w, h);
    }

    public void setPetType(String petType) {
        this.petType = petType;
    }

    public void setSatisfaction(String result) {
        faqRepository.setSatisfaction(result);
    }

    public void setShareTitle(String title, String url) {
        faqRepository.setShareTitle(title, url);
    }

    /**
     * Parses yyyyMMddHHmmss and formats it as "a h:mm". Element 1 is 3 seconds later, so a time of
     * 13:30:58 gives "PM 1:30" and "PM 1:31" before the AM/PM markers are replaced with 오전/오후.
     * userChatTime must parse.
     */
    public String[] userChatTimeToStamp(String userChatTime) {
        String[] timeStamp = new String[2];
        SimpleDateFormat originFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        SimpleDateFormat targetFormat = new SimpleDateFormat("a h:mm");

        Date originDate = null;

        try {
            originDate = originFormat.parse(userChatTime);
        } catch(Exception e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(originDate);
        timeStamp[0] = targetFormat.format(cal.getTime());
        cal.add(Calendar.SECOND, 3);
        timeStamp[1] = targetFormat.format(cal.getTime());

        for(int i = 0; i < timeStamp.length; i++) {
            timeStamp[i] = timeStamp[i].replaceAll("PM","오후");
            timeStamp[i] = timeStamp[i].replaceAll("AM","오전");
        }

        return timeStamp;
    }

    /**
     * Turns botMessages from the last getCategory into bubbles with share hidden, dropping empty
     * and "null" segments.
     */
    public void welcome(String welcome) {
        String[] botChats = botMessages;
        List<Chat> list = new ArrayList<>();

        for(String chat : botChats) {
            Chat cLeft = new Chat(31);
            cLeft.setName("D".equals(this.petType) ? "Dr.아지" : "Dr.냥이");
            cLeft.setPetType(this.petType);
            cLeft.setMessage(chat);
            cLeft.setTimestamp(Chat.getFormatTime(System.currentTimeMillis(), null));
            cLeft.setHideShare(true);
            if (!"".equals(chat) && !"null".equals("" + chat)) {
                list.add(cLeft);
            }
        }

        // Grouping uses the filtered list size, so a single remaining bubble keeps name and time.
        if (1 < list.size()) {
            for (int i = 0; i < list.size(); i++) {
                if(i == 0)
                    list.get(i).setHideTime(true);
                else if(i == (list.size() - 1))
                    list.get(i).setHideName(true);
                else {
                    list.get(i).setHideName(true);
                    list.get(i).setHideTime(true);
                }
            }
        }
        view.addWelcome(list);
    }
}
