package com.pelrara.wealth.mywheelview;

/**
 * WheelAdapter over an array. Null entries (e.g. the padding of List.toArray(new String[n]))
 * give a null item, which the wheel draws as an empty row.
 */
public class ArrayWheelAdapter<T> implements WheelAdapter {

	private T[] items;

	public ArrayWheelAdapter(T[] items) {
		this.items = items;
	}

	@Override
	public String getItem(int index) {
		if (index >= 0 && index < items.length && items[index] != null) {
			return items[index].toString();
		}
		return null;
	}

	@Override
	public int getItemsCount() {
		return items.length;
	}

	@Override
	public int getMaximumLength() {
		int max = -1;
		for (T item : items) {
			if (item != null) {
				max = Math.max(max, item.toString().length());
			}
		}
		return max;
	}
}
