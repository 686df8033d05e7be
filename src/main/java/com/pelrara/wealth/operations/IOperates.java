/*
 * Marker for OperatesFactory products, plus a holder supplying their Context.
 */
package com.pelrara.wealth.operations;

import android.content.Context;

/**
 * <代表实现类>
 */
public interface IOperates {
    interface ImplContext {
        public Context getContext();
    }
}
