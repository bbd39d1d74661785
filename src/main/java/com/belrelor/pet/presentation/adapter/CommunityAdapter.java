/*
 * Drives the community home screen as one RecyclerView whose rows are whole sections, each
 * identified by an integer code from 2001001 to 2001012. The item list holds those codes, and a
 * parallel viewTypes list gives each row its view type. onCreateBodyViewHolder and
 * onBindBodyViewHolder map each code to a section holder and to the data list that the matching
 * setter stored. Each setter keeps its list and calls refreshItem so the row carrying that code is
 * redrawn; a list set before its row exists is simply read at the next bind. Every section holder
 * gets this adapter as its listener, and the adapter turns their callbacks into calls on one
 * CommunityClickListener, converting item types where the screen expects another entity.
 */
package com.belrelor.pet.presentation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.MultiTransformation;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.CommunityFlwListItem;
import com.belrelor.pet.domain.entity.CommunityFreeStoryListItem;
import com.belrelor.pet.domain.entity.CommunityFreeStoryListPageItem;
import com.belrelor.pet.domain.entity.CommunityGiveListItem;
import com.belrelor.pet.domain.entity.CommunityJoinListItem;
import com.belrelor.pet.domain.entity.CommunityListItem;
import com.belrelor.pet.domain.entity.CommunityQuestionListItem;
import com.belrelor.pet.domain.entity.CommunityRecommendStoryListItem;
import com.belrelor.pet.domain.entity.CommunityTopIntellectListItem;
import com.belrelor.pet.domain.entity.MyCommunityListItem;
import com.belrelor.pet.domain.entity.NewCommunityBanner;
import com.belrelor.pet.presentation.adapter.holder.BannerHolder;
import com.belrelor.pet.presentation.adapter.holder.CommunityHeaderHolder;
import com.belrelor.pet.presentation.adapter.holder.CommunityListHolder2;
import com.belrelor.pet.presentation.adapter.holder.CommunityQuestionHolder;
import com.belrelor.pet.presentation.adapter.holder.CommunityQuestionListViewHolder;
import com.belrelor.pet.presentation.adapter.holder.FlowNewWordHolder;
import com.belrelor.pet.presentation.adapter.holder.FreeStoryPagerHolder;
import com.belrelor.pet.presentation.adapter.holder.MenuHolder;
import com.belrelor.pet.presentation.adapter.holder.MyFirstWordViewHolder;
import com.belrelor.pet.presentation.adapter.holder.RecommendStoryHolder;
import com.belrelor.pet.presentation.adapter.holder.TextViewHolder;
import com.belrelor.pet.presentation.adapter.holder.TopIntellectHolder;
import com.belrelor.pet.util.DensityUtil;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.glide.transform.CenterCropTransform;
import com.belrelor.pet.util.glide.transform.CornerTransform;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements every section holder's listener interface so this one object can be handed to each
 * holder in onCreateBodyViewHolder; every callback does nothing while no CommunityClickListener is
 * set.
 */
public class CommunityAdapter extends SectionListAdapter<Integer>
        implements CommunityHeaderHolder.CommunityItemListener, CommunityListHolder2.CategoryClickListener,
        MenuHolder.MenuListener, MyFirstWordViewHolder.MyFirstWordListener, FlowNewWordHolder.OnFlowNewWordListener, BannerHolder.BannerClickListener, RecommendStoryHolder.RecommendListener, TopIntellectHolder.MyHomeListener, CommunityQuestionListViewHolder.QuestionListListener, FreeStoryPagerHolder.FreeTalkListener, CommunityQuestionHolder.QnaListener {

    /**
     * View type per row, indexed by body position and filled only through setType. It must grow in
     * step with the item list: setType(2001004) followed by addItems with 2001004 makes row 0 the
     * header section.
     */
    private ArrayList<Integer> viewTypes = new ArrayList<>();

    private Context context;
    private RequestOptions glideOptions;
    private String userId;
    private List<CommunityJoinListItem> myFirstItems;
    private List<CommunityListItem> menuItems;
    private List<MyCommunityListItem> myCommunityWords;
    private List<CommunityFlwListItem> floowNewWords;
    private List<NewCommunityBanner> eventAds;
    private List<CommunityRecommendStoryListItem> recommendStories;
    private List<CommunityTopIntellectListItem> topIntellects;
    private List<CommunityQuestionListItem> questions;
    private List<CommunityFreeStoryListPageItem> freeStories;
    private List<CommunityGiveListItem> giveItems;
    private List<CommunityGiveListItem> takeLatterItems;
    private List<NewCommunityBanner> bottomAds;
    private CommunityClickListener listener;
    /**
     * Read only when the header holder is constructed, so a later isLogin call affects header rows
     * created after it, not one already built.
     */
    private boolean isLogin = false;

    public void isLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    /**
     * Screen-level callbacks; each adapter callback checks for a null listener before calling into
     * this.
     */
    public interface CommunityClickListener {
        void onCateClick(CommunityListItem item);
        void onStarClick(CommunityListItem item, View view);
        void onCommItemDetailClick(CommunityJoinListItem item);
        void onCommItemClick(CommunityJoinListItem item);
        void onMoveCommunityListWithNotRefresh(CommunityListItem item);
        void onMyFirstWordItemClick(MyCommunityListItem item);
        void onFlowNewWordClick(CommunityFlwListItem item);
        void onBannerItemClick(NewCommunityBanner item);
        void onMoveRecommend(CommunityRecommendStoryListItem item);
        void onMoveMyHome(CommunityTopIntellectListItem item);
        void onCommunityWrite();
        void onMoveFlowAdd();
        void onOrderPosition(int index);
    }

    /**
     * Finds the first row whose item code equals viewType and notifies only that row. The int is
     * boxed, so Integer.equals compares values. If the code is absent, nothing is notified, and a
     * second row with the same code is left untouched.
     */
    private void refreshItem(int viewType) {
        for (int i = 0; i < getItems().size(); i++) {
            if (getItems().get(i).equals(viewType)) {
                notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void onCateClick(CommunityListItem item) {
        if (listener != null) {
            listener.onCateClick(item);
        }
    }

    /**
     * CommunityListHolder2 callback, routed to onCateClick rather than a handler of its own, and
     * dropped when the item is null.
     */
    @Override
    public void onCommItemClick(CommunityListItem item) {
        if (listener != null && item != null) {
            listener.onCateClick(item);
        }
    }

    @Override
    public void onStarClick(CommunityListItem item, View view) {
        if (listener != null) {
            listener.onStarClick(item, view);
        }
    }

    /**
     * Converts a flow item into a CommunityJoinListItem carrying only comNo and comJoinNo, and
     * opens it through the detail callback.
     */
    @Override
    public void onFlowNewWordClick(CommunityFlwListItem item) {
        if (listener != null) {
            CommunityJoinListItem mItem = new CommunityJoinListItem();
            mItem.setComNo(item.getComNo());
            mItem.setComJoinNo(item.getComJoinNo());
            listener.onCommItemDetailClick(mItem);
        }
    }

    @Override
    public void onBannerItemClick(NewCommunityBanner item) {
        if (listener != null) {
            listener.onBannerItemClick(item);
        }
    }

    @Override
    public void onMyFirstWordItemClick(MyCommunityListItem item) {
        if (listener != null) {
            listener.onMyFirstWordItemClick(item);
        }
    }

    @Override
    public void onMoveRecommend(CommunityRecommendStoryListItem item) {
        if (listener != null) {
            listener.onMoveRecommend(item);
        }
    }

    @Override
    public void onMoveMyHome(CommunityTopIntellectListItem item) {
        if (listener != null) {
            listener.onMoveMyHome(item);
        }
    }

    /**
     * Builds a CommunityListItem from the question's comNo, copying comJoinNo into joinCnt, and
     * opens that community list without refreshing.
     */
    @Override
    public void onMoveQnaList(CommunityQuestionListItem item) {
        if (listener != null) {
            CommunityListItem mItem = new CommunityListItem();
            mItem.setComNo(item.getComNo());
            mItem.setJoinCnt(item.getComJoinNo());

            listener.onMoveCommunityListWithNotRefresh(mItem);
        }
    }

    /**
     * Question detail goes through onCommItemClick, whereas free-talk detail below goes through
     * onCommItemDetailClick.
     */
    @Override
    public void onMoveQnaListDetail(CommunityQuestionListItem item) {
        if (listener != null) {
            CommunityJoinListItem mItem = new CommunityJoinListItem();
            mItem.setComNo(item.getComNo());
            mItem.setComJoinNo(item.getComJoinNo());
            listener.onCommItemClick(mItem);
        }
    }


    @Override
    public void onMoveFreeTalkList(CommunityFreeStoryListItem item) {
        if (listener != null) {
            CommunityListItem mItem = new CommunityListItem();
            mItem.setComNo(item.getComNo());
            mItem.setJoinCnt(item.getComJoinNo());

            listener.onMoveCommunityListWithNotRefresh(mItem);
        }
    }

    @Override
    public void onMoveFreeTalkDetail(CommunityFreeStoryListItem item) {
        if (listener != null) {
            CommunityJoinListItem mItem = new CommunityJoinListItem();
            mItem.setComNo(item.getComNo());
            mItem.setComJoinNo(item.getComJoinNo());
            listener.onCommItemDetailClick(mItem);
        }
    }

    /**
     * Overload for give items; it converts the item the same way as the question version above.
     */
    @Override
    public void onMoveQnaList(CommunityGiveListItem item) {
        if (listener != null) {
            CommunityListItem mItem = new CommunityListItem();
            mItem.setComNo(item.getComNo());
            mItem.setJoinCnt(item.getComJoinNo());

            listener.onMoveCommunityListWithNotRefresh(mItem);
        }
    }

    @Override
    public void onMoveQnaListDetail(CommunityGiveListItem item) {
        if (listener != null) {
            CommunityJoinListItem mItem = new CommunityJoinListItem();
            mItem.setComNo(item.getComNo());
            mItem.setComJoinNo(item.getComJoinNo());
            listener.onCommItemClick(mItem);
        }
    }

    /**
     * The holder's index is passed straight through as onOrderPosition.
     */
    @Override
    public void onItemPosition(int index) {
        if (listener != null) {
            listener.onOrderPosition(index);
        }
    }

    @Override
    public void onCommunityWrite() {
        if (listener != null) {
            listener.onCommunityWrite();
        }
    }

    /**
     * The item is built even when no listener is set; owner is stored in comName and joinCnt is
     * left unset.
     */
    @Override
    public void onMoveFlowList(int comNo, String owner) {
        CommunityListItem mItem = new CommunityListItem();
        mItem.setComNo(comNo);
        mItem.setComName(owner);
        if (listener != null) {
            listener.onMoveCommunityListWithNotRefresh(mItem);
        }
    }

    @Override
    public void onCommItemClick(CommunityJoinListItem item) {
        if (listener != null && item != null) {
            listener.onCommItemClick(item);
        }
    }

    @Override
    public void onMoveCommunityListWithNotRefresh(CommunityListItem item) {
        if (listener != null && item != null) {
            listener.onMoveCommunityListWithNotRefresh(item);
        }
    }



    @Override
    public void onMoveFlowAdd() {
        if (listener != null) {
            listener.onMoveFlowAdd();
        }
    }

    /**
     * Every setter keeps the caller's list object, not a copy, and redraws the row whose code
     * matches; allClear later empties these same objects.
     */
    public void setMyFirstItems(List<CommunityJoinListItem> myFirstItems) {
        this.myFirstItems = myFirstItems;
        refreshItem(2001004);
    }

    public void setEventAD(List<NewCommunityBanner> eventAds) {
        this.eventAds = eventAds;
        refreshItem(2001003);
    }

    public void setEventBottomAd(List<NewCommunityBanner> bottomAds) {
        this.bottomAds = bottomAds;
        refreshItem(2001010);
    }

    public void setMyCommunityWordList(List<MyCommunityListItem> myCommunityWords) {
        this.myCommunityWords = myCommunityWords;
        refreshItem(2001001);
    }

    public void setMyFloowNewWord(List<CommunityFlwListItem> floowNewWords) {
        this.floowNewWords = floowNewWords;
        refreshItem(2001002);
    }

    public void setCommunityRecommendStoryListItem(List<CommunityRecommendStoryListItem> recommendStories) {
        this.recommendStories = recommendStories;
        refreshItem(2001005);
    }

    public void setCommunityTopIntellectListItem(List<CommunityTopIntellectListItem> topIntellects) {
        this.topIntellects = topIntellects;
        refreshItem(2001006);
    }

    public void setCommunityQusitionListItem(List<CommunityQuestionListItem> questions) {
        this.questions = questions;
        refreshItem(2001007);
    }

    public void setCommunityFreeStoryListItem(List<CommunityFreeStoryListPageItem> freeStories) {
        this.freeStories = freeStories;
        refreshItem(2001008);
    }

    public void setCommunityGiveListItem(List<CommunityGiveListItem> giveItems) {
        this.giveItems = giveItems;
        refreshItem(2001009);
    }

    public void setCommunityTakeLatterListItem(List<CommunityGiveListItem> takeLatterItems) {
        this.takeLatterItems = takeLatterItems;
        refreshItem(2001011);
    }

    public void setMenuListItems(List<CommunityListItem> menuItems) {
        this.menuItems = menuItems;
        refreshItem(2001012);
    }

    /**
     * Builds one RequestOptions shared by every section holder, so all section images get the same
     * center crop and 4dp corners on all sides; the radius is converted to pixels with this
     * context.
     */
    public CommunityAdapter(Context context, String userId) {
        this.context = context;
        this.userId = userId;
        this.glideOptions = new RequestOptions()
                .centerCrop()
                .transform(
                        new MultiTransformation(
                                new CenterCropTransform(),
                                new CornerTransform((int) DensityUtil.dp2Px(context, 4), 0, CornerTransform.CornerPosition.ALL)
                        )
                );
    }

    /**
     * Until a listener is set, every holder callback is ignored.
     */
    public void setListener(CommunityClickListener listener) {
        this.listener = listener;
    }

    /**
     * Counts every item code as a body row; a null or empty list yields 0.
     */
    @Override
    protected int getBodyItemCount() {
        if (getItems() != null && getItems().size() > 0) {
            return getItems().size();
        }
        return 0;
    }

    /**
     * Positions past the end of viewTypes return 0, which no case in onCreateBodyViewHolder
     * matches, so such rows get the plain empty-text holder.
     */
    @Override
    protected int getBodyItemViewType(int position) {
        if (viewTypes.size() > position) {
            return viewTypes.get(position);
        } else {
            return 0;
        }
    }

    /**
     * Holder showing the no_community_join message in the common not-found layout.
     */
    protected RecyclerView.ViewHolder createEmptyHolder(ViewGroup parent, int viewType) {
        return new TextViewHolder(ViewUtil.inflateItemView(parent, R.layout.common_not_found_item), R.string.no_community_join);
    }

    /**
     * Each case inflates the section layout, hands over glideOptions and registers this adapter as
     * the holder's listener. The same code must yield the same holder class here and in
     * onBindBodyViewHolder, which casts the holder without checking it.
     */
    @Override
    protected RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;

        switch (viewType) {

            case 2001004:
                CommunityHeaderHolder communityHeaderHolder = new CommunityHeaderHolder(ViewUtil.inflateItemView(parent, R.layout.community_header), isLogin, glideOptions);
                communityHeaderHolder.setListener(this);
                holder = communityHeaderHolder;
                break;

            case 2001012:
                MenuHolder menuHolder = new MenuHolder(context, ViewUtil.inflateItemView(parent, R.layout.community_menu), glideOptions);
                menuHolder.setListener(this);
                holder = menuHolder;
                break;

            case 2001001:
                MyFirstWordViewHolder myFirstWordViewHolder = new MyFirstWordViewHolder(context, ViewUtil.inflateItemView(parent, R.layout.community_myfirstword), glideOptions);
                myFirstWordViewHolder.setListener(this);
                holder = myFirstWordViewHolder;
                break;

            case 2001002:
                FlowNewWordHolder flowNewWordHolder = new FlowNewWordHolder(context, ViewUtil.inflateItemView(parent, R.layout.community_floow_new_word), glideOptions);
                flowNewWordHolder.setListener(this);
                holder = flowNewWordHolder;
                break;

            case 2001003:
                BannerHolder bannerHolder = new BannerHolder(context, ViewUtil.inflateItemView(parent, R.layout.community_talkbox_banner), glideOptions, BannerHolder.BANNER_TYPE_TOP);
                bannerHolder.setListener(this);
                holder = bannerHolder;
                break;

            case 2001005:
                RecommendStoryHolder recommendStoryHolder = new RecommendStoryHolder(context, ViewUtil.inflateItemView(parent, R.layout.community_recommend_word), glideOptions);
                recommendStoryHolder.setListener(this);
                holder = recommendStoryHolder;
                break;

            case 2001006:
                TopIntellectHolder topIntellectHolder = new TopIntellectHolder(context, ViewUtil.inflateItemView(parent, R.layout.community_top_intellecdt), glideOptions);
                topIntellectHolder.setListener(this);
                holder = topIntellectHolder;
                break;

            case 2001007:
                CommunityQuestionListViewHolder communityQuestionListViewHolder = new CommunityQuestionListViewHolder(context, ViewUtil.inflateItemView(parent, R.layout.community_question_list), glideOptions);
                communityQuestionListViewHolder.setListener(this);
                holder = communityQuestionListViewHolder;
                break;

            case 2001008:
                FreeStoryPagerHolder freeStoryPagerHolder = new FreeStoryPagerHolder(context, ViewUtil.inflateItemView(parent, R.layout.community_free_stroy), glideOptions);
                freeStoryPagerHolder.setListener(this);
                holder = freeStoryPagerHolder;
                break;

            // Codes 2001009 and 2001011 both use CommunityQuestionHolder with the question-list
            // layout also used by 2001007. Only the list bound and the setTitle code set them
            // apart.
            case 2001009:
                CommunityQuestionHolder communityQuestionHolder = new CommunityQuestionHolder(context, ViewUtil.inflateItemView(parent, R.layout.community_question_list), glideOptions);
                communityQuestionHolder.setListener(this);
                holder = communityQuestionHolder;
                break;

            // Top and bottom banners share BannerHolder and its layout; only the BANNER_TYPE
            // constant and the bound list (eventAds versus bottomAds) differ.
            case 2001010:
                BannerHolder bannerHolderOFOOTER = new BannerHolder(context, ViewUtil.inflateItemView(parent, R.layout.community_talkbox_banner), glideOptions, BannerHolder.BANNER_TYPE_BOTTOM);
                bannerHolderOFOOTER.setListener(this);
                holder = bannerHolderOFOOTER;
                break;

            case 2001011:
                CommunityQuestionHolder takeLatterHolder = new CommunityQuestionHolder(context, ViewUtil.inflateItemView(parent, R.layout.community_question_list), glideOptions);
                takeLatterHolder.setListener(this);
                holder = takeLatterHolder;
                break;

            // Any unmatched code, including the 0 from getBodyItemViewType, gets an empty-text row
            // that onBindBodyViewHolder leaves unbound.
            default:
                holder = new TextViewHolder(ViewUtil.inflateItemView(parent, R.layout.emptyview), R.string.txt_empty);
                break;
        }
        return holder;
    }

    @Override
    protected void onBindBodyViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            // Header-style sections (header, menu, my words, flow, banners) get userId through
            // bind and their data through setItems. The story, intellect, question and give
            // sections take their list directly in bind. A field whose setter was never called is
            // passed on as null.
            case 2001004:
                CommunityHeaderHolder communityHeaderHolder = (CommunityHeaderHolder) holder;
                communityHeaderHolder.bind(userId);
                communityHeaderHolder.setItems(myFirstItems);
                break;

            case 2001012:
                MenuHolder menuHolder = (MenuHolder) holder;
                menuHolder.bind(userId);
                menuHolder.setItems(menuItems);
                break;

            case 2001001:
                MyFirstWordViewHolder myFirstWordViewHolder = (MyFirstWordViewHolder) holder;
                myFirstWordViewHolder.bind(userId);
                myFirstWordViewHolder.setItems(myCommunityWords);
                break;

            case 2001002:
                FlowNewWordHolder flowNewWordHolder = (FlowNewWordHolder) holder;
                flowNewWordHolder.bind(userId);
                flowNewWordHolder.setItems(floowNewWords);
                break;

            case 2001003:
                BannerHolder bannerHolder = (BannerHolder) holder;
                bannerHolder.bind(userId);
                bannerHolder.setItems(eventAds);
                break;

            case 2001005:
                RecommendStoryHolder recommendStoryHolder = (RecommendStoryHolder) holder;
                recommendStoryHolder.bind(recommendStories);
                break;

            case 2001006:
                TopIntellectHolder topIntellectHolder = (TopIntellectHolder) holder;
                topIntellectHolder.bind(topIntellects);
                break;

            case 2001007:
                CommunityQuestionListViewHolder communityQuestionListViewHolder = (CommunityQuestionListViewHolder) holder;
                communityQuestionListViewHolder.bind(questions);
                break;

            case 2001008:
                FreeStoryPagerHolder freeStoryPagerHolder = (FreeStoryPagerHolder) holder;
                freeStoryPagerHolder.bind(freeStories);
                break;

            case 2001009:
                CommunityQuestionHolder communityQuestionHolder = (CommunityQuestionHolder) holder;
                communityQuestionHolder.bind(giveItems);
                // The section code itself is passed as the title key, so the shared holder class
                // can tell this section apart from 2001011.
                communityQuestionHolder.setTitle(2001009);
                break;

            case 2001010:
                BannerHolder bannerHolderOFOOTER = (BannerHolder) holder;
                bannerHolderOFOOTER.bind(userId);
                bannerHolderOFOOTER.setItems(bottomAds);
                break;

            case 2001011:
                CommunityQuestionHolder takeLatterHolder = (CommunityQuestionHolder) holder;
                takeLatterHolder.bind(takeLatterItems);
                takeLatterHolder.setTitle(2001011);
                break;

        }
    }


    /**
     * Empties the row codes, the view types and, in place, each section list that has been set, so
     * the caller's lists passed to the setters are emptied too. No change notification is sent
     * here, so setItems or addItems should follow.
     */
    public void allClear() {
        getItems().clear();
        viewTypes.clear();
        if(myFirstItems != null) myFirstItems.clear();
        if(menuItems != null)menuItems.clear();
        if(myCommunityWords != null)myCommunityWords.clear();
        if(floowNewWords != null) floowNewWords.clear();
        if(eventAds != null)eventAds.clear();
        if(recommendStories != null) recommendStories.clear();
        if(topIntellects != null) topIntellects.clear();
        if(questions != null) questions.clear();
        if(freeStories != null) freeStories.clear();
        if(giveItems != null) giveItems.clear();
        if(takeLatterItems != null)takeLatterItems.clear();
        if(bottomAds != null) bottomAds.clear();
    }

    /**
     * Appends codes after the existing ones and redraws everything; matching setType calls are
     * needed for the new rows to get their sections.
     */
    public void addItems(List items) {
        getItems().addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Replaces the base list and forces a full redraw instead of per-row updates.
     */
    @Override
    public void setItems(List items) {
        super.setItems(items);
        notifyDataSetChanged();
    }

    public void setType(int viewType) {
        viewTypes.add(viewType);
    }

    /**
     * Stretches a row to fill the space below the RecyclerView's first child, but only when that
     * space exceeds 150dp. Example at density 3, so a 450px minimum: a 1200px list with a 400px
     * first child leaves 800px, and the row becomes 800px tall. With a 900px first child only
     * 300px remain, and the height is left as it was.
     */
    protected void adjustItemHeight(RecyclerView.ViewHolder holder, int position) {

        ViewGroup rv = getRecyclerView();
        // A measured first child is needed to subtract its height; with no children the row keeps
        // its layout height.
        if (rv != null && rv.getChildAt(0) != null) {

            int minimum = (int) (DensityUtil.dp2Px(rv.getContext(), 150));
            int headerHeight = rv.getChildAt(0).getMeasuredHeight();

            int leftHeight = rv.getMeasuredHeight() - headerHeight;
            if (leftHeight > minimum) {
                holder.itemView.getLayoutParams().height = leftHeight;
            }

        }

    }
}
