/*
 * Collects enum mappings as Item objects, each pairing an ORMLite persister with a Gson adapter
 * built on one ValueEnumHelper, so the database and JSON use the same value for each constant.
 * gsonBuilder puts a BigDecimal adapter and then each item's adapter on a new GsonBuilder.
 */
package com.pelrara.wealth.utils;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.j256.ormlite.field.types.BaseEnumType;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 注册Gson使用的BigDecimal和枚举类型适配器
 * <p>
 * 枚举类型需在items中加入相应的声明
 */
public abstract class EnumTypes {
	private EnumTypes() {
	}

	/**
	 * Each entry is a StringItem or IntItem; gsonBuilder reads the list on every call.
	 */
	private static final List<Item<? extends Enum<?>>> items = new ArrayList<Item<? extends Enum<?>>>();

	private static TypeAdapter<BigDecimal> BIG_DECIMAL = new TypeAdapter<BigDecimal>() {
		@Override
		public void write(JsonWriter out, BigDecimal value) throws IOException {
			// JsonWriter writes a null BigDecimal as JSON null.
			out.value(value);
		}

		@Override
		public BigDecimal read(JsonReader in) throws IOException {
			if (in.peek() == JsonToken.NULL) {
				in.nextNull();
				return null;
			}
			try {
				// nextString also accepts a bare JSON number, so both 12.50 and "12.50" become
				// BigDecimal 12.50 with scale 2; blank text such as " " gives null.
				String value = in.nextString();
				if (value.trim().isEmpty())
					return null;
				return new BigDecimal(value);
			} catch (NumberFormatException e) {
				// Text like "abc" fails BigDecimal parsing and is rethrown as Gson's
				// JsonSyntaxException.
				throw new JsonSyntaxException(e);
			}

		}
	};

	public static GsonBuilder gsonBuilder() {
		// A new builder per call, so callers can add settings before create() without affecting
		// other callers.
		GsonBuilder gsonBuilder = new GsonBuilder();

		gsonBuilder.registerTypeAdapter(BigDecimal.class, BIG_DECIMAL);

		for (Item<? extends Enum<?>> item : items) {
			// Registration uses the exact enum class, so each adapter applies to that type only.
			gsonBuilder.registerTypeAdapter(item.getAdapter().getReturnedClass(), item.getAdapter());
		}
		return gsonBuilder;
	}

	/**
	 * StringItem stores values as text and IntItem as integers; getPersister exposes the ORMLite
	 * side of each pairing.
	 */
	private static abstract class Item<E extends Enum<E>> {
		protected abstract BaseEnumType getPersister();

		protected abstract EnumTypeAdapter<?, ?> getAdapter();
	}


	private static class StringItem<E extends Enum<E>> extends Item<E> {
		private final ValueEnumHelper<String, E> valueEnumHelper;
		private final EnumStringType<E> persister;
		private final EnumStringAdapter<E> adapter;

		private StringItem(Class<E> classType) {
			this.valueEnumHelper = new ValueEnumHelper<String, E>(classType);
			this.persister = new EnumStringType<E>(valueEnumHelper);
			this.adapter = new EnumStringAdapter<E>(valueEnumHelper);
		}

		@Override
		protected BaseEnumType getPersister() {
			return persister;
		}

		@Override
		protected EnumTypeAdapter<?, ?> getAdapter() {
			return adapter;
		}
	}

	private static class IntItem<E extends Enum<E>> extends Item<E> {
		private final ValueEnumHelper<Integer, E> valueEnumHelper;
		private final EnumIntType<E> persister;
		private final EnumIntAdapter<E> adapter;

		private IntItem(Class<E> classType) {
			this.valueEnumHelper = new ValueEnumHelper<Integer, E>(classType);
			this.persister = new EnumIntType<E>(valueEnumHelper);
			this.adapter = new EnumIntAdapter<E>(valueEnumHelper);
		}

		@Override
		protected BaseEnumType getPersister() {
			return persister;
		}

		@Override
		protected EnumTypeAdapter<?, ?> getAdapter() {
			return adapter;
		}
	}

}
