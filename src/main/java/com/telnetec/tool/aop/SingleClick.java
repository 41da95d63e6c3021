package com.telnetec.tool.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 快速点击
 */

// 运行时注解：运行时有效
@Retention(RetentionPolicy.RUNTIME)
// 注解使用场景：使用在方法上
@Target(ElementType.METHOD)
public @interface SingleClick {
    // 快速点击间隔默认值
    long value() default 1000L;
}
