/*
 * Gson adapter that writes an enum as the integer its ValueEnumHelper maps it to and reads such
 * integers back, passing JSON null through in both directions.
 */
package com.pelrara.wealth.utils;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class EnumIntAdapter<E extends Enum<E>> extends EnumTypeAdapter<Integer, E> {

	public EnumIntAdapter(ValueEnumHelper<Integer, E> valueEnumHelper) {
		super(valueEnumHelper);
	}

	@Override
	public void write(JsonWriter out, E value) throws IOException {
		if (value == null) {
			out.nullValue();
		} else {
			out.value(valueEnumHelper.toValue(value));
		}
	}

	@Override
	public E read(JsonReader in) throws IOException {
		if (in.peek() == JsonToken.NULL) {
			in.nextNull();
			return null;
		}
		// nextInt throws NumberFormatException for a value such as 1.5 that is not an exact int.
		int enumValue = in.nextInt();
		return valueEnumHelper.toEnum(enumValue);
	}

}
