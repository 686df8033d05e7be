/*
 * Inflates R.layout.pop_cover_select into a full-width popup that sizes to its content, takes
 * focus and closes on an outside tap.
 */
package com.pelrara.wealth.common.view.uploadpic;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.pelrara.wealth.R;

/**
 * Bottom popup offering "take a photo" (R.id.btn_photo_graph) and "choose from album"
 * (R.id.btn_album); both go to the given listener. Cancel closes it.
 */
public class CoverSelelctPopupWindow extends PopupWindow {

	public CoverSelelctPopupWindow(Activity context, View.OnClickListener itemsOnClick) {
		super(context);
		View view = LayoutInflater.from(context).inflate(R.layout.pop_cover_select, null);
		// Both choice buttons share one listener, which must tell them apart by view id; they do
		// not dismiss the popup, so the listener has to.
		view.findViewById(R.id.btn_photo_graph).setOnClickListener(itemsOnClick);
		view.findViewById(R.id.btn_album).setOnClickListener(itemsOnClick);
		// Cancel is the only button the popup handles itself.
		view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		setContentView(view);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setOutsideTouchable(true);
		setBackgroundDrawable(new ColorDrawable(Color.WHITE));
	}
}
