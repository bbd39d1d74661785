/*
 * Defines the two SimpleCell types that fill the member's pet list. HeaderCell shows a pet count
 * fixed when it is built and forwards its add button to an OnAddListener. ItemCell binds one
 * PetInfo: a name with fallbacks, a reformatted birthday, the breed, a badge for the pet marked
 * "Y", and a round thumbnail picked from the pet's colour list or its own URL. Both cells read
 * their listener only when a click arrives, so a listener set after binding still takes effect.
 */
package com.belrelor.pet.presentation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.PetColor;
import com.belrelor.pet.domain.entity.PetInfo;
import com.belrelor.pet.util.DateUtil2;
import com.bumptech.glide.Glide;
import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;

import java.util.List;

import static com.bumptech.glide.request.RequestOptions.circleCropTransform;

/**
 * The cells of the member's pet list (MyPetActivity): one header with the pet count and the add
 * button, then one cell per pet.
 */
public class MyPetAdapter
{
    public static class HeaderCell extends SimpleCell<Void, HeaderCell.HeaderHolder>
    {
        public interface OnAddListener
        {
            public void onAdd();
        }

        private HeaderCell.OnAddListener buttonListener;
        /**
         * Fixed by the constructor and never changed, so showing a new count needs a new
         * HeaderCell.
         */
        private int count;

        public HeaderCell(Void item, int count)
        {
            super(item);
            this.count = count;
        }

        @Override
        protected long getItemId()
        {
            // A constant id for the header. It stays apart from the item ids as long as every item
            // idx is non-negative.
            return -1L;
        }

        public void setOnButtonListener(HeaderCell.OnAddListener buttonListener)
        {
            this.buttonListener = buttonListener;
        }

        @Override
        protected void onBindViewHolder(HeaderCell.HeaderHolder holder, int position, Context context, Object payload)
        {
            // The count is followed by a fixed unit suffix, e.g. 3 shows as "3" plus that suffix.
            holder.textCount.setText(count + "마리");

        }

        @NonNull
        @Override
        protected HeaderCell.HeaderHolder onCreateViewHolder(ViewGroup parent, View cellView)
        {
            return new HeaderHolder(cellView);
        }

        @Override
        protected int getLayoutRes() {
            return R.layout.my_pet_list_header;
        }

        /**
         * HeaderHolder
         */
        public class HeaderHolder extends SimpleViewHolder
        {
            @BindView(R.id.textCount)
            public TextView textCount;


            public HeaderHolder(View itemView)
            {
                super(itemView);
                // ButterKnife fills textCount and wires btnAddPet to onAddPet.
                ButterKnife.bind(this, itemView);
            }




            @OnClick(R.id.btnAddPet)
            public void onAddPet()
            {
                // With no listener set, the add button does nothing.
                if(buttonListener != null)
                {
                    buttonListener.onAdd();
                }
            }
        }
    }

    /**
     * MyPetAdapter Inner ItemCell
     */
    public static class ItemCell extends SimpleCell<PetInfo, ItemCell.ItemHolder>
    {
        private ItemCell.OnItemClickListener itemClickListener;
        /**
         * Used as the cell's item id, so each pet cell needs its own idx.
         */
        public int idx;
        /** The name shown for a pet without one (the owner's nickname and a number). */
        private String tempName;

        public ItemCell(PetInfo item, int idx)
        {
            super(item);
            this.idx = idx;
        }

        public ItemCell(PetInfo item, int idx, String value)
        {
            super(item);
            this.idx = idx;
            this.tempName = value;
        }

        @Override
        protected long getItemId()
        {
            return idx;
        }

        public void setOnItemClickListener(ItemCell.OnItemClickListener itemClickListener)
        {
            this.itemClickListener = itemClickListener;
        }

        @Override
        protected void onBindViewHolder(ItemCell.ItemHolder holder, int position, Context context, Object payload)
        {
            PetInfo item = getItem();

            // Name fallback order: the pet's own name, then tempName, then a fixed placeholder
            // text.
            if (!TextUtils.isEmpty(item.getPetNm()))
            {
                holder.textName.setText(item.getPetNm());
            } else if (!TextUtils.isEmpty(tempName))
            {
                holder.textName.setText(tempName);
            } else
            {
                holder.textName.setText("등록해 주세요");
            }

            // The birth date is asked to go from yyyyMMdd to yyyy.MM.dd, e.g. 20190305 to
            // 2019.03.05. An empty result shows the same placeholder as a missing name.
            if (!TextUtils.isEmpty(DateUtil2.convert("yyyyMMdd", "yyyy.MM.dd", item.getPetBirth())))
            {
                holder.textBirthday.setText(DateUtil2.convert("yyyyMMdd", "yyyy.MM.dd", item.getPetBirth()));
            } else
            {
                holder.textBirthday.setText("등록해 주세요");
            }
            holder.textBreed.setText(item.getPetBreedNm());
            // The badge shows only for "Y". INVISIBLE keeps its space in the layout, so rows stay
            // aligned.
            if (item.getPetRep().equals("Y"))
            {
                holder.imgBadge.setVisibility(View.VISIBLE);
            } else
            {
                holder.imgBadge.setVisibility(View.INVISIBLE);
            }
            String petColor = item.getPetColorCd();
            String url = item.getImgUrl();
            // For image type "I", the pet's own URL is replaced by the image of the colour whose
            // code matches getPetColorCd. If several match, the last one wins; if none match, the
            // pet's own URL stays.
            if (item.getPetImgType().equals("I"))
            {
                if (item.getPetColorList() != null)
                {
                    List<PetColor> petColors = item.getPetColorList();

                    for (int idx = 0; idx < petColors.size(); idx++)
                    {
                        if (petColors.get(idx).getPetColorCd().equals(petColor))
                        {
                            url = petColors.get(idx).getPetImgUrl();
                        }
                    }
                }
            }
            if (!TextUtils.isEmpty(url))
            {
                Glide.with(context).load(url).apply(circleCropTransform()).into(holder.imgThumb);
            } else
            {
                // Clearing first cancels any earlier load into this recycled view, so that load
                // cannot replace the placeholder image.
                Glide.with(context).clear(holder.imgThumb);
                holder.imgThumb.setImageResource(R.drawable.pet_noimg);
            }

            // The row listener is set again on each bind. It reads getItem at click time, so it
            // reports the pet bound to this cell.
            holder.loBody.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (itemClickListener != null)
                    {
                        itemClickListener.onClick(getItem());
                    }
                }
            });
        }

        @NonNull
        @Override
        protected ItemHolder onCreateViewHolder(ViewGroup parent, View cellView)
        {
            return new ItemHolder(cellView);
        }

        @Override
        protected int getLayoutRes() {
            return R.layout.my_pet_item;
        }

        /**
         * ItemHolder Butterknife
         */
        public class ItemHolder extends SimpleViewHolder
        {
            @BindView(R.id.loBody)
            public RelativeLayout loBody;
            @BindView(R.id.imgThumb)
            public ImageView imgThumb;
            @BindView(R.id.textName)
            public TextView textName;
            @BindView(R.id.textBirthday)
            public TextView textBirthday;
            @BindView(R.id.textBreed)
            public TextView textBreed;
            @BindView(R.id.imgBadge)
            public View imgBadge;

            public ItemHolder(View itemView)
            {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * OnItemClickListener
         */
        public interface OnItemClickListener
        {
            /**
             * Receives the PetInfo of the tapped row.
             */
            public void onClick(PetInfo data);
        }
    }
}
