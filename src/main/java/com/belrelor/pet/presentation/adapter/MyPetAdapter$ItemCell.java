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

import com.bumptech.glide.Glide;
import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.PetColor;
import com.belrelor.pet.domain.entity.PetInfo;
import com.belrelor.pet.util.DateUtil2;

import java.util.List;

import static com.bumptech.glide.request.RequestOptions.circleCropTransform;

/**
 * MyPetAdapter Inner ItemCell
 */
public class MyPetAdapter$ItemCell extends SimpleCell<PetInfo, MyPetAdapter$ItemCell.ItemHolder>
{
    private MyPetAdapter$ItemCell.OnItemClickListener itemClickListener;
    public int idx;

    public MyPetAdapter$ItemCell(PetInfo item, int idx)
    {
        super(item);
        this.idx = idx;
    }

    public MyPetAdapter$ItemCell(PetInfo item, int idx, String value)
    {
        super(item);
        this.idx = idx;
    }

    @Override
    protected long getItemId()
    {
        return idx;
    }

    public void setOnItemClickListener(MyPetAdapter$ItemCell.OnItemClickListener itemClickListener)
    {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void onBindViewHolder(MyPetAdapter$ItemCell.ItemHolder holder, int position, Context context, Object payload)
    {
        PetInfo item = getItem();

        if (!TextUtils.isEmpty(item.getPetNm()))
        {
            holder.textName.setText(item.getPetNm());
        } else
        {
            holder.textName.setText("등록해 주세요");
        }

        if (!TextUtils.isEmpty(DateUtil2.convert("yyyyMMdd", "yyyy.MM.dd", item.getPetBirth())))
        {
            holder.textBirthday.setText(DateUtil2.convert("yyyyMMdd", "yyyy.MM.dd", item.getPetBirth()));
        } else
        {
            holder.textBirthday.setText("등록해 주세요");
        }
        holder.textBreed.setText(item.getPetBreedNm());
        if (item.getPetRep().equals("Y"))
        {
            holder.imgBadge.setVisibility(View.VISIBLE);
        } else
        {
            holder.imgBadge.setVisibility(View.INVISIBLE);
        }
        String petColor = item.getPetColorCd();
        String url = item.getImgUrl();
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
        }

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
        public void onClick(PetInfo data);
    }
}
