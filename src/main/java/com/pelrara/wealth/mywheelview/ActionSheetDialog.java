/*
 * Builds a bottom sheet dialog from a fixed layout plus a list of items. builder() inflates the
 * layout and creates the dialog, so it must run before setCancelable, setCanceledOnTouchOutside
 * and show, which all use that dialog. addSheetItem only records entries, and show() turns them
 * into text rows. Tapping an item row or the cancel row dismisses the dialog.
 */
package com.pelrara.wealth.mywheelview;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrara.wealth.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet of choices with a cancel row. Build it with builder(), add items, then show().
 * Tapping an item calls its listener with the item's 1-based position and closes the sheet.
 */
public class ActionSheetDialog {

	private Context context;
	private Dialog dialog;
	private LinearLayout lLayout_content;
	private List<SheetItem> sheetItemList = new ArrayList<SheetItem>();

	public ActionSheetDialog(Context context) {
		this.context = context;
	}

	public ActionSheetDialog builder() {
		View view = LayoutInflater.from(context).inflate(R.layout.view_actionsheet, null);
		// A minimum width equal to the screen width in pixels makes the content fill the sheet
		// even when its rows are narrow.
		view.setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels);
		lLayout_content = (LinearLayout) view.findViewById(R.id.lLayout_content);
		TextView txt_cancel = (TextView) view.findViewById(R.id.txt_cancel);
		txt_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// dialog is assigned later in builder, before any click can arrive.
				dialog.dismiss();
			}
		});

		dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
		dialog.setContentView(view);
		Window window = dialog.getWindow();
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// The MATCH_PARENT width together with BOTTOM gravity pins the window to the bottom edge
		// across the whole screen.
		window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
		return this;
	}

	public ActionSheetDialog setCancelable(boolean cancel) {
		dialog.setCancelable(cancel);
		return this;
	}

	public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
		dialog.setCanceledOnTouchOutside(cancel);
		return this;
	}

	public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color, OnSheetItemClickListener listener) {
		sheetItemList.add(new SheetItem(strItem, color, listener));
		return this;
	}

	public void show() {
		// Rows are rebuilt from the list on every show, so items added after an earlier show
		// appear the next time.
		setSheetItems();
		dialog.show();
	}

	private void setSheetItems() {
		// Clearing first stops a second show from adding the same rows twice.
		lLayout_content.removeAllViews();
		// 45 dp converted to pixels for this display and truncated to an int; at density 2 each
		// row is 90 px tall.
		int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45,
				context.getResources().getDisplayMetrics());
		// Counting from 1 makes index the position passed to the listener, so the first item added
		// reports 1; the item itself is read at i - 1.
		for (int i = 1; i <= sheetItemList.size(); i++) {
			final int index = i;
			final SheetItem sheetItem = sheetItemList.get(i - 1);
			TextView textView = new TextView(context);
			textView.setText(sheetItem.name);
			textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
			textView.setGravity(Gravity.CENTER);
			// An item added with a null color falls back to blue.
			SheetItemColor color = sheetItem.color == null ? SheetItemColor.Blue : sheetItem.color;
			textView.setTextColor(context.getResources().getColor(color.colorRes));
			textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
			textView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// An item without a listener still closes the sheet when tapped.
					if (sheetItem.itemClickListener != null) {
						sheetItem.itemClickListener.onClick(index);
					}
					dialog.dismiss();
				}
			});
			lLayout_content.addView(textView);
		}
	}

	public interface OnSheetItemClickListener {
		void onClick(int which);
	}

	private static class SheetItem {
		String name;
		OnSheetItemClickListener itemClickListener;
		SheetItemColor color;

		SheetItem(String name, SheetItemColor color, OnSheetItemClickListener itemClickListener) {
			this.name = name;
			this.color = color;
			this.itemClickListener = itemClickListener;
		}
	}

	public enum SheetItemColor {
		/**
		 * Each constant holds the color resource for its row text; setSheetItems resolves it
		 * through getColor.
		 */
		Blue(R.color.text_blue), Red(R.color.text_red);

		private final int colorRes;

		SheetItemColor(int colorRes) {
			this.colorRes = colorRes;
		}
	}
}
