/*
 * Supplies rows for an adapter-backed list of electronic-board articles, one text row per Article
 * showing its message text. setItems swaps in a new list and refreshes the list. Articles with a
 * non-empty call URL make their row tappable, and the tap passes that URL to the listener set
 * through setListener.
 */
package com.belrelor.pet.presentation.component;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.ElecBoard.Article;

import java.util.ArrayList;

public class ElecBoardAdapter extends BaseAdapter {

    public interface OnElecBoardClickListener {
        void onElecBoardClick(String callUrl);
    }

    /**
     * setItems replaces this with the caller's list by reference, so later changes the caller
     * makes to that list appear after the next refresh.
     */
    ArrayList<Article> articles = new ArrayList<>();
    LayoutInflater     inflater;
    private OnElecBoardClickListener listener;

    public ElecBoardAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return articles.size();
    }

    @Override
    public Article getItem(int position) {
        return articles.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the row id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new row on every call, with no parent attached.
        View view = inflater.inflate(R.layout.display_item, null);

        TextView textView = (TextView) view.findViewById(R.id.textView);

        if(articles.size()>0) {
            textView.setText(articles.get(position).getMsgText());

            // Rows whose call URL is null or empty get no click listener and do not respond to
            // taps.
            if (!TextUtils.isEmpty(articles.get(position).getCallUrl())) {
                final String callUrl = articles.get(position).getCallUrl();
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener is read when the row is tapped, so setting it after the
                        // rows are built still takes effect.
                        if (listener != null) {
                            listener.onElecBoardClick(callUrl);
                        }
                    }
                });
            }

        }
        return view;
    }

    public void setItems(ArrayList<Article> articles) {
        this.articles = articles;
        notifyDataSetChanged();
    }

    public void setListener(
            com.belrelor.pet.presentation.component.ElecBoardAdapter.OnElecBoardClickListener listener) {
        this.listener = listener;
    }
}
