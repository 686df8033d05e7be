/*
 * ORMLite persister that stores an enum in a STRING column using the text its ValueEnumHelper
 * assigns. javaToSqlArg converts on write and resultToSqlArg reads the raw string. sqlArgToJava
 * maps that text back to a constant, with a fallback for unmatched values.
 */
package com.pelrara.wealth.utils;

import com.j256.ormlite.field.FieldType;
import com.j256.ormlite.field.SqlType;
import com.j256.ormlite.field.types.BaseEnumType;
import com.j256.ormlite.support.DatabaseResults;

import java.lang.reflect.Field;
import java.sql.SQLException;

public class EnumStringType<E extends Enum<E>> extends BaseEnumType {

	private final ValueEnumHelper<String, E> helper;

	public EnumStringType(ValueEnumHelper<String, E> helper) {
		// Registers the helper's enum class as the Java type this persister handles.
		super(SqlType.STRING, new Class<?>[]{helper.getReturnedClass()});
		this.helper = helper;
	}

	public Object parseDefaultString(FieldType fieldType, String defaultStr) throws SQLException {
		// The default value text is passed through unconverted.
		return defaultStr;
	}

	@SuppressWarnings("unchecked")
	public Object javaToSqlArg(FieldType fieldType, Object obj) throws SQLException {
		E e = (E) obj;
		return helper.toValue(e);
	}

	public Object resultToSqlArg(FieldType fieldType, DatabaseResults results, int dbColumnPos) throws SQLException {
		return results.getString(dbColumnPos);
	}

	public Object sqlArgToJava(FieldType fieldType, Object sqlArg, int columnPos) throws SQLException {
		// When no constant matches, for example a stored "OLD" mapped to none, the field's
		// unknownEnumVal is used if set. Otherwise the result is null if the field may be null,
		// else SQLException.
		Enum<?> enumVal = helper.toEnum((String) sqlArg);
		if (enumVal == null) {
			// if there was no value match
			Enum<?> unknownEnumVal = fieldType.getUnknownEnumVal();
			if (unknownEnumVal != null) {
				// we may have an unknown enum value we can use
				enumVal = unknownEnumVal;
			} else if (fieldType.isCanBeNull()) {
				// else if the field can be null, we will return null
				enumVal = null;
			} else {
				throw new SQLException("Cannot get enum value of '" + sqlArg + "' for field " + fieldType);
			}
		}
		return enumVal;
	}

	@Override
	public boolean isValidForField(Field field) {
		return false;
	}
}
