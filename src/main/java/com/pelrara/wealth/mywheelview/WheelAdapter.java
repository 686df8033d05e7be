package com.pelrara.wealth.mywheelview;

/**
 * Supplies item text to a WheelView.
 */
public interface WheelAdapter {
	
	/**
	 * Number of items this adapter holds.
	 */
	int getItemsCount();
	
	/**
	 * Gets a wheel item by 'index'.
	 * 
	 * @param index
	 *            the item index
	 * @return the wheel item text or null
	 */
	String getItem(int index);
	
	/**
	 * Gets maximum item length. It is used to determine the wheel width.
	 * 
	 * @return the maximum item length or -1 if no items
	 */
	int getMaximumLength();
}
