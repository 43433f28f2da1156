package app.core;

import android.widget.AdapterView;

import java.lang.reflect.Method;

import app.ui.UiHelpers;

public class AdapterClickHandler extends InvocationHandlerBase {
    public static final String[] MESSAGES;
    public final AdapterHookInstaller installer;

    public AdapterClickHandler(AdapterHookInstaller adapterHookInstaller) {
        this.installer = adapterHookInstaller;
    }

    @Override // app.core.InvocationHandlerBase
    public void invoke(Method method, Object obj, Object[] objArr) {
        if (obj instanceof AdapterView) {
            AdapterView adapterView = (AdapterView) obj;
            ClientEvents lookup = this.installer.hookManager.find(adapterView);
            if (lookup == null) {
                AppLog.debugQuiet(AdapterHookInstaller.logTag, MESSAGES[0] + adapterView);
            } else if (lookup instanceof AdapterChildCollector) {
                AdapterChildCollector adapterChildCollector = (AdapterChildCollector) lookup;
                this.installer.addListener(adapterView, adapterChildCollector);
                this.installer.registry.post(new HandlerTask(this, adapterChildCollector));
            } else {
                AppLog.warn(AdapterHookInstaller.logTag, String.format(MESSAGES[1], lookup, adapterView));
            }
        }
    }

    static {
        String[] strArr = new String[2];
        for (int n = 0; n < strArr.length; n++) {
            char[] charArray = "".toCharArray();
            int length = charArray.length;
            for (int i = 0; length > i; i++) {
                char c = charArray[i];
                int mod = i % 5;
                int key = mod != 0 ? mod != 1 ? mod != 2 ? mod != 3 ? 82 : 53 : 11 : 95 : 84;
                charArray[i] = (char) (c ^ key);
            }
            strArr[n] = UiHelpers.internChars(charArray);
        }
        MESSAGES = strArr;
    }
}
