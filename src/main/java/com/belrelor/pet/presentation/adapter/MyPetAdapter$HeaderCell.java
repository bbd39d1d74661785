package com.belrelor.pet.presentation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;
import com.belrelor.pet.R;

public class MyPetAdapter$HeaderCell extends SimpleCell<Void, MyPetAdapter$HeaderCell.HeaderHolder>
{
    public interface OnAddListener
    {
        public void onAdd();
    }

    private MyPetAdapter$HeaderCell.OnAddListener buttonListener;
    private int count;

    public MyPetAdapter$HeaderCell(Void item, int count)
    {
        super(item);
        this.count = count;
    }

    @Override
    protected long getItemId()
    {
        return -1L;
    }

    public void setOnButtonListener(MyPetAdapter$HeaderCell.OnAddListener buttonListener)
    {
        this.buttonListener = buttonListener;
    }

    @Override
    protected void onBindViewHolder(MyPetAdapter$HeaderCell.HeaderHolder holder, int position, Context context, Object payload)
    {
        holder.textCount.setText(count + "마리");

    }

    @NonNull
    @Override
    protected MyPetAdapter$HeaderCell.HeaderHolder onCreateViewHolder(ViewGroup parent, View cellView)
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
            ButterKnife.bind(this, itemView);
        }




        @OnClick(R.id.btnAddPet)
        public void onAddPet()
        {
            if(buttonListener != null)
            {
                buttonListener.onAdd();
            }
        }
    }
}
