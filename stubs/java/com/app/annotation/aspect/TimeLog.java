// Stand-in for the aspect annotations (com.app.annotation.aspect), written from this project's
// callers. No aspect weaver runs in this build, so the annotations only mark the methods.
package com.app.annotation.aspect;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a method whose run time is to be logged (App.onCreate). */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface TimeLog {
}
