/*
 * Resolves a condition by turning a stored key into a URL and returning the set of strings grouped
 * under that URL in the current view state. run looks the key up in the state's meta values,
 * passes it with the state's options and version to FilterRule.buildUrl, and uses the result as
 * the key into the state's groups. URL or encoding failures are logged and yield null. load writes
 * the key into a JSON object when it is non-empty, and reset has no state to clear.
 */
package app.core;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.UiHelpers;

public class FormFieldResolver extends BaseCondition {
    /**
     * Three entries: index 0 is the JSON name load writes the key under; 1 and 2 are the log
     * messages for a malformed URL and an unsupported encoding in run.
     */
    public static final String[] errorMessages;
    /**
     * Name looked up in the evaluation's meta values to get the input for the URL; it is also what
     * load writes out.
     */
    public String key;

    // Decodes the obfuscated string table.
    static {
        String[] decoded = new String[3];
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
                        // The XOR key repeats every five positions, so the character at position 7
                        // uses the case 2 value.
                        switch (counter % 5) {
                            case 0:
                                key = 45;
                                break;
                            case 1:
                                key = 44;
                                break;
                            case 2:
                                key = 57;
                                break;
                            case 3:
                                key = 112;
                                break;
                            default:
                                key = 51;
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
                    // step starts at -1, so the decoded strings land in slots 0, 1 and 2 in that
                    // order, and the array is published only once slot 2 is set.
                    if (step != 0) {
                        if (step == 1) {
                            decoded[slot] = value;
                            errorMessages = decoded;
                            break outer;
                        }
                        decoded[slot] = value;
                        encoded = "";
                        step = 0;
                        slot = 1;
                    } else {
                        decoded[slot] = value;
                        encoded = "";
                        step = 1;
                        slot = 2;
                    }
                    break;
                }
                limit = index;
                index = counter;
                decoding = 1;
            }
        }
    }

    public FormFieldResolver(String key) {
        super(null);
        this.key = key;
    }

    @Override
    public Object run(ViewState evaluation) {
        Map<String, Set<String>> groups = evaluation.groups;
        // A null or empty groups map returns null before any URL is built, so no lookup or logging
        // happens.
        if (groups != null && !groups.isEmpty()) {
            try {
                String url = FilterRule.buildUrl(evaluation.meta.values.get(this.key), evaluation.options, evaluation.version);
                // Returns null when no group is stored under the built URL.
                return evaluation.groups.get(url);
            } catch (MalformedURLException e) {
                AppLog.logThrowable(FilterRule.tag, errorMessages[1], e);
            } catch (UnsupportedEncodingException e) {
                AppLog.logThrowable(FilterRule.tag, errorMessages[2], e);
            }
            // Both failure paths fall through to null, the same result as a missing group.
            return null;
        }
        return null;
    }

    @Override
    public void reset() {
    }

    @Override
    public void load(JSONObject object) throws JSONException {
        // Skips both a null and an empty key, leaving the object untouched.
        if (this.key != null && "".compareTo(this.key) != 0) {
            object.put(errorMessages[0], this.key);
        }

    }
}
