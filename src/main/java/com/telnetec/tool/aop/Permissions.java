/*
 * Runtime-retained method annotation listing permission names for the code that reads it to
 * request.
 */
package com.telnetec.tool.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 是否需要动态权限申请
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Permissions {

    /**
     * Required, with no default, so every use must list its permissions.
     */
    public String[] value();

}
