/*
 * Static helpers for null-safe and numeric equality, reading the first token of a file, formatting
 * an exception with its trace, filtering a map by key type and deleting a file tree. Log text and
 * the scanner's charset and delimiter come from the messages table, filled through decode in the
 * static initializer along with the logging tag. filterByType and deleteRecursively read
 * RuntimeState.counter once on entry.
 */
package app.core;

import android.os.StrictMode;

import app.ui.UiHelpers;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

public class FileUtils {

    // UTIL METHODS
    public static boolean equalsNullSafe(Object first, Object second) {
        boolean result;
        if(first == null) {
            result = second == null;
        } else {
            result = first.equals(second);
        }

        return result;
    }

    public static String getFirstLabel() {
        return messages[0];
    }

    public static String readFirstToken(File file) {
        // StrictMode disk reads are allowed only for this call; the outer finally restores the
        // saved policy even when reading throws.
        StrictMode.ThreadPolicy savedPolicy = StrictMode.allowThreadDiskReads();
        String token = null;
        try {
            if (file.exists()) {
                AppLog.debugSilent(FileUtils.tag, messages[2] + file.getAbsolutePath());
                Scanner scanner = null;
                try {
                    scanner = new Scanner(file, messages[6])
                            .useDelimiter(messages[4]);
                    if (scanner.hasNext()) {
                        token = scanner.next().trim();
                    } else {
                        // An existing file with no token yields the empty string, while a missing
                        // file or a failed read leaves token null.
                        token = "";
                    }
                } catch (Exception ex) {
                    AppLog.debugSilentThrowable(FileUtils.tag, messages[5] + file.getAbsolutePath(), ex);
                } finally {
                    if (scanner != null) {
                        // Closing in finally releases the file whether or not reading succeeded.
                        scanner.close();
                    }
                }
            } else {
                AppLog.debugSilent(FileUtils.tag, messages[7] + file.getAbsolutePath());
            }
        } finally {
            StrictMode.setThreadPolicy(savedPolicy);
        }
        // Logged after the policy is restored; token may still be null here.
        AppLog.debugSilent(FileUtils.tag, messages[3] + file.getAbsolutePath() + messages[8] + token);
        return token;
    }

    public static String stackTraceToString(Exception exception) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        // The first line is the class name, a separator and the message, followed by the full
        // trace from printStackTrace.
        printWriter.println(exception.getClass().getName() + messages[1] + exception.getMessage());
        exception.printStackTrace(printWriter);
        return stringWriter.toString();
    }

    public static <T, U extends T, V> Map<U, V> filterByType(Map<T, V> map, Class<U> type) {
        // A non-zero shared state stops the loop after the first entry.
        int state = RuntimeState.counter;
        Map<U, V> result = new HashMap<U, V>();
        for (Map.Entry<T, V> entry : map.entrySet()) {
            // isInstance is false for a null key, so null keys are dropped; matching keys keep
            // their values.
            if (type.isInstance(entry.getKey())) {
                result.put(type.cast(entry.getKey()), entry.getValue());
            }
            if (state != 0) {
                break;
            }
        }
        return result;
    }

    public static boolean equalsNumeric(Object o1, Object o2) {
        // Two Numbers go to ValueComparator.numbersEqual, so an Integer 1 and a Long 1 are not
        // judged by equals, which is false across different boxed types.
        if ((o1 instanceof Number) && (o2 instanceof Number)) {
            return ValueComparator.numbersEqual((Number) o1, (Number) o2);
        }
        return FileUtils.equalsNullSafe(o1, o2);
    }

    public static void deleteRecursively(final File file) {
        // A non-zero shared state stops the loop after the first child.
        int state = RuntimeState.counter;
        // listFiles returns null for a plain file or on an I/O error, in which case only the file
        // itself is deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (final File child : children) {
                if (child != null) {
                    deleteRecursively(child);
                }
                if (state != 0) {
                    break;
                }
            }
        }
        // Children go first because File.delete fails on a non-empty directory.
        file.delete();
    }

    // Strings are stored XOR-masked with a five-step key.
    private static String decode(String masked) {
        char[] chars = masked.toCharArray();
        int index = 0;
        do {
            int step = index % 5;
            // Each character is XORed with the key value for its index mod 5, so index 3 uses the
            // fourth value.
            chars[index] = (char) (chars[index] ^ (step == 0 ? 66 : step == 1 ? 49 : step == 2 ? 86 : step == 3 ? 127 : 85));
            index++;
        } while (index < chars.length);
        return UiHelpers.internChars(chars);
    }

    public static final String[] messages = new String[9];		static {
		messages[0] = decode("");
		messages[1] = decode("");
		messages[2] = decode("");
		messages[3] = decode("");
		messages[4] = decode("");
		messages[5] = decode("");
		messages[6] = decode("");
		messages[7] = decode("");
		messages[8] = decode("");
		// The simple class name becomes the log tag, assigned in this block before any method can
		// log with it.
		tag = FileUtils.class.getSimpleName();
	}

	public static final String tag;
}
