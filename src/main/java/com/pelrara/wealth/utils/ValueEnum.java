package com.pelrara.wealth.utils;

/**
 * 自定义enum接口<br/>
 * 
 * 实现该接口的枚举值，必须遵循以下几点：<br/>
 * 1、必须包含一个未知状态未知值unknown的枚举字段，默认值为null；<br/>
 * 2、未知状态的未知字段，其值类型必须是可转化为字符的，如int、string、char、long 等；<Br/>
 * 3、最多只能定义一个未知字段；<br/>
 * 
 * 
 * @param <T>
 *            枚举值的类型，必须是可转化为字符的，如int、string、char、long 等
 */
public interface ValueEnum<T> {
	/**
	 * 当前枚举值的私有值（如 int 类型的 5，char 类型的 A，String 类型的 WAITING，等）
	 * @return 当前枚举值的私有值
	 */
	T value();

	/**
	 * 是否未知状态，要规避用==来做判断，因为声明时是这样的：
	 * UNKNOWN = null; --> 这是一个常量
	 * @return 是否未知状态
	 */
	boolean isUnknownEnum();
	
	/**
	 * 当该枚举类型未在预定状态内时，将该枚举类型进行赋值
	 * 
	 * @param value
	 *            指定未知状态未知枚举字段的值
	 */
	void setUnknownValue(T value);

	/**
	 * 直接调用此方法，则忽略对UNKNOWN==null的判断<br/>
	 * 
	 * equalsValue方法必须重写，禁止使用 <b>==</b>操作符
	 * 
	 * @param value
	 *            任意的值
	 * @return 如果参数的值和当前枚举值相同，则返回true，否则返回false
	 */
	boolean equalsValue(T value);

	/**
	 * 值比较的辅助类
	 */
	public final static class Eq {

		/**
		 * 比较两个主键值是否相等<br>
		 * 该方法服务于 equalsValue(ID)方法，用于服务 equalsValue方法中值的比较，减少代码的重复
		 * 
		 * @param valueEnum
		 *            枚举中被作为主键的字段
		 * @param value
		 *            任意的主键类型
		 * @return 如果包含两个null值的主键，则返回true
		 */
		public static <T> boolean equalsValue(ValueEnum<T> valueEnum, T value) {
			// A null enum is rejected with IllegalArgumentException; only value may be null.
			if (valueEnum == null) {
				throw new IllegalArgumentException("The valueEnum must be no null.");
			}

			// Two nulls count as equal and one null as unequal. Otherwise the value's own equals
			// decides, so a boxed 5 matches another boxed 5 even when they are different objects.
			if (valueEnum.value() == null && value == null) {
				return true;
			} else if (valueEnum.value() == null && value != null
					|| valueEnum.value() != null && value == null) {
				return false;
			} else {
				return valueEnum.value().equals(value);
			}
		}
	}
}
