/*
 * Base for the enum Gson adapters, holding their ValueEnumHelper; getReturnedClass gives the enum
 * class under which EnumTypes registers each adapter.
 */
package com.pelrara.wealth.utils;

import com.google.gson.TypeAdapter;

public abstract class EnumTypeAdapter<T, E extends Enum<E>> extends TypeAdapter<E> {

	protected final ValueEnumHelper<T, E> valueEnumHelper;

	protected EnumTypeAdapter(ValueEnumHelper<T, E> valueEnumHelper) {
		this.valueEnumHelper = valueEnumHelper;
	}

	public final Class<E> getReturnedClass() {
		return valueEnumHelper.getReturnedClass();
	}
}
