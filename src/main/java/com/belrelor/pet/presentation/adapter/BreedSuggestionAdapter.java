/*
 * Feeds breed-name suggestions to a Filterable list widget and highlights the typed text in each
 * row. The filter scans the full breeds list, case-insensitively, for names that contain the
 * constraint. publishResults copies the matches into filteredBreeds and records the query.
 * getCount, getItem, getView and getSuggestion all read that filtered list. performFiltering runs
 * on the Filter's worker thread and publishResults runs on the UI thread, so filteredBreeds is
 * changed only on the UI thread.
 */
package com.belrelor.pet.presentation.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.Breed;
import com.belrelor.pet.util.Logs2.Logger2;

import java.util.ArrayList;
import java.util.List;

public class BreedSuggestionAdapter extends BaseAdapter implements Filterable {

    private static final String TAG = BreedSuggestionAdapter.class.getSimpleName();

    private Filter filter = new Filter() {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            Logger2.d(TAG, "performFiltering : " + constraint);
            List<Breed> matches = new ArrayList<>();
            // A null constraint gives no matches, not every breed.
            if (constraint != null) {
                for (int i = 0; i < breeds.size(); ++i) {
                    // For example, the constraint "pood" matches "Toy Poodle" because both strings
                    // are lowercased before the contains check.
                    if (breeds.get(i).getPetBreedFullNm().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        matches.add(breeds.get(i));
                    }
                }
            }
            FilterResults result = new FilterResults();
            result.values = matches;
            result.count = matches.size();
            return result;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The query is stored so that getView can highlight it in each row.
            query = constraint;
            filteredBreeds.clear();
            //noinspection unchecked
            filteredBreeds.addAll((List<Breed>) results.values);

            // When nothing matched, observers are told the data is invalid instead of changed.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    };


    private final List<Breed> breeds;
    private final List<Breed> filteredBreeds;
    private CharSequence query;

    public BreedSuggestionAdapter(List<Breed> breeds) {
        this.breeds = breeds;
        this.filteredBreeds = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return filteredBreeds.size();
    }

    @Override
    public String getItem(int position) {
        // An empty list returns an empty string. When matches exist, an out-of-range position
        // still throws.
        if (filteredBreeds.size() > 0) {
            return filteredBreeds.get(position).getPetBreedFullNm();
        }
        return "";
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SuggestionHolder holder;
        View view = convertView;

        // A row is inflated once and later reused through convertView, with its holder kept in the
        // tag.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pet_breeds_ac_item, parent, false);

            holder = new SuggestionHolder();
            holder.textView = view.findViewById(R.id.tv_text);
            holder.divider = view.findViewById(R.id.v_divider);

            view.setTag(holder);
        } else {
            holder = (SuggestionHolder) view.getTag();
        }

        String item = getItem(position);

        if (TextUtils.isEmpty(query)) {
            holder.textView.setText(item);
        } else {
            try {
                SpannableStringBuilder spannable = new SpannableStringBuilder(item);
                // For "Toy Poodle" and the query "pood", start is 4 and len is 4, so characters 4
                // to 7 get the point color.
                int start = item.toLowerCase().indexOf(query.toString().toLowerCase());
                int len = query.length();
                spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(view.getContext(), R.color.point)), start, start + len, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.textView.setText(spannable);
            } catch (Exception e) {
                if (!TextUtils.isEmpty(item)) {
                    holder.textView.setText(item);
                }
                return view;
            }
        }

        return view;
    }


    /**
     * Returns the Breed behind a row. Unlike getItem, it throws when the filtered list is empty.
     */
    public Breed getSuggestion(int position) {
        return filteredBreeds.get(position);
    }


    @Override
    public Filter getFilter() {
        return filter;
    }

    private class SuggestionHolder {
        private TextView textView;
        @SuppressWarnings({"unused", "RedundantSuppression"})
        private View divider;
    }

}
