/*
 * Runs tasks and value providers so that runtime exceptions and linkage errors become log warnings
 * instead of ending the caller. runLogged and runSafely run a BaseTask, while wrap and
 * callWithFallback call a Provider2 and return a fallback supplied by the caller when it fails.
 * Both paths read GuardMarker.value around the call. Any Error outside the handled kinds is
 * rethrown unless its simple class name matches one entry in messages. Every log text comes from
 * the messages table built at class load.
 */
package app.core;

import app.ui.UiHelpers;

public class ErrorGuard {
    /**
     * str is the log tag and str2 is the message for runtime exceptions. Because of the early
     * return, the marker read after the try runs only after a failure that was handled.
     */
    public static void runLogged(String str, BaseTask baseTask, String str2) {
        try {
            try {
                // read only so that the marker class gets loaded
                String marker = GuardMarker.value;
                baseTask.run();
                return;
            } catch (RuntimeException e) {
                AppLog.warningThrowable(str, str2, e);
            } catch (NoClassDefFoundError e2) {
                // For a missing class, the caller's message is replaced by messages[17].
                str2 = messages[17];
                AppLog.warningThrowable(str, str2, e2);
            } catch (NoSuchFieldError e3) {
                AppLog.warning(str, String.format(messages[14], messages[12]));
            } catch (NoSuchMethodError e4) {
                AppLog.warning(str, String.format(messages[10], messages[11]));
            } catch (Error e5) {
                // Only the simple class name is compared, so an Error with that name from any
                // package is swallowed as well.
                if (!e5.getClass().getSimpleName().equals(messages[15])) {
                    throw e5;
                }
                AppLog.warning(str, String.format(messages[13], messages[16]));
            }
        } catch (Throwable e) {
            // A rethrown Error, or anything thrown while logging, passes through here so the
            // marker is read before it propagates.
            String marker = GuardMarker.value;
            throw e;
        }
        String marker = GuardMarker.value;
    }

    /**
     * Same as runLogged, with messages[0] as the message for runtime exceptions.
     */
    public static void runSafely(String str, BaseTask baseTask) {
        runLogged(str, baseTask, messages[0]);
    }

    /**
     * Always reads the marker and returns the fallback t on a handled failure.
     */
    public static <T> T wrap(String str, T t, Provider2<T> provider2) {
        return callWithFallback(str, t, provider2, true);
    }

    /**
     * Returns the provider's value, or t after logging a handled failure. z turns the marker reads
     * on or off, and the finally block runs on success, on fallback and on rethrow alike.
     */
    public static <T> T callWithFallback(String str, T t, Provider2<T> provider2, boolean z) {
        try {
            if (z) {
                // read only so that the marker class gets loaded
                String marker = GuardMarker.value;
            }
            return provider2.get();
        } catch (RuntimeException e5) {
            AppLog.warningThrowable(str, messages[5], e5);
            return t;
        } catch (NoClassDefFoundError e2) {
            AppLog.warningThrowable(str, messages[7], e2);
            return t;
        } catch (NoSuchFieldError e3) {
            AppLog.warning(str, String.format(messages[1], messages[9]));
            return t;
        } catch (NoSuchMethodError e4) {
            AppLog.warning(str, String.format(messages[6], messages[8]));
            return t;
        } catch (Error e) {
            if (!e.getClass().getSimpleName().equals(messages[4])) {
                throw e;
            }
            AppLog.warning(str, String.format(messages[3], messages[2]));
            return t;
        } finally {
            if (z) {
                String marker = GuardMarker.value;
            }
        }
    }

    /**
     * Eighteen entries: runLogged uses 0 and 10 to 17, and callWithFallback uses 1 to 9.
     */
    public static final String[] messages;

    static {
        String[] as = new String[18];
        for (int k = 0; k < as.length; k++) {
            // each entry is stored XOR-masked with a repeating five-value key
            char[] chars = "".toCharArray();
            int j = 0;
            while (j < chars.length) {
                int key;
                switch (j % 5) {
                    case 0:
                        key = 51;
                        break;
                    case 1:
                        key = 34;
                        break;
                    case 2:
                        key = 26;
                        break;
                    case 3:
                        key = 9;
                        break;
                    default:
                        key = 12;
                        break;
                }
                chars[j] = (char) (chars[j] ^ key);
                j++;
            }
            as[k] = UiHelpers.internChars(chars);
        }
        messages = as;
    }
}
