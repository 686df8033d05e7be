/*
 * Adds nothing to EditText: each of the three constructors only forwards its arguments, so its
 * input and layout behave exactly as a plain EditText.
 */
package com.pelrara.wealth.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The app's text input, inflated from layouts.
 */
public class ClearEditText extends EditText {

	public ClearEditText(Context context) {
		super(context);
	}

	public ClearEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
