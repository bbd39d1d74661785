/*
 * A TextView that loads its typeface through TypefaceCache and adds subpixel text rendering. The
 * font name comes either from a constructor argument or from a custom XML attribute. On the first
 * setText, the text size is scaled once by a level taken from the screen's width and density.
 */
package net.alralia.catsnap.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.TextView;

import app.catsnap.resources.FontStyleable;
import app.core.TypefaceCache;
import net.alralia.catsnap.activity.CatSnapBaseActivity;

public class FontTextView extends TextView {

	/**
	 * When supplied through setDisplayMetrics before the first setText, these metrics are used
	 * instead of asking the activity's display.
	 */
	public DisplayMetrics displayMetrics; 
	
	/**
	 * 0 means scaling has not run yet; after that it holds a level from 1 to 4.
	 */
	private int scaleLevel;
	
	public FontTextView(Context context, String font) {
		super(context);
		
		Typeface typeface = TypefaceCache.getInstance().getTypeface(context, font);
		this.setPaintFlags(this.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);
		this.setTypeface(typeface);
	}
	
	public FontTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	
		initAttributes(context, attrs);
	}

	public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		initAttributes(context , attrs );
	}

	private void initAttributes(Context context, AttributeSet attrs) {
		TypedArray attributeArray = getContext().obtainStyledAttributes(attrs, FontStyleable.FontView);

		int attributeCount = attributeArray.getIndexCount();
		// Only attributes actually set on the view are indexed, so a view without the font
		// attribute keeps the default typeface.
		for (int idx = 0; idx < attributeCount; ++idx) {
			int attr = attributeArray.getIndex(idx);

			if (attr == FontStyleable.FontView_net_alralia_catsnap_font) {
				String font = attributeArray.getString(attr);
				this.setTypeface( TypefaceCache.getInstance().getTypeface(context, font) );
				this.setPaintFlags(this.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);				
			}
		}

		// Returns the shared TypedArray for reuse; it must not be read after this.
		attributeArray.recycle();
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public void setText(CharSequence text, BufferType type) {
		try {
			// the text size is scaled only once, on the first call
			if( scaleLevel==0 ) {
				if (displayMetrics==null) {
					DisplayMetrics metrics = new DisplayMetrics();
					((CatSnapBaseActivity)getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrics);
					displayMetrics = metrics;
				}
				int dpi = displayMetrics.densityDpi;
				int width = displayMetrics.widthPixels;				
				// Level 3 means no change; widths below 1080, and density gaps such as 640 to 700
				// dpi at 1440 wide, keep it.
				scaleLevel = 3;
				if( width>=1440 ) {
					if( dpi<560 ) scaleLevel = 1;
					else if( dpi<640 ) scaleLevel = 2;
					else if( dpi>700 ) scaleLevel = 4; 
				}else if( width>=1080 ) {
					if( dpi<420 ) scaleLevel = 1;
					else if( dpi<480 ) scaleLevel = 2;
					else if( dpi>500 ) scaleLevel = 4;
				}
						
				float originSize = getTextSize();
				// Example: 1440 wide at 600 dpi gives level 2, so 40 px becomes 46 px; at 720 dpi,
				// level 4 makes it 36 px.
				switch( scaleLevel ) {
				case 1:
					originSize+=0.25f*originSize;
					break;
				case 2:
					originSize+=0.15f*originSize;
					break;
				case 4:
					originSize-=0.1f*originSize;
					break;
				case 3:				
				default:
					break;
				}
				// getTextSize is in pixels, so the size is set in pixels to avoid scaling by
				// density a second time.
				setTextSize(TypedValue.COMPLEX_UNIT_PX, originSize);
			}
		} catch(Exception ex) {
			ex.printStackTrace();
		}
		// The text is always set, even when scaling failed.
		super.setText(text, type);
	}
	
	public void setDisplayMetrics(DisplayMetrics displayMetrics) {
		// Only takes effect if called before the first setText.
		this.displayMetrics = displayMetrics;
	}
}
