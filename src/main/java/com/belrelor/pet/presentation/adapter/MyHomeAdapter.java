/*
 * Drives a RecyclerView for a user's home screen with exactly two rows: a header holding the pets
 * and a body row for the user's posts. Neither row gets list data through binding; both holders
 * are bound with null. Pet items and follow counts are pushed into the stored holders directly.
 * Clicks from both holders are forwarded to a single MyHomeListener.
 */
package com.belrelor.pet.presentation.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.MultiTransformation;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.CreatedPostsListItem;
import com.belrelor.pet.domain.entity.PetInfo;
import com.belrelor.pet.domain.entity.response.FollowCountResponse;
import com.belrelor.pet.presentation.adapter.holder.MyWritesHolder;
import com.belrelor.pet.presentation.adapter.holder.TogetherPetHolder;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.glide.transform.CenterCropTransform;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

public class MyHomeAdapter extends SectionListAdapter<CreatedPostsListItem.MyWriteList> implements TogetherPetHolder.PetListener, MyWritesHolder.MyWritesListener{

    private MyHomeListener listener;
    private boolean userCheck;
    /**
     * Stored at creation so that addCountItems can reach the posts row; counts sent before this
     * row exists are dropped without a redraw.
     */
    private MyWritesHolder writeHolder;
    private TogetherPetHolder petHolder;
    /**
     * Cached so that pets set before the header exists are applied when it is created;
     * setHeaderItems also pushes them straight into an existing holder.
     */
    private List<PetInfo> headerItems;


    public MyHomeAdapter(Context context) {
        RequestOptions glideOptions = new RequestOptions().centerCrop().transform(new MultiTransformation<>(new CenterCropTransform()));
    }

    @Override
    public CreatedPostsListItem.MyWriteList getItem(int index) {
        return super.getItem(index);
    }

    public void addCountItems(FollowCountResponse items){
        if(items != null && writeHolder != null) {
            writeHolder.setCountItems(items);
            notifyDataSetChanged();
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        // userCheck is read only here, so setUserCheck must come before the header row is created.
        TogetherPetHolder petHolder =  new TogetherPetHolder(ViewUtil.inflateItemView(parent, R.layout.my_home_pet), userCheck);
        petHolder.setListener(this);
        this.petHolder = petHolder;
        if(headerItems != null)
            petHolder.setItems(headerItems);
        return petHolder;
    }

    @Override
    protected int getBodyItemCount() {
        // Always exactly one body row, whatever the item list holds.
        return 1;
    }

    @Override
    protected int getHeaderItemCount() {
        return 1;
    }

    @Override
    public void onAddPetClick() {
        if(listener != null){
            listener.onAddPetClick();
        }
    }

    @Override
    protected void onBindBodyViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyWritesHolder postsHolder = (MyWritesHolder) holder;
        // Bound with null; the row's counts come from setCountItems rather than from a list item.
        postsHolder.bind(null);
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        TogetherPetHolder petHolder = (TogetherPetHolder)holder;
        petHolder.bind(null);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        MyWritesHolder writeHolder = new MyWritesHolder(ViewUtil.inflateItemView(parent, R.layout.my_home_my_write));
        writeHolder.setListener(this);
        this.writeHolder = writeHolder;
        return writeHolder;
    }

    @Override
    public void onItemPosition(int itemPosition) {
        if(listener != null){
            // onItemPosition from the posts row is forwarded under the name onOrderPosition.
            listener.onOrderPosition(itemPosition);
        }
    }

    @Override
    public void onMyPostsClick(int itemPosition) {
        if(listener != null){
            listener.onMyPostsClick(itemPosition);
        }
    }

    @Override
    public void onPetItemClick(int position) {
        if(listener != null){
            listener.onPetItemClick(position);
        }
    }

    public void setHeaderItems(List<PetInfo> items) {
        // Kept until the header holder exists, and requests no redraw itself.
        headerItems = items;
        if(petHolder != null) {
            petHolder.setItems(items);
        }
    }
    public void setListener(MyHomeListener listener){
        this.listener = listener;
    }

    public void setTotalCnt(int totalCnt){
    }

    public void setUserCheck(boolean userCheck){
        this.userCheck = userCheck;
    }


    public interface MyHomeListener {
        void onPetItemClick(int position);
        void onAddPetClick();
        void onOrderPosition(int orderPosition);
        void onMyPostsClick(int orderPosition);
    }
}
