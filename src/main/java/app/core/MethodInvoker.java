/*
 * Task that calls a static method through reflection, passing the stored request fields, the
 * owner's session and the parts of the options in a fixed order. The Integer it returns is stored
 * in MethodTracer.invokeResult. Reflection failures go to the owner's reporter with a stack trace
 * and one of two messages, and are not rethrown.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.ui.UiHelpers;

public class MethodInvoker extends BaseTask {
    /**
     * In run, index 0 is used for InvocationTargetException and index 1 for
     * IllegalAccessException.
     */
    public static final String[] messages;
    public final Method method;
    public final MethodTracer owner;
    public final long requestId;
    public final long sequence;
    public final long startOffset, endOffset, lengthLimit, deadline, maxSize, batchId;
    public final String tag, name;
    public final String key, path;
    public final int mode;
    public final boolean enabled;
    public final ArtMode options;

    static {
        // Two slots, index 0 then index 1; the second pass publishes messages.
        String[] decoded = new String[2];
        String encoded = "";
        int state = -1;
        int index = 0;
        outer:
        while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos = 0;
            int end = 0;
            int counter = 0;
            int pending;
            if (length <= 1) {
                end = length;
                pending = 1;
            } else {
                pos = length;
                counter = 0;
                pending = 0;
            }
            while (true) {
                if (pending != 0) {
                    counter = pos;
                    do {
                        char ch = chars[pos];
                        int slot = counter % 5;
                        // Slot 1 gets 113, slot 2 gets 12 and slot 3 gets 123, while slots 0 and 4
                        // keep the initial 44 because no branch matches them.
                        int mask = 44;
                        if (slot != 0) {
                            if (slot != 1) {
                                if (slot != 2) {
                                    if (slot == 3) {
                                        mask = 123;
                                    }
                                } else {
                                    mask = 12;
                                }
                            } else {
                                mask = 113;
                            }
                        }
                        chars[pos] = (char) (ch ^ mask);
                        counter++;
                        pos = end;
                    } while (end == 0);
                    pending = 0;
                    continue;
                }
                if (pos <= counter) {
                    String value = UiHelpers.internChars(chars);
                    if (state != 0) {
                        decoded[index] = value;
                        state = 0;
                        index = 1;
                        encoded = "";
                        break;
                    }
                    decoded[index] = value;
                    messages = decoded;
                    break outer;
                }
                end = pos;
                pos = counter;
                pending = 1;
            }
        }
    }

    /**
     * Fields are copied one to one; run passes them in a different order, inserting owner.session
     * between name and key.
     */
    public MethodInvoker(MethodTracer owner, Method method, long requestId, long sequence, long startOffset, long endOffset,
                         long lengthLimit, long deadline, long maxSize, long batchId,
                         String tag, String name, String key, String path, int mode, ArtMode options, boolean enabled) {
        super();
        this.owner = owner;
        this.method = method;
        this.requestId = requestId;
        this.sequence = sequence;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.lengthLimit = lengthLimit;
        this.deadline = deadline;
        this.maxSize = maxSize;
        this.batchId = batchId;
        this.tag = tag;
        this.name = name;
        this.key = key;
        this.path = path;
        this.mode = mode;
        this.options = options;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        try {
            // invoke with a null receiver needs a static method whose parameters match these 21
            // arguments in order. The result is cast to Integer, so any other return type throws
            // ClassCastException. The last argument is true only when SamplingGate.activeMode is
            // SampleRate.SAMPLED.
            MethodTracer.invokeResult = (Integer) this.method.invoke(null, this.requestId, this.sequence, this.startOffset, this.endOffset, this.lengthLimit, this.deadline, this.maxSize, this.batchId, this.tag, this.name, this.owner.session, this.key, this.path, this.mode, this.options.kind, this.options.level, this.options.start, this.options.end, this.options.step, this.enabled, SamplingGate.activeMode == SampleRate.SAMPLED);
        } catch (IllegalAccessException e) {
            this.owner.reporter.logError(MethodTracer.tag, true, messages[1], FileUtils.stackTraceToString(e));
        } catch (InvocationTargetException e2) {
            this.owner.reporter.logError(MethodTracer.tag, true, messages[0], FileUtils.stackTraceToString(e2));
        }
    }

}
