package com.pelrara.wealth.operations.impl;

import android.content.Context;

import com.pelrara.wealth.operations.IOperates;

/**
 * Base of the operation implementations: keeps the ImplContext they were created with.
 */
public abstract class AbstractOpeartesImpl {

	private final IOperates.ImplContext mImplContext;

	public AbstractOpeartesImpl(IOperates.ImplContext context) {
		mImplContext = context;
	}

	public Context getContext() {
		return mImplContext.getContext();
	}
}
