/*
 * Builds a full-size ViewPager with a row of dots laid over its bottom center, fills both from
 * loadData, and drives automatic paging with one runnable on a main-thread Handler. The runnable
 * reposts itself after each step, while restartCycle, loadData and onDetachedFromWindow remove it
 * before anything else, so at most one copy stays queued. Page changes, by swipe or by the timer,
 * go through the pager's listener to repaint the dots.
 */
package com.pelrara.wealth.common.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner carousel: one page per ImageInfo, with a dot indicator. When auto cycle is on and there
 * is more than one page, it advances every cycle delay while attached to a window.
 */
public class ImageCycleView extends FrameLayout {

	private ViewPager mViewPager;
	private LinearLayout mIndicator;
	private List<ImageView> mPages = new ArrayList<ImageView>();
	private OnPageClickListener mOnPageClickListener;
	private boolean mAutoCycle = true;
	/**
	 * Milliseconds between automatic steps; the runnable reads it each time it reposts, so a new
	 * value applies from the step after the one already queued.
	 */
	private long mCycleDelayed = 5000;
	private Handler mHandler = new Handler(Looper.getMainLooper());
	private Runnable mCycleRunnable = new Runnable() {
		@Override
		public void run() {
			if (mAutoCycle && mPages.size() > 1) {
				// Wraps to the first page after the last: with 3 pages, index 2 gives (2 + 1) % 3
				// = 0.
				mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mPages.size());
				// Reposting from inside run keeps the cycle going until auto cycle is turned off,
				// the pages drop to one or fewer, or the view is detached.
				mHandler.postDelayed(this, mCycleDelayed);
			}
		}
	};

	public ImageCycleView(Context context) {
		super(context);
		init(context);
	}

	public ImageCycleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		mViewPager = new ViewPager(context);
		addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		mIndicator = new LinearLayout(context);
		mIndicator.setOrientation(LinearLayout.HORIZONTAL);
		LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		lp.bottomMargin = dp(8);
		addView(mIndicator, lp);
		mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				selectDot(position);
			}
		});
	}

	/**
	 * Converts dp to whole pixels by truncation: at density 1.5, 6 dp is 9 px and 3 dp is 4.5,
	 * which becomes 4.
	 */
	private int dp(int value) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
	}

	public void setAutoCycle(boolean autoCycle) {
		mAutoCycle = autoCycle;
		// Restarting applies the change at once: turning it off drops the queued step, and turning
		// it on queues one if the view is attached and has several pages.
		restartCycle();
	}

	public void setCycleDelayed(long delayed) {
		mCycleDelayed = delayed;
	}

	public void setOnPageClickListener(OnPageClickListener listener) {
		mOnPageClickListener = listener;
	}

	/**
	 * Replaces all pages: each ImageInfo becomes the ImageView the callback returns.
	 */
	public void loadData(List<ImageInfo> list, LoadImageCallBack callBack) {
		mHandler.removeCallbacks(mCycleRunnable);
		mPages = new ArrayList<ImageView>();
		mIndicator.removeAllViews();
		for (final ImageInfo info : list) {
			// The callback creates and fills the view; this class only sets its scale type, click
			// handler and place in the pager.
			ImageView imageView = callBack.loadAndDisplay(info);
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			imageView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mOnPageClickListener != null) {
						mOnPageClickListener.onClick(v, info);
					}
				}
			});
			mPages.add(imageView);
			View dot = new View(getContext());
			LinearLayout.LayoutParams dotLp = new LinearLayout.LayoutParams(dp(6), dp(6));
			dotLp.leftMargin = dp(3);
			dotLp.rightMargin = dp(3);
			mIndicator.addView(dot, dotLp);
		}
		// With zero or one page the dots are hidden, matching restartCycle, which also skips
		// cycling then.
		mIndicator.setVisibility(mPages.size() > 1 ? View.VISIBLE : View.GONE);
		mViewPager.setAdapter(new CyclePagerAdapter(mPages));
		selectDot(0);
		restartCycle();
	}

	private void selectDot(int position) {
		for (int i = 0; i < mIndicator.getChildCount(); i++) {
			// Each dot gets a new oval drawable: opaque white for the current page, white at alpha
			// 0x80 of 0xFF for the rest.
			GradientDrawable drawable = new GradientDrawable();
			drawable.setShape(GradientDrawable.OVAL);
			drawable.setColor(i == position ? 0xFFFFFFFF : 0x80FFFFFF);
			mIndicator.getChildAt(i).setBackgroundDrawable(drawable);
		}
	}

	private void restartCycle() {
		mHandler.removeCallbacks(mCycleRunnable);
		// Before attachment there is no window token, so nothing is queued; onAttachedToWindow
		// calls this again once the view is attached.
		if (mAutoCycle && mPages.size() > 1 && getWindowToken() != null) {
			mHandler.postDelayed(mCycleRunnable, mCycleDelayed);
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		restartCycle();
	}

	@Override
	protected void onDetachedFromWindow() {
		// Removing the runnable stops the timer from paging a view that is no longer on screen.
		mHandler.removeCallbacks(mCycleRunnable);
		super.onDetachedFromWindow();
	}

	private static class CyclePagerAdapter extends PagerAdapter {
		private final List<ImageView> pages;

		CyclePagerAdapter(List<ImageView> pages) {
			this.pages = pages;
		}

		@Override
		public int getCount() {
			return pages.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			View page = pages.get(position);
			// Each page is a prebuilt view, so it is its own key object; the same view is added
			// again when its page comes back in range after destroyItem removed it.
			container.addView(page);
			return page;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
	}

	public static class ImageInfo {
		public Object image;
		public String text;
		public Object value;

		public ImageInfo(Object image, String text, Object value) {
			this.image = image;
			this.text = text;
			this.value = value;
		}
	}

	public interface LoadImageCallBack {
		ImageView loadAndDisplay(ImageInfo imageInfo);
	}

	public interface OnPageClickListener {
		void onClick(View imageView, ImageInfo imageInfo);
	}
}
