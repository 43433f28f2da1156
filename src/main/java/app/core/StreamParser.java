/*
 * Configures a StreamParser2 for one request and parses response bodies through the session's
 * sink. The constructor builds the label from the id prefix, the session's user agent, strings[1]
 * and the absolute value of a random int, then sets description and revision. parse delegates to
 * session.sink.read and rethrows failures unchanged, first turning a ConfigException2 into an
 * IOException.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

import app.ui.UiHelpers;

public class StreamParser extends StreamParser2 {
    public static final String[] strings;

    public final RequestExecutor session;

    public StreamParser(RequestExecutor session, String idPrefix, String description) {
        super(session, null);

        int attempt = RequestExecutor.retryFlag;
        this.session = session;
        // Widening to long before Math.abs keeps the suffix non-negative even for
        // Integer.MIN_VALUE: -2147483648 becomes 2147483648, which an int abs cannot represent.
        label = UiHelpers.newBuilder(idPrefix).append(session.userAgent).append(strings[1]).append(Math.abs((long) session.random.nextInt())).toString();
        this.description = description;
        revision = strings[0];

        if (BaseTask.mode != 0) {
            RequestExecutor.retryFlag = attempt + 1;
        }
    }

    @Override
    public Object parse(InputStream inputStream) {
        try {
            try {
                return session.sink.read(inputStream);
            } catch (ConfigException2 e) {
                // The sink's own exception type is wrapped so it surfaces as an IOException; the
                // outer catch then rethrows that without further wrapping.
                throw new IOException(e);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    static {
        String[] decoded = new String[2];
        decoded[0] = decode("");
        decoded[1] = decode("");
        strings = decoded;
    }

    // Strings are stored XOR-masked with a five-value rolling key.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 37;
                    break;
                case 1:
                    key = 34;
                    break;
                case 2:
                    key = 89;
                    break;
                case 3:
                    key = 76;
                    break;
                default:
                    key = 49;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return UiHelpers.internChars(chars);
    }

    /**
     * The unchecked generic cast lets checked exceptions leave parse without being declared; it
     * never returns normally, so callers write throw before it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T)t;
    }
}
