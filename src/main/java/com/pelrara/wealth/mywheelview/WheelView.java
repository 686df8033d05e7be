/*
 * Draws a vertical picker whose middle row shows currentItem, while scrollingOffset shifts the
 * rows during a drag. onTouchEvent turns drags into doScroll calls and, on release, adds a fling's
 * projected distance before justify snaps to a row. doScroll reaches currentItem through
 * setCurrentItem, which notifies the changing listeners; the scrolling listeners hear when a drag
 * starts and ends. onMeasure and onDraw size and paint visibleItems rows, each itemHeight pixels
 * tall. Touches and item drawing do nothing until an adapter with items is set.
 */
package com.pelrara.wealth.mywheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items. The item in the middle row is the current one. A vertical drag
 * moves the items row by row; a fling adds the distance the fling would travel; on release the
 * wheel snaps to the nearest row.
 */
public class WheelView extends View {

	private static final int DEF_VISIBLE_ITEMS = 5;
	private static final int ITEM_HEIGHT_DP = 40;
	private static final int TEXT_SIZE_SP = 18;
	private static final int VALUE_TEXT_COLOR = 0xFF000000;
	private static final int ITEMS_TEXT_COLOR = 0xFF999999;
	private static final int LINE_COLOR = 0xFFDDDDDD;

	private WheelAdapter adapter;
	private int currentItem = 0;
	private int visibleItems = DEF_VISIBLE_ITEMS;
	private boolean isCyclic = false;

	private int itemHeight;
	/** Pixels the rows are shifted down from their rest position while dragging. */
	private int scrollingOffset;
	/**
	 * Becomes true once a drag passes the touch slop; until then moves are ignored and no scroll
	 * listener fires.
	 */
	private boolean isScrollingPerformed;
	private float lastTouchY;
	private int touchSlop;
	private int minFlingVelocity;
	private int maxFlingVelocity;
	/**
	 * Obtained on the first event of a gesture and recycled on up or cancel.
	 */
	private VelocityTracker velocityTracker;
	private Scroller scroller;

	private TextPaint itemsPaint;
	private TextPaint valuePaint;
	private Paint linePaint;

	private List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
	private List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();

	public WheelView(Context context) {
		super(context);
		init(context);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public WheelView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		float density = getResources().getDisplayMetrics().density;
		float scaledDensity = getResources().getDisplayMetrics().scaledDensity;
		// Row height in pixels from 40 dp; at density 2 it is 80.
		itemHeight = (int) (ITEM_HEIGHT_DP * density);
		ViewConfiguration configuration = ViewConfiguration.get(context);
		touchSlop = configuration.getScaledTouchSlop();
		minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
		maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
		scroller = new Scroller(context);

		itemsPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
		itemsPaint.setTextSize(TEXT_SIZE_SP * scaledDensity);
		itemsPaint.setColor(ITEMS_TEXT_COLOR);
		itemsPaint.setTextAlign(Paint.Align.CENTER);
		valuePaint = new TextPaint(itemsPaint);
		valuePaint.setColor(VALUE_TEXT_COLOR);
		linePaint = new Paint();
		linePaint.setColor(LINE_COLOR);
		// The stroke is at least one pixel, so density 0.75 still gives 1.
		linePaint.setStrokeWidth(Math.max(1, density));
	}

	public void setAdapter(WheelAdapter adapter) {
		this.adapter = adapter;
		// A new adapter drops any partial drag shift, but currentItem keeps its old value.
		scrollingOffset = 0;
		requestLayout();
		invalidate();
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		requestLayout();
		invalidate();
	}

	public void setCyclic(boolean isCyclic) {
		this.isCyclic = isCyclic;
		invalidate();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/**
	 * Selects an item. An index outside the adapter is ignored, or wrapped round when cyclic.
	 * The changing listeners hear of it only when the index really changes.
	 */
	public void setCurrentItem(int index) {
		if (adapter == null || adapter.getItemsCount() == 0) {
			return;
		}
		int count = adapter.getItemsCount();
		if (index < 0 || index >= count) {
			if (!isCyclic) {
				return;
			}
			// Negative indexes wrap as well: with 5 items, -1 gives ((-1 % 5) + 5) % 5 = 4, and 7
			// gives 2.
			index = ((index % count) + count) % count;
		}
		if (index != currentItem) {
			int old = currentItem;
			currentItem = index;
			scrollingOffset = 0;
			invalidate();
			// Looping over a copy lets a listener add listeners without breaking the loop.
			for (OnWheelChangedListener listener : new ArrayList<OnWheelChangedListener>(changingListeners)) {
				listener.onChanged(this, old, index);
			}
		}
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	public void addScrollingListener(OnWheelScrollListener listener) {
		scrollingListeners.add(listener);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int maxLength = adapter == null ? 0 : adapter.getMaximumLength();
		// The width fits the longest item, measured as that many copies of one wide character and
		// never fewer than two, so an empty or short adapter still gets a usable width.
		int width = (int) (Math.max(maxLength, 2) * valuePaint.measureText("\u56fd")) + getPaddingLeft() + getPaddingRight();
		int height = itemHeight * visibleItems + getPaddingTop() + getPaddingBottom();
		// resolveSize keeps the wanted size unless the parent's spec caps or fixes it.
		setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
				resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int centerY = getHeight() / 2;
		float centerX = getWidth() / 2f;
		if (adapter != null && adapter.getItemsCount() > 0) {
			int count = adapter.getItemsCount();
			// One extra row past each edge: with 5 visible items, i runs from -3 to 3, so rows
			// sliding in during a drag are already drawn.
			int half = visibleItems / 2 + 1;
			for (int i = -half; i <= half; i++) {
				int index = currentItem + i;
				if (isCyclic) {
					index = ((index % count) + count) % count;
				} else if (index < 0 || index >= count) {
					continue;
				}
				String text = adapter.getItem(index);
				if (text == null) {
					continue;
				}
				TextPaint paint = i == 0 ? valuePaint : itemsPaint;
				// ascent is negative, so subtracting half of descent + ascent centers the glyphs
				// on the row's middle instead of putting the baseline there.
				float y = centerY + i * itemHeight + scrollingOffset - (paint.descent() + paint.ascent()) / 2;
				canvas.drawText(text, centerX, y, paint);
			}
		}
		// The two lines frame the middle row, itemHeight apart and centered on the view.
		canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
		canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled() || adapter == null || adapter.getItemsCount() == 0) {
			// Returning true even for an ignored event keeps the rest of the gesture with this
			// view.
			return true;
		}
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(event);
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				lastTouchY = event.getY();
				ViewParent parent = getParent();
				if (parent != null) {
					// Stops a scrolling parent from taking over the vertical drag.
					parent.requestDisallowInterceptTouchEvent(true);
				}
				break;
			case MotionEvent.ACTION_MOVE:
				float dy = event.getY() - lastTouchY;
				if (!isScrollingPerformed) {
					// Until the slop is passed, lastTouchY stays at the down point, so the first
					// scroll carries the whole distance moved.
					if (Math.abs(dy) < touchSlop) {
						break;
					}
					isScrollingPerformed = true;
					for (OnWheelScrollListener listener : new ArrayList<OnWheelScrollListener>(scrollingListeners)) {
						listener.onScrollingStarted(this);
					}
				}
				lastTouchY = event.getY();
				doScroll((int) dy);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (isScrollingPerformed) {
					if (event.getActionMasked() == MotionEvent.ACTION_UP) {
						// Velocity in pixels per second, capped at the system maximum.
						velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
						float velocity = velocityTracker.getYVelocity();
						if (Math.abs(velocity) > minFlingVelocity) {
							int bound = adapter.getItemsCount() * itemHeight;
							// The scroller is used only to compute where a fling starting at 0
							// would end, bounded by the full list height in either direction;
							// forceFinished drops the animation and doScroll applies the whole
							// distance at once.
							scroller.fling(0, 0, 0, (int) velocity, 0, 0, -bound, bound);
							int distance = scroller.getFinalY();
							scroller.forceFinished(true);
							doScroll(distance);
						}
					}
					// justify also runs after a plain drag, and it zeroes the offset, so the wheel
					// comes to rest on a row.
					justify();
					isScrollingPerformed = false;
					for (OnWheelScrollListener listener : new ArrayList<OnWheelScrollListener>(scrollingListeners)) {
						listener.onScrollingFinished(this);
					}
				}
				// Recycled on every up or cancel, whether or not a drag happened.
				velocityTracker.recycle();
				velocityTracker = null;
				break;
			default:
				break;
		}
		return true;
	}

	/**
	 * Moves the rows by delta pixels (down is positive), selecting the row that passes the middle.
	 */
	private void doScroll(int delta) {
		int offset = scrollingOffset + delta;
		// Integer division truncates toward zero, so only whole rows move the selection: with
		// itemHeight 80, offset 130 gives count 1 and selects the previous item, and -130 gives -1
		// and selects the next.
		int count = offset / itemHeight;
		int pos = currentItem - count;
		int itemsCount = adapter.getItemsCount();
		if (isCyclic) {
			pos = ((pos % itemsCount) + itemsCount) % itemsCount;
		} else if (pos < 0) {
			// At the first item, count is limited to the rows that actually lie above, so the
			// remainder below matches the clamped position.
			count = currentItem;
			pos = 0;
		} else if (pos >= itemsCount) {
			// At the last item, count becomes the negative number of rows down to it.
			count = currentItem - itemsCount + 1;
			pos = itemsCount - 1;
		}
		// setCurrentItem zeroes scrollingOffset when the index changes, so the remainder must be
		// assigned after this call.
		setCurrentItem(pos);
		// The leftover shift within a row: 130 - 1 * 80 = 50 px.
		scrollingOffset = offset - count * itemHeight;
		// At a non-cyclic end, the rows cannot be pulled past the first or last item.
		if (!isCyclic && ((currentItem == 0 && scrollingOffset > 0)
				|| (currentItem == itemsCount - 1 && scrollingOffset < 0))) {
			scrollingOffset = 0;
		}
		invalidate();
	}

	/**
	 * Snaps to the nearest row.
	 */
	private void justify() {
		int half = itemHeight / 2;
		// Past half a row, the rest of the row is scrolled so doScroll moves one step: offset 50
		// with itemHeight 80 gets delta 30, reaches 80 and selects the previous item.
		if (scrollingOffset > half) {
			doScroll(itemHeight - scrollingOffset);
		} else if (scrollingOffset < -half) {
			doScroll(-itemHeight - scrollingOffset);
		}
		// Any shift within half a row is dropped, leaving the current item centered.
		scrollingOffset = 0;
		invalidate();
	}
}
