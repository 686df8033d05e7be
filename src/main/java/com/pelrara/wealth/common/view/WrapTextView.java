/*
 * Adds nothing to TextView: each of the three constructors only forwards its arguments, so it lays
 * out and wraps text exactly as a TextView does.
 */
package com.pelrara.wealth.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView used in list rows, inflated from layouts.
 */
public class WrapTextView extends TextView {

	public WrapTextView(Context context) {
		super(context);
	}

	public WrapTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public WrapTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
