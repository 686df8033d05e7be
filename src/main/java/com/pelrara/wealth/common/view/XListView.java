/*
 * Builds its header and footer in code as LinearLayouts, then resizes the header content's height
 * or the footer content's bottom margin to follow the finger. onTouchEvent measures each move,
 * updates those sizes and the hint text through the state setters, and on release decides whether
 * to start a refresh or a load; onScrollStateChanged also loads on reaching the end.
 * mPullRefreshing and mPullLoading block a second refresh or load until the caller ends it with
 * stopRefresh or stopLoadMore. The footer has no height until setPullLoadEnable(true), and it
 * joins the list at the first setAdapter.
 */
package com.pelrara.wealth.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.pelrara.wealth.R;

/**
 * ListView with pull-down refresh and a "load more" footer.
 * Pulling the list down past the header's height and releasing calls onRefresh; the header stays
 * open until stopRefresh. Tapping the footer, pulling it up, or scrolling to the end calls
 * onLoadMore; the footer shows "loading" until stopLoadMore.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

	/** Drag distance is divided by this, so the header follows the finger at about half speed. */
	private static final float OFFSET_RADIO = 1.8f;
	/**
	 * The header height is both its open size and the pull threshold; all three sizes are
	 * converted to pixels once in initWithContext.
	 */
	private static final int HEADER_HEIGHT_DP = 60;
	private static final int FOOTER_HEIGHT_DP = 50;
	private static final int PULL_LOAD_MORE_DELTA_DP = 50;

	private static final int STATE_NORMAL = 0;
	private static final int STATE_READY = 1;
	private static final int STATE_LOADING = 2;

	/**
	 * -1 means no finger position is known; onTouchEvent seeds it from the first event it sees and
	 * resets it on release.
	 */
	private float mLastY = -1;
	private IXListViewListener mListViewListener;

	private LinearLayout mHeaderView;
	private LinearLayout mHeaderContent;
	private TextView mHeaderHintView;
	private TextView mHeaderTimeView;
	private int mHeaderViewHeight;
	private boolean mEnablePullRefresh = true;
	private boolean mPullRefreshing = false;

	private LinearLayout mFooterView;
	private LinearLayout mFooterContent;
	private TextView mFooterHintView;
	private int mFooterHeight;
	private int mPullLoadMoreDelta;
	/**
	 * Off by default, so the footer keeps zero height until setPullLoadEnable(true).
	 */
	private boolean mEnablePullLoad;
	private boolean mPullLoading;
	private boolean mIsFooterReady = false;

	public XListView(Context context) {
		super(context);
		initWithContext(context);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initWithContext(context);
	}

	public XListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initWithContext(context);
	}

	private int dp(int value) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
	}

	private void initWithContext(Context context) {
		// Registered through super so the list itself gets scroll-state changes; a later outside
		// setOnScrollListener call would replace it and end scroll-to-end loading.
		super.setOnScrollListener(this);
		mHeaderViewHeight = dp(HEADER_HEIGHT_DP);
		mFooterHeight = dp(FOOTER_HEIGHT_DP);
		mPullLoadMoreDelta = dp(PULL_LOAD_MORE_DELTA_DP);

		// Header: its content's height is the visible height, 0 when closed.
		mHeaderView = new LinearLayout(context);
		mHeaderView.setId(R.id.xlistview_header);
		mHeaderView.setOrientation(LinearLayout.VERTICAL);
		mHeaderContent = new LinearLayout(context);
		mHeaderContent.setOrientation(LinearLayout.VERTICAL);
		mHeaderContent.setGravity(Gravity.CENTER);
		mHeaderHintView = new TextView(context);
		mHeaderHintView.setTextColor(Color.DKGRAY);
		mHeaderHintView.setText("下拉刷新");
		mHeaderContent.addView(mHeaderHintView);
		LinearLayout timeRow = new LinearLayout(context);
		timeRow.setOrientation(LinearLayout.HORIZONTAL);
		TextView timeLabel = new TextView(context);
		timeLabel.setTextColor(Color.GRAY);
		timeLabel.setText("上次更新时间：");
		timeRow.addView(timeLabel);
		mHeaderTimeView = new TextView(context);
		mHeaderTimeView.setId(R.id.xlistview_header_time);
		mHeaderTimeView.setTextColor(Color.GRAY);
		timeRow.addView(mHeaderTimeView);
		mHeaderContent.addView(timeRow);
		// Height 0 means the header starts closed; only this inner view is resized, while the
		// outer header row wraps it.
		mHeaderView.addView(mHeaderContent, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0));
		addHeaderView(mHeaderView);

		// Footer: added by setAdapter so that it is the last footer. The bottom margin grows while
		// it is pulled up.
		mFooterView = new LinearLayout(context);
		mFooterView.setId(R.id.xlistview_footer);
		mFooterView.setOrientation(LinearLayout.VERTICAL);
		mFooterContent = new LinearLayout(context);
		mFooterContent.setGravity(Gravity.CENTER);
		mFooterHintView = new TextView(context);
		mFooterHintView.setTextColor(Color.DKGRAY);
		mFooterContent.addView(mFooterHintView);
		mFooterView.addView(mFooterContent, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0));
		mFooterView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mEnablePullLoad && !mPullLoading) {
					startLoadMore();
				}
			}
		});
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (!mIsFooterReady) {
			mIsFooterReady = true;
			addFooterView(mFooterView);
		}
		super.setAdapter(adapter);
	}

	public void setPullRefreshEnable(boolean enable) {
		mEnablePullRefresh = enable;
		// INVISIBLE only hides the hint and time; the header's current height is left as it is.
		mHeaderContent.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
	}

	public void setPullLoadEnable(boolean enable) {
		mEnablePullLoad = enable;
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mFooterContent.getLayoutParams();
		if (enable) {
			mPullLoading = false;
			lp.height = mFooterHeight;
			setFooterState(STATE_NORMAL);
		} else {
			// Disabling collapses both the height and any pull margin, so the footer takes no
			// space.
			lp.height = 0;
			lp.bottomMargin = 0;
		}
		mFooterContent.setLayoutParams(lp);
	}

	public void stopRefresh() {
		if (mPullRefreshing) {
			mPullRefreshing = false;
			setHeaderState(STATE_NORMAL);
			// Runs after the flag is cleared, so resetHeaderHeight closes the header to 0 instead
			// of holding it open.
			resetHeaderHeight();
		}
	}

	public void stopLoadMore() {
		if (mPullLoading) {
			mPullLoading = false;
			setFooterState(STATE_NORMAL);
		}
	}

	public void setRefreshTime(String time) {
		mHeaderTimeView.setText(time);
	}

	public void setXListViewListener(IXListViewListener l) {
		mListViewListener = l;
	}

	private int getHeaderVisibleHeight() {
		return mHeaderContent.getLayoutParams().height;
	}

	private void setHeaderVisibleHeight(int height) {
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mHeaderContent.getLayoutParams();
		lp.height = Math.max(height, 0);
		mHeaderContent.setLayoutParams(lp);
	}

	private void setHeaderState(int state) {
		if (state == STATE_READY) {
			mHeaderHintView.setText("松开刷新数据");
		} else if (state == STATE_LOADING) {
			mHeaderHintView.setText("正在加载...");
		} else {
			mHeaderHintView.setText("下拉刷新");
		}
	}

	private void updateHeaderHeight(float delta) {
		setHeaderVisibleHeight((int) delta + getHeaderVisibleHeight());
		if (mEnablePullRefresh && !mPullRefreshing) {
			// With a 60 px threshold, a visible height of 50 plus a delta of 20 (a 36 px finger
			// move divided by 1.8) gives 70, so the hint turns to READY; the hint is left alone
			// while a refresh runs.
			setHeaderState(getHeaderVisibleHeight() > mHeaderViewHeight ? STATE_READY : STATE_NORMAL);
		}
		// Keeps the list pinned to its first row so the growing header stays in view.
		setSelection(0);
	}

	/**
	 * Closes the header, or leaves it at its full height while a refresh is running.
	 */
	private void resetHeaderHeight() {
		setHeaderVisibleHeight(mPullRefreshing ? mHeaderViewHeight : 0);
	}

	private int getFooterBottomMargin() {
		return ((LinearLayout.LayoutParams) mFooterContent.getLayoutParams()).bottomMargin;
	}

	private void setFooterBottomMargin(int margin) {
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mFooterContent.getLayoutParams();
		lp.bottomMargin = Math.max(margin, 0);
		mFooterContent.setLayoutParams(lp);
	}

	private void setFooterState(int state) {
		if (state == STATE_READY) {
			mFooterHintView.setText("松开载入更多");
		} else if (state == STATE_LOADING) {
			mFooterHintView.setText("正在加载...");
		} else {
			mFooterHintView.setText("查看更多");
		}
	}

	/**
	 * Grows (or shrinks) the footer's pull-up margin by delta pixels.
	 */
	public void updateFooterHeight(float delta) {
		// Positive delta grows the margin: at density 1, a 108 px upward pull arrives as 60, above
		// the 50 px threshold, so the hint shows READY.
		int height = getFooterBottomMargin() + (int) delta;
		if (mEnablePullLoad && !mPullLoading) {
			setFooterState(height > mPullLoadMoreDelta ? STATE_READY : STATE_NORMAL);
		}
		setFooterBottomMargin(height);
	}

	private void resetFooterHeight() {
		setFooterBottomMargin(0);
	}

	private void startLoadMore() {
		// The flag is set before the callback so a tap, pull or scroll during onLoadMore cannot
		// start a second load.
		mPullLoading = true;
		setFooterState(STATE_LOADING);
		if (mListViewListener != null) {
			mListViewListener.onLoadMore();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (mLastY == -1) {
			mLastY = ev.getRawY();
		}
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				mLastY = ev.getRawY();
				break;
			case MotionEvent.ACTION_MOVE:
				// Positive when the finger moves down; screen coordinates are used, so they do not
				// shift as the list moves under the finger.
				final float deltaY = ev.getRawY() - mLastY;
				mLastY = ev.getRawY();
				// Row 0 is the header; once it is open, moves in either direction resize it, but
				// only a downward pull can open it.
				if (mEnablePullRefresh && getFirstVisiblePosition() == 0
						&& (getHeaderVisibleHeight() > 0 || deltaY > 0)) {
					updateHeaderHeight(deltaY / OFFSET_RADIO);
				} else if (mEnablePullLoad && getLastVisiblePosition() == getCount() - 1
						&& (getFooterBottomMargin() > 0 || deltaY < 0)) {
					// The footer is the last row; the sign is flipped so an upward pull, with
					// negative deltaY, grows the margin.
					updateFooterHeight(-deltaY / OFFSET_RADIO);
				}
				break;
			// Any other action, including up and cancel, ends the gesture and settles the header
			// or footer.
			default:
				mLastY = -1;
				if (getFirstVisiblePosition() == 0 && getHeaderVisibleHeight() > 0) {
					// A refresh starts only when released beyond the full header height; a shorter
					// pull just closes.
					if (mEnablePullRefresh && !mPullRefreshing && getHeaderVisibleHeight() > mHeaderViewHeight) {
						mPullRefreshing = true;
						setHeaderState(STATE_LOADING);
						if (mListViewListener != null) {
							mListViewListener.onRefresh();
						}
					}
					resetHeaderHeight();
				} else if (getFooterBottomMargin() > 0) {
					// Same rule for the footer: released past mPullLoadMoreDelta starts a load,
					// and the margin always springs back to 0.
					if (mEnablePullLoad && !mPullLoading && getFooterBottomMargin() > mPullLoadMoreDelta) {
						startLoadMore();
					}
					resetFooterHeight();
				}
				break;
		}
		return super.onTouchEvent(ev);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Reaching the end of a list the user has scrolled loads the next page.
		if (scrollState == SCROLL_STATE_IDLE && mEnablePullLoad && !mPullLoading
				&& getFirstVisiblePosition() > 0 && getLastVisiblePosition() == getCount() - 1) {
			// When every row fits on screen the first visible position stays 0, so this path never
			// fires; tapping or pulling the footer still loads.
			startLoadMore();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	public interface IXListViewListener {
		void onRefresh();

		void onLoadMore();
	}
}
