/*
 * Callback interface that receives a WheelView and an item index on a click.
 */
package com.pelrara.wealth.common.view.wheelview;

import com.pelrara.wealth.mywheelview.WheelView;

public interface OnWheelClickedListener {

	void onItemClicked(WheelView wheel, int itemIndex);
	
}
