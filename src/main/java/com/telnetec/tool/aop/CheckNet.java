/*
 * Runtime-retained marker annotation for methods. It carries no values, so any effect comes from
 * code that reads it.
 */
package com.telnetec.tool.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface CheckNet {

}
