/*
 * Runs every method annotated with Permissions only after a runtime permission request succeeds.
 * The around advice takes the top activity from ActivityManager, asks XXPermissions for the
 * permissions listed in the annotation, and calls the original method from the grant callback. The
 * static initializer builds one shared instance, and aspectOf hands it out.
 */
package com.telnetec.tool.aop;

import android.app.Activity;

import com.hjq.permissions.XXPermissions;
import com.telnetec.tool.manager.ActivityManager;

import java.util.List;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class PermissionsAspect {

    public static PermissionsAspect aspectOf(){
        if(ajc$perSingletonInstance == null){
            // This is reached only when building the instance threw, and the stored cause is
            // passed along with the error.
            throw new NoAspectBoundException("com.telnetec.tool.aop.PermissionsAspect", ajc$initFailureCause);
        }

        return ajc$perSingletonInstance;
    }

    public static boolean hasAspect(){
        return ajc$perSingletonInstance != null;
    }

    // 切入点：所有使用了 Permissions 注解的方法会在其执行的地方被切入执行 AspectJ 代码
    @Pointcut("execution(@com.telnetec.tool.aop.Permissions * *(..))")
    public void method(){}

    // 在连接点进行切面：权限全部授予后才执行原方法
    @Around("method() && @annotation(permissions)")
    public void aroundJoinPoint(final ProceedingJoinPoint joinPoint, final Permissions permissions) {
        Activity currentActivity = ActivityManager.getInstance().getTopActivity();
        // With no live activity to host the request, the annotated method is skipped entirely
        // rather than run without permissions.
        if (currentActivity == null || currentActivity.isFinishing() || currentActivity.isDestroyed()) {
            return;
        }
        XXPermissions.with(currentActivity)
                // 申请权限
                .permission(permissions.value())
                .request(new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // On a partial grant the call is dropped, so the original method runs only
                        // when the callback reports all permissions granted.
                        if (all) {
                            try {
                                joinPoint.proceed();
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        }
                    }

                });
    }

    // ajc 编译器使用 ajc$ 前缀修饰相关的切面变量和方法
    private static Throwable ajc$initFailureCause;
    public static PermissionsAspect ajc$perSingletonInstance = null;

    static{
        try{
            ajc$postClinit();
        }catch(Throwable throwable){
            // The failure is kept instead of escaping class initialization, so hasAspect returns
            // false and aspectOf reports the cause later.
            ajc$initFailureCause = throwable;
        }
    }
    private static void ajc$postClinit(){
        ajc$perSingletonInstance = new PermissionsAspect();
    }
}
