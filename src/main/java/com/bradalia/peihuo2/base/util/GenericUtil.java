package com.bradalia.peihuo2.base.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 泛型工具：取出对象所属类在继承泛型父类时给出的类型参数
 */
public class GenericUtil {

    /**
     * For an instance of a class declared as {@code new ApiObserver<Foo>() {}} this returns Foo
     * (List<Foo> stays a parameterized type). Returns null when the direct superclass is not
     * parameterized.
     */
    public static Type getGenericClass(Object object) {
        Type superclass = object.getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            return ((ParameterizedType) superclass).getActualTypeArguments()[0];
        }
        return null;
    }
}
