/*
 * Builds data-access objects by interface type. create wraps the given Context in an ImplContext
 * and passes it to the implementation it builds. The only type handled is WealthDal, which maps to
 * WealthDalImpl.
 */
package com.pelrara.wealth.operations;

import android.content.Context;

import com.pelrara.wealth.operations.impl.WealthDalImpl;

/**
 * <Operations 实例化工厂>
 */
public class OperatesFactory {

    private static class ImplContexImpl implements IOperates.ImplContext {
        private Context context;

        private ImplContexImpl(Context context) {
            this.context = context;
        }

        @Override
        public Context getContext() {
            return context;
        }
    }

    public static <T extends IOperates> T create(Context context, Class<T> classType) {
        IOperates obj;
        IOperates.ImplContext implContext = new ImplContexImpl(context);

        if (WealthDal.class == classType) {
            obj = new WealthDalImpl(implContext);
        }else{
            // Any other class fails here with a RuntimeException instead of returning null, even
            // if it extends IOperates.
            throw new RuntimeException("Not found operates: " + classType);
        }
        // The unchecked cast is sound because the branch above matched classType exactly.
        return (T) obj;
    }
}
