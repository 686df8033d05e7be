/*
 * Holds one custom permission name as a compile-time string constant.
 */
package com.pelrara.wealth;

public final class Manifest
{
	public static final class permission
	{
		public static final String FUIOU_PAY="com.fuiou.permission.FUIOU_PAY";
	}
}
