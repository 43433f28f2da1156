package app.core;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ui.UiHelpers;

public final class MethodInvocation extends Provider2 {
    public static final String NAME;
    public final Method method;
    public final Object target;
    public final Object[] args;
    public final Object result;

    @Override // app.core.Provider2
    public Object get() {
        Method method = this.method;
        Object obj = this.target;
        Object[] objArr = this.args;
        String str = Analytics.id;
        Object obj2 = this.result;
        int i = InvocationHandlerBase.count;

        CallInterceptor interceptor;
        CopyOnWriteArrayList<InvocationHandlerBase> list;
        synchronized (HookBridge.class) {
            interceptor = HookBridge.backups.get(method);
            list = HookBridge.callbacks.get(method);
        }
        if (interceptor != null) {
            return interceptor.intercept(method, obj, obj2);
        }
        if (list != null) {
            Iterator<InvocationHandlerBase> it = list.iterator();
            while (it.hasNext()) {
                it.next().handle(method, obj, objArr, obj2);
                if (i != 0) {
                    return obj2;
                }
            }
        }

        return obj2;
    }

    public MethodInvocation(Method method, Object obj, Object[] objArr, Object obj2) {
        this.method = method;
        this.target = obj;
        this.args = objArr;
        this.result = obj2;
    }

    static {
        char[] charArray = "".toCharArray();
        int length = charArray.length;

        for (int i = 0; length > i; i++) {
            char c = charArray[i];
            int mod = i % 5;
            char key = mod != 0 ? mod != 1 ? mod != 2 ? mod != 3 ? 'o' : 'V' : 'x' : '=' : 'E';
            charArray[i] = (char) (c ^ key);
        }
        NAME = UiHelpers.internChars(charArray);
    }
}
