/*
 * Turns a reflective call into an event. The first argument is read as a name, stored in a fresh
 * map under keys[1], and posted to the bridge's target as a VALUE event named by keys[0]. The
 * method and instance passed in play no part in the event.
 */
package app.core;

import java.lang.reflect.Method;
import java.util.HashMap;

import app.ui.UiHelpers;

public class EventInvocationHandler extends InvocationHandlerBase {

    public static final String[] keys;

    public final EventBus bridge;

    static {
        // XOR-decodes the obfuscated string table
        String[] encoded = {"", ""};
        char[] mask = {54, 94, 120, 46, 58};
        keys = new String[encoded.length];
        // Each table entry is decoded the same way, so keys is filled by index in the same order
        // as the encoded array.
        for (int n = 0; n < encoded.length; n++) {
            char[] chars = encoded[n].toCharArray();
            for (int k = 0; k < chars.length; k++) {
                // The mask repeats every five chars: char 5 is masked with mask[0], char 6 with
                // mask[1], and so on.
                chars[k] = (char) (chars[k] ^ mask[k % 5]);
            }
            keys[n] = UiHelpers.internChars(chars);
        }
    }

    public EventInvocationHandler(EventBus bridge, ValueCapture captureCallback) {
        this.bridge = bridge;
    }

    @Override
    public void invoke(Method method, Object instance, Object[] args) {
        // args must hold at least one element, and args[0] must be a String. A non-String throws
        // ClassCastException, and an empty array throws ArrayIndexOutOfBoundsException.
        String name = (String) args[0];
        HashMap<String,Object> fields = new HashMap<String,Object>();
        fields.put(keys[1], name);

        bridge.target.post(keys[0], EventType.VALUE, fields);
    }
}
