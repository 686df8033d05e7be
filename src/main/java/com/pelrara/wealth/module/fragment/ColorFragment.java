/*
 * Fills the fragment with a single View whose background is the colour resource in mColorRes, and
 * keeps that id across recreation through the saved state.
 */
package com.pelrara.wealth.module.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A page of one colour, switched into HomeActivity's content by the sliding menu.
 */
public class ColorFragment extends Fragment {

	/**
	 * -1 marks that no colour was given, as with the no-argument constructor.
	 */
	private int mColorRes = -1;

	public ColorFragment() {
	}

	public ColorFragment(int colorRes) {
		mColorRes = colorRes;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			// A recreated fragment comes back through the no-argument constructor, so the id given
			// to the other constructor is restored from the saved state here.
			mColorRes = savedInstanceState.getInt("mColorRes");
		}
		View view = new View(getActivity());
		view.setBackgroundColor(getResources().getColor(mColorRes));
		return view;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("mColorRes", mColorRes);
	}
}
