/*
 * Supplies ViewPager pages of FAQ symptom entries. Each page inflates the same layout, wires its
 * views into a new FaqCategoryHolder and binds one FAQPage. Item clicks travel from the holder to
 * this adapter, which forwards the code, name and position to the SymptomClickListener given at
 * construction. The page view itself serves as the page key, which is why isViewFromObject
 * compares by identity and destroyItem removes that same view.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.belrelor.pet.R;
import com.belrelor.pet.presentation.activity.FAQActivity;

import java.util.ArrayList;

public class FaqSymptomPagerAdapter extends PagerAdapter implements FaqCategoryHolder.FaqItemClickListener {
    private ArrayList<FAQActivity.FAQPage> pages;
    private SymptomClickListener symptomListener;

    public FaqSymptomPagerAdapter(ArrayList<FAQActivity.FAQPage> items, SymptomClickListener listener) {
        pages = items;
        symptomListener = listener;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // With no page list, one page is still shown, and it is bound with null.
        return pages == null ? 1 : pages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        // attachToRoot is false because the view is added to the container explicitly below, after
        // its holder has been bound.
        View view = inflater.inflate(R.layout.faq_symp_page, container, false);

        FaqCategoryHolder holder = new FaqCategoryHolder();

        holder.singleRowLayout = view.findViewById(R.id.singleRowLayer);
        holder.doubleRowLayout = view.findViewById(R.id.doubleRowLayer);

        holder.qnaIcon1 = view.findViewById(R.id.goNextIcon1);
        holder.qnaIcon2 = view.findViewById(R.id.goNextIcon2);
        holder.qnaIcon3 = view.findViewById(R.id.goNextIcon3);

        holder.itemText1 = view.findViewById(R.id.singleTv1);
        holder.itemText2 = view.findViewById(R.id.singleTv2);
        holder.itemText3 = view.findViewById(R.id.singleTv3);
        holder.itemText4 = view.findViewById(R.id.doubleTv1);
        holder.itemText5 = view.findViewById(R.id.doubleTv2);
        holder.itemText6 = view.findViewById(R.id.doubleTv3);
        holder.itemText7 = view.findViewById(R.id.doubleTv4);
        holder.itemText8 = view.findViewById(R.id.doubleTv5);
        holder.itemText9 = view.findViewById(R.id.doubleTv6);

        // Every page shares this adapter as its click target, so the symptom listener receives
        // clicks from all pages.
        holder.setFaqItemClickListener(this);
        holder.bind(pages != null ? pages.get(position) : null);

        container.addView(view);
        return view;
    }

    @Override
    public void onFAQItemClickListener(String code, String name, int position) {
        // The listener is used without a null check, so it must be non-null by the time any item
        // is clicked.
        symptomListener.onSympItemClickListener(code, name, position);
    }

    public interface SymptomClickListener {
        void onSympItemClickListener(String code, String name, int position);
    }
}
