package com.telnetec.tool.aop;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class SingleClickAspect {

    // Last accepted call per method (and per view id when the method takes a View).
    private final Map<String, Long> mLastClickTimes = new HashMap<>();

    // 切入点：所有使用了 SingleClick 注解的方法
    @Pointcut("execution(@com.telnetec.tool.aop.SingleClick * *(..))")
    public void method() {}

    /**
     * Drops a call that comes within singleClick.value() ms of the last accepted call of the same
     * method on the same view; a dropped call returns null without running the method.
     */
    @Around("method() && @annotation(singleClick)")
    public Object aroundJoinPoint(ProceedingJoinPoint joinPoint, SingleClick singleClick) throws Throwable {
        StringBuilder key = new StringBuilder(joinPoint.getSignature().toLongString());
        for (Object arg : joinPoint.getArgs()) {
            if (arg instanceof View) {
                key.append('#').append(((View) arg).getId());
                break;
            }
        }
        long now = SystemClock.elapsedRealtime();
        Long last = mLastClickTimes.get(key.toString());
        if (last != null && now - last < singleClick.value()) {
            return null;
        }
        mLastClickTimes.put(key.toString(), now);
        return joinPoint.proceed();
    }
}
