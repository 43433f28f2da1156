/*
 * Parses a request's response body as a JSON object. The constructor labels the task by formatting
 * a looked-up template with the input, a random non-negative number and the URL template. It then
 * sets the revision, logs the label, and bumps the shared pending-task count when the executor's
 * retry flag is set. parse reads the whole stream, decodes it with a charset from
 * RequestExecutor.messages and returns the parsed object, or null after logging when the text is
 * not valid JSON.
 */
package app.core;

import java.io.InputStream;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.UiHelpers;

public class JsonResponse extends StreamParser2 {
    public static final String[] strings;
    /**
     * Executor this response belongs to; parse requires it to be non-null before reading the
     * stream.
     */
    public final RequestExecutor context;

    // Decodes the obfuscated string table.
    static {
        String[] decoded = new String[2];
        String encoded = "";
        int step = -1;
        int slot = 0;
        outer:
        while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int index = 0;
            int limit = 0;
            int counter = 0;
            int decoding;
            if (length <= 1) {
                limit = length;
                decoding = 1;
            } else {
                index = length;
                counter = 0;
                decoding = 0;
            }
            while (true) {
                if (decoding != 0) {
                    counter = index;
                    do {
                        char c = chars[index];
                        int key;
                        switch (counter % 5) {
                            case 0:
                                key = 51;
                                break;
                            case 1:
                                key = 77;
                                break;
                            case 2:
                                key = 72;
                                break;
                            case 3:
                                key = 11;
                                break;
                            default:
                                key = 43;
                        }
                        chars[index] = (char) (c ^ key);
                        counter++;
                        index = limit;
                    } while (limit == 0);
                    decoding = 0;
                    continue;
                }
                if (index <= counter) {
                    String value = UiHelpers.internChars(chars);
                    // step starts at -1, so the first string fills slot 0 and the second fills
                    // slot 1, after which the table is published.
                    if (step != 0) {
                        decoded[slot] = value;
                        step = 0;
                        slot = 1;
                        encoded = "";
                        break;
                    }
                    decoded[slot] = value;
                    strings = decoded;
                    break outer;
                }
                limit = index;
                index = counter;
                decoding = 1;
            }
        }
    }

    public JsonResponse(RequestExecutor executor, String input, String urlTemplate) {
        super(executor, null);
        // The retry flag is read once at the start, and the pending-count increment below depends
        // on that value.
        int active = RequestExecutor.retryFlag;
        this.context = executor;
        String template = Formats.lookup(Templates.defaultTemplate, KindEnum.defaultKind);
        // Widening to long before Math.abs keeps the number non-negative even for
        // Integer.MIN_VALUE: -2147483648 becomes 2147483648.
        this.label = String.format(template, new Object[]{
                input,
                Long.valueOf(Math.abs((long) executor.random.nextInt())),
                urlTemplate
        });
        this.revision = strings[1];
        AppLog.debugQuiet(RequestExecutor.tag, strings[0] + label);
        if (active != 0) {
            // pendingCount is static, so this increment is shared across all tasks.
            ++BaseTask.pendingCount;
        }
    }

    @Override
    public Object parse(InputStream stream) {
        try {
            // Fails with NullPointerException before the stream is consumed if no executor was
            // given.
            Objects.requireNonNull(this.context);
            byte[] buffer = DataUtil.readAll(stream);
            JSONObject parsed = null;
            try {
                String json = new String(buffer, RequestExecutor.messages[1]);
                parsed = new JSONObject(json);
                return parsed;
            } catch (JSONException e) {
                AppLog.debugThrowable(RequestExecutor.tag, RequestExecutor.messages[0], e);
            }
            return parsed;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erased cast: the caught throwable, checked or not, is rethrown as is.
        throw (T) thrown;
    }
}
