/*
 * Shows a picker dialog anchored to the bottom of the screen. newInstance stores the choices and
 * the starting index in the arguments, and onCreateView reads them back to fill a five-row,
 * non-cyclic WheelView. onStart stretches the window to full width. The OK button passes the
 * wheel's current index to the listener given to setChangeItemListener, when one is set.
 */
package com.pelrara.wealth.module.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.pelrara.wealth.R;
import com.pelrara.wealth.mywheelview.ArrayWheelAdapter;
import com.pelrara.wealth.mywheelview.WheelView;

import java.util.ArrayList;

/**
 * Bottom dialog with a wheel over a list of strings. OK hands the index of the chosen entry to the
 * listener and closes; cancel only closes.
 */
public class ScollSelectFragment extends DialogFragment {

	private static final String ARG_DATA = "data";
	private static final String ARG_POSITION = "position";

	private IChangeItemListener changeItemListener;
	private WheelView wheelView;

	/**
	 * Data kept in the arguments Bundle is restored when the framework recreates the fragment;
	 * data must not be null, because onCreateView calls size() on it.
	 */
	public static ScollSelectFragment newInstance(ArrayList<String> data, int position) {
		ScollSelectFragment fragment = new ScollSelectFragment();
		Bundle args = new Bundle();
		args.putStringArrayList(ARG_DATA, data);
		args.putInt(ARG_POSITION, position);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setStyle only takes effect before the dialog is created, which happens after onCreate.
		setStyle(STYLE_NORMAL, R.style.dialog_fragment);
		setCancelable(true);
	}

	@Override
	public void onStart() {
		super.onStart();
		// The window layout is set in onStart, once the dialog's window exists.
		getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		getDialog().getWindow().setGravity(Gravity.BOTTOM);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_scollselect, container, false);
		ArrayList<String> data = getArguments().getStringArrayList(ARG_DATA);
		wheelView = (WheelView) view.findViewById(R.id.scoll_select_wheel);
		wheelView.setVisibleItems(5);
		wheelView.setCyclic(false);
		// toArray with an array of exactly the right size leaves no null padding, so every row
		// holds a string.
		wheelView.setAdapter(new ArrayWheelAdapter<String>(data.toArray(new String[data.size()])));
		// The wheel is not cyclic, so an out-of-range position is ignored and index 0 stays
		// selected; for example, position 7 with 5 entries keeps 0.
		wheelView.setCurrentItem(getArguments().getInt(ARG_POSITION));
		view.findViewById(R.id.select_ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener lives only in a field and is not restored when the fragment is
				// recreated, so it can be null; OK then only dismisses.
				if (changeItemListener != null) {
					changeItemListener.changeItemPosition(wheelView.getCurrentItem());
				}
				dismiss();
			}
		});
		view.findViewById(R.id.select_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		return view;
	}

	public void setChangeItemListener(IChangeItemListener changeItemListener) {
		this.changeItemListener = changeItemListener;
	}

	public interface IChangeItemListener {
		void changeItemPosition(int position);
	}
}
