/*
 * Single-method contract that takes a reflected Method and two objects and returns an arbitrary
 * result.
 */
package app.core;

import java.lang.reflect.Method;

public interface CallInterceptor {

    public abstract Object intercept(Method method, Object obj, Object obj1);
}
