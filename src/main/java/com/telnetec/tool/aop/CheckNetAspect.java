/*
 * Wraps every method annotated with CheckNet. When the application reports no network, a short
 * toast shows and the method is skipped. Otherwise the method runs and its result is returned
 * unchanged.
 */
package com.telnetec.tool.aop;

import com.telnetec.mvvmsmart.base.BaseApplicationMVVM;
import com.telnetec.tool.utils.NetworkType;
import com.telnetec.tool.utils.NetworkUtil;
import com.telnetec.tool.utils.ToastUtils;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class CheckNetAspect {

    // 切入点：所有使用了 CheckNet 注解的方法
    @Pointcut("execution(@com.telnetec.tool.aop.CheckNet * *(..))")
    public void method() {}

    /**
     * 无网络时提示并拦截：the method does not run and returns null.
     */
    @Around("method() && @annotation(checkNet)")
    public Object aroundJoinPoint(ProceedingJoinPoint joinPoint, CheckNet checkNet) throws Throwable {
        // The check needs the running application, which getInstance gives only after
        // BaseApplicationMVVM.onCreate has run.
        if (NetworkType.NETWORK_NO.equals(NetworkUtil.getNetworkType(BaseApplicationMVVM.getInstance()))) {
            ToastUtils.showShort("当前网络不可用，请检查网络设置");
            return null;
        }
        // Any exception from the method passes through to the caller.
        return joinPoint.proceed();
    }
}
