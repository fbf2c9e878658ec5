// Stand-in for the aspect annotations (com.app.annotation.aspect), written from this project's
// callers. No aspect weaver runs in this build, so the annotations only mark the methods.
package com.app.annotation.aspect;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a method whose result is to be cached in memory (com.apt.InstanceFactory.create). */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MemoryCache {
}
