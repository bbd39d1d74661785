/*
 * Supplies a fixed set of four intro pages. Page 0 shows a static title image with a login prompt,
 * and pages 1 to 3 each play a raw animation through Glide under a caption with one stretch
 * colored by a span. Each page view is returned as its own key, so isViewFromObject compares
 * identity and destroyItem removes that view.
 */
package com.belrelor.pet.presentation.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.belrelor.pet.R;

import com.bumptech.glide.Glide;

public class TitlePagerAdapter extends PagerAdapter {

	private LayoutInflater inflater;

	public TitlePagerAdapter(LayoutInflater inflater) {
		this.inflater = inflater;
	}

	@Override
	public int getCount() {
		// This must match the branches in instantiateItem, which cover positions 0 to 3 only.
		return 4;
	}

	@Override
	public boolean isViewFromObject(View v, Object o) {
		return v == o;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = null;
		ImageView imageView;
		TextView textView;
		SpannableStringBuilder ssb;

		if (position == 0) {
			view = inflater.inflate(R.layout.title_viewpager, null);
			((ImageView) view.findViewById(R.id.vp_image)).setImageResource(R.drawable.img_title);
			((TextView) view.findViewById(R.id.tv_intro)).setText("로그인하고 이용해 보세요!");

		} else {
			view = inflater.inflate(R.layout.gif_viewpager, null);

			imageView = view.findViewById(R.id.vp_image);
			textView = (TextView) view.findViewById(R.id.tv_intro);

			switch (position) {
				case 1:
					Glide.with(view).load(R.raw.question).into(imageView);
					ssb = new SpannableStringBuilder("  아지, 냥이가 아플 땐\n챗봇에게 질문해보세요.");      // 문자 삽입
					// Span offsets count characters in the caption with the end exclusive, so 15
					// to 17 colors two characters. Editing a caption means recounting its offsets,
					// and an end past the text length makes setSpan throw.
					ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#14cc76")), 15, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					textView.setText(ssb);

					break;

				case 2:
					Glide.with(view).load(R.raw.great).into(imageView);
					ssb = new SpannableStringBuilder("언제 어디서나 궁금한 내용을,\n 수의사가 1:1로 알려 드려요.");      // 문자 삽입
					ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#14cc76")), 18 , 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					textView.setText(ssb);

					break;

				case 3:
					Glide.with(view).load(R.raw.lol).into(imageView);
					ssb = new SpannableStringBuilder("   아지냥이 이웃과 반려동물의\n실속 정보, 이야기를 나눠 보세요.");      // 문자 삽입
					ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#14cc76")), 21, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					textView.setText(ssb);

					break;
			}
		}

		// Every branch leaves view non-null for positions 0 to 3, so the add never receives null.
		container.addView(view);

		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
