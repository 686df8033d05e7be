/*
 * Maps between enum constants that implement ValueEnum and their underlying values. The
 * constructor rejects enum classes that don't implement ValueEnum. toEnum scans the constants for
 * one whose value matches; if none does, it falls back to the constant flagged as unknown and
 * stores the unmatched value in it.
 */
package com.pelrara.wealth.utils;

/**
 * 枚举帮助类，在实现ValueEnum接口的枚举与其值之间转换<br/>
 * 
 */
public final class ValueEnumHelper<T, E extends Enum<E>> {
	
	private final Class<E> classType;
	
	public ValueEnumHelper(Class<E> classType) {
		if (!ValueEnum.class.isAssignableFrom(classType)) {
			throw new IllegalArgumentException("The classType must instanceof ValueEnum");
		}
		
		this.classType = classType;
	}
	
	 /** Gets the class that {@link #toEnum} returns. */
    public Class<E> getReturnedClass(){
        return classType ;
    }

	/**
	 * 取回与值对应的枚举对象
	 * 
	 * @param value
	 *            与枚举值对应的私有值
	 * @return 枚举对象，如果value与任何枚举都不匹配且枚举并没有声明未知状态字段，则返回null
	 */
	@SuppressWarnings("unchecked")
	public E toEnum(T value) {
		E rtnValue = null;
		ValueEnum<T> unknown = null;
		boolean needUnknownField = true;
		
		for(E e : classType.getEnumConstants()) {
			ValueEnum<T> v = (ValueEnum<T>)e;
			
			if (v.isUnknownEnum()) {
				// 是否未知状态，要规避用==来做判断，因为声明时是这样的：
				// UNKNOWN = null; --> 这是一个常量
				unknown = v;
			} else if (v.equalsValue(value)) {
				rtnValue = e;
				needUnknownField = false;
				break;
			}
		}

		// When nothing matched, the unknown constant is returned after setUnknownValue records the
		// value. If the enum has no such constant, the result stays null.
		if (needUnknownField && unknown != null) {
			unknown.setUnknownValue(value);
			rtnValue = (E)unknown;
		}
		
		return rtnValue;
	}
	
	/**
	 * 将枚举类型转换为类内部真正需要存储的值
	 * 
	 * @param e
	 *            实现ValueEnum接口的枚举对象
	 * @return 枚举对应的值
	 */
	@SuppressWarnings("unchecked")
	public T toValue(E e) {
		if (!(e instanceof ValueEnum<?>)) {
			throw new IllegalArgumentException("The classType must instanceof ValueEnum");
		}
		
		ValueEnum<T> v = (ValueEnum<T>)e; 
		return v.value();
	}
}
