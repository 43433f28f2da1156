/*
 * Task that records a NamedTask's name under Keys.requestKey. If a ProcessStore exists and its
 * verbose log call returns true, nothing is stored. Otherwise, when AppConfig.keys is set, the
 * name is stored there in the default scope, and is also put into AppConfig.values only when
 * AppConfig.flag is set. With no keys, the name goes to AppConfig.values alone.
 */
package app.core;

import app.ui.UiHelpers;

public class EventRunner extends BaseTask {
    public static final String EVENT_NAME;

    public final NamedTask request;

    public EventRunner(NamedTask request) {
        this.request = request;
    }

    @Override
    public void run() {
        ProcessStore processCaches = AppConfig.processStore;
        // A null store always leads to storing; a store whose log returns false does too.
        if (processCaches == null || !processCaches.log(Listener.LogLevel.VERBOSE, AppConfig.logTag, EVENT_NAME)) {
            Keys keys = AppConfig.keys;
            // No key store: AppConfig.values is the only place the name is written.
            if (keys == null) {
                AppConfig.values.put(Keys.requestKey, request.name);
            } else {
                keys.store(StorageScope.DEFAULT, Keys.requestKey, request.name);
                if (!AppConfig.flag) {
                    return;
                }

                AppConfig.values.put(Keys.requestKey, request.name);
            }
        }
    }

    static {
        EVENT_NAME = decode("");
    }

    // Strings are stored XOR-masked with a five-value rolling key.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 73;
                    break;
                case 1:
                    key = 82;
                    break;
                case 2:
                    key = 49;
                    break;
                case 3:
                    key = 2;
                    break;
                default:
                    key = 18;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return UiHelpers.internChars(chars);
    }
}
