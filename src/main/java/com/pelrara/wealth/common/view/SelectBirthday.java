/*
 * Builds the popup from R.layout.pop_select_birthday, seeds its DatePicker from the given text,
 * and on OK formats the picked date back to yyyy-MM-dd text for the listener; Cancel only
 * dismisses. The listener is read when OK is tapped, so it may be set after construction.
 */
package com.pelrara.wealth.common.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.PopupWindow;

import com.pelrara.wealth.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Bottom popup date picker. It opens on the given yyyy-MM-dd date (today if the text is empty or
 * not such a date); OK hands the chosen date, as yyyy-MM-dd, to the listener and closes.
 */
public class SelectBirthday extends PopupWindow {

	private DatePicker datePicker;
	private IChangeItemListener changeItemListener;

	public SelectBirthday(Activity context, String currentText) {
		super(context);
		View view = LayoutInflater.from(context).inflate(R.layout.pop_select_birthday, null);
		datePicker = (DatePicker) view.findViewById(R.id.birthday_picker);
		Calendar calendar = Calendar.getInstance();
		if (!TextUtils.isEmpty(currentText)) {
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
			// Strict parsing rejects impossible dates: 2021-02-30 throws instead of rolling over
			// to March 2, and the picker then opens on today.
			format.setLenient(false);
			try {
				calendar.setTime(format.parse(currentText));
			} catch (ParseException e) {
				calendar = Calendar.getInstance();
			}
		}
		// Calendar and DatePicker both count months from 0, so the month passes through unchanged.
		datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH));

		view.findViewById(R.id.select_ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (changeItemListener != null) {
					// Adds 1 back for the text month and zero-pads: year 2021, month index 0 and
					// day 5 give 2021-01-05.
					changeItemListener.changeItemdate(String.format(Locale.CHINA, "%04d-%02d-%02d",
							datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth()));
				}
				// Closes the popup even when no listener is set.
				dismiss();
			}
		});
		view.findViewById(R.id.select_cancel).setOnClickListener(new View.OnClickListener() {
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

	public void setChangeItemListener(IChangeItemListener changeItemListener) {
		this.changeItemListener = changeItemListener;
	}

	public interface IChangeItemListener {
		void changeItemdate(String date);
	}
}
