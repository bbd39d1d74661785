/*
 * Shows one button per ButnInfo. On tap, a button opens the dialer or a browser using its phrase.
 * The list passed to the constructor is used as is, so its size sets the row count. Each bind
 * installs a new click listener that captures that row's ButnInfo, and the stored context starts
 * the activity.
 */
package com.belrelor.pet.presentation.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.ButnInfo;
import com.belrelor.pet.util.ViewUtil;

import java.util.ArrayList;

public class ExpertButtonAdapter extends RecyclerView.Adapter {

    private ArrayList<ButnInfo> buttons;
    private Context context;


    public ExpertButtonAdapter(Context context, ArrayList<ButnInfo> buttonInfo) {
        this.context = context;
        this.buttons = buttonInfo;

    }


    @Override
    public int getItemCount() {
        // The constructor's list must be non-null, because its size is read directly.
        return buttons.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        final ButnInfo info = buttons.get(position);

        ExpertButtonHolder holder = (ExpertButtonHolder) viewHolder;
        holder.button.setText(info.getButnNm());
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // A button without a phrase does nothing when tapped.
                if (info.getButnExpsrPhrsNm() != null) {

                    // Type 1 dials the phrase as a phone number. Every other type opens it as a
                    // web address.
                    if (info.getButnDvC() == 1) {
                        intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + info.getButnExpsrPhrsNm()));
                        context.startActivity(intent);
                    } else {
                        String url;
                        if (info.getButnExpsrPhrsNm().trim().startsWith("http")) {
                            url = info.getButnExpsrPhrsNm();
                        } else {
                            url = "http://" + info.getButnExpsrPhrsNm();
                        }

                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        context.startActivity(intent);
                    }

                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExpertButtonHolder(ViewUtil.inflateItemView(parent, R.layout.qna_detail_expert_row));
    }

    private class ExpertButtonHolder extends RecyclerView.ViewHolder {
        private Button button;

        public ExpertButtonHolder(View itemView) {
            super(itemView);
            button = itemView.findViewById(R.id.expert_row_btn);
        }
    }
}
