/*
 * Links a named property to a view through a Converter, which maps between source type S and
 * view-side type T, and a TextBinding, which reads and writes T on views of its view type.
 * readValue checks the view type, reads the value and converts it back to S. update checks the
 * value class and the view type, converts forward and writes to the view, and it logs failures
 * rather than throwing them. registerMethod adds a method declared on the view type to a RuleSet
 * while the HookBridge is active. Format strings and log text come from the messages table.
 */
package app.core;

import android.view.View;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import app.ui.UiHelpers;

/**
 * A binding between a property and the matching UI control.
 */
public class PropertyBinding<S, T, V> {
    /**
     * Log tag used by update and registerMethod.
     */
    public static final String TAG = PropertyBinding.class.getSimpleName();

    public String name;
    public JsonValueType<S> sourceType;
    public Converter<S, T> converter;
    public TextBinding<T, V> viewAccessor;
    public List<Method> methods = new ArrayList<>();

    public PropertyBinding(String name, JsonValueType<S> sourceType,
                           Converter<S, T> converter, TextBinding<T, V> viewAccessor) {
        this.name = name;
        this.sourceType = sourceType;
        this.converter = converter;
        this.viewAccessor = viewAccessor;
    }

    /**
     * Throws JSONException when v is not an instance of the accessor's view type. Otherwise it
     * returns the converted value.
     */
    public S readValue(View v) throws JSONException {
        if (!viewAccessor.viewType().isInstance(v))
        {
            // sneakyThrow never returns, and the leading throw tells the compiler this branch ends
            // here.
            throw sneakyThrow(new JSONException(String.format(messages[3], name, viewAccessor.viewType(), v)));
        }
        return converter.convertBack(
            viewAccessor.getValue(viewAccessor.viewType().cast(v)));
    }

    /**
     * Every JSONException and SetupException raised inside is caught and logged, so callers never
     * see a failure from this method.
     */
    public void update(View v, Object o) {
        try {
            Class<S> sourceClass;
            try {
                sourceClass = sourceType.valueClass;
                if (!sourceClass.isInstance(o)) {
                    throw new JSONException(String.format(messages[6], name,
                        sourceType.valueClass, o, o.getClass()));
                }
            } catch (JSONException e) {
                // The inner catches rethrow unchanged, so each check failure reaches the outer
                // handler.
                throw e;
            }
            try {
                if (!viewAccessor.viewType().isInstance(v)) {
                    throw new JSONException(String.format(messages[5], name, viewAccessor.viewType(), v));
                }
            } catch (JSONException e) {
                throw e;
            }
            // Both casts follow the isInstance checks above, so they cannot fail here. The value
            // is converted from S to T before it is written.
            viewAccessor.setValue(viewAccessor.viewType().cast(v),
                converter.convert(
                    sourceClass.cast(o)));
        } catch (JSONException e) {
            // A failed type check is logged with the property name, using messages[4].
            AppLog.infoThrowableLogged(TAG, String.format(messages[4], name), e);
        } catch (SetupException e) {
            // A SetupException from converting or writing the value is logged with messages[7].
            AppLog.infoThrowableLogged(TAG, String.format(messages[7], name), e);
        }
    }

    /**
     * This does anything only when isBridgeActive returns true, and it returns this either way so
     * calls can be chained.
     */
    public PropertyBinding registerMethod(RuleSet ruleSet, String methodName, Class<?>... parameterTypes) {
        if (HookBridge.isBridgeActive()) {
            try {
                // getDeclaredMethod finds only methods declared on the view class itself, not
                // inherited ones. A missing method is logged as a warning and nothing is added.
                Method method = viewAccessor.viewType().getDeclaredMethod(methodName, parameterTypes);
                ruleSet.addMethod(this, method);
            } catch (NoSuchMethodException e) {
                AppLog.warn(TAG, messages[1] + methodName
                    + messages[2] + viewAccessor.viewType());
            } finally {
                // releaseBridge runs whether or not the lookup succeeded, but only on the path
                // where the bridge was reported active.
                HookBridge.releaseBridge();
            }
        }
        return this;
    }

    @Override
    public String toString()
    {
        // The result joins the name, messages[0] and the source type.
        return name + messages[0] + sourceType;
    }

    public static <V> PropertyBinding<Number, Integer, V> create(String name,
        JsonNumberValue sourceType, TextBinding<Integer, V> viewAccessor)
    {
        // NumberConverter is built from sourceType.value and maps the Number source to the Integer
        // that the accessor expects.
        return new PropertyBinding<>(name, sourceType, new NumberConverter(sourceType.value),
                viewAccessor);
    }

    public static <V> PropertyBinding<Number, Integer, V> createForClass(String name,
        JsonNumberValue sourceType, Class<V> viewClass)
    {
        // ReflectiveProperty reads and writes an int property of viewClass, found by the binding's
        // own name.
        return create(name, sourceType, new ReflectiveProperty<>(
                viewClass, int.class, name));
    }

    /**
     * The cast to E is erased at runtime, so the throwable is thrown as is, with no
     * checked-exception declaration forced on callers. The RuntimeException return type lets
     * callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    public static final String[] messages;

    // Decodes the XOR-obfuscated string table.
    static {
        String[] decoded = new String[8];
        String encoded = "";
        int step = -1;
        int slot = 0;
        outer: while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int index = 0;
            int end = 0;
            int keyIndex = 0;
            int xorPass;
            if (length <= 1) {
                end = length;
                xorPass = 1;
            } else {
                index = length;
                keyIndex = 0;
                xorPass = 0;
            }
            // Same slot-filling scheme as the other table, with eight entries.
            inner: while (true) {
                if (xorPass != 0) {
                    keyIndex = index;
                    do {
                        char ch = chars[index];
                        int keySlot = keyIndex % 5;
                        // The key constant is chosen by keyIndex modulo 5.
                        chars[index] = (char) (ch ^ (keySlot != 0 ? keySlot != 1 ? keySlot != 2 ? keySlot != 3 ? 111 : 47 : 69 : 61 : 70));
                        keyIndex++;
                        index = end;
                    } while (end == 0);
                    xorPass = 0;
                    continue;
                }
                if (index <= keyIndex) {
                    String value = UiHelpers.internChars(chars);
                    // step -1 reaches default and fills slot 0. Each later case fills the next
                    // slot, so slots 0 through 7 are filled in order, and case 6 fills slot 7 and
                    // publishes the array.
                    switch (step) {
                        case 0:
                            decoded[slot] = value;
                            slot = 2;
                            encoded = "";
                            step = 1;
                            break inner;
                        case 1:
                            decoded[slot] = value;
                            slot = 3;
                            encoded = "";
                            step = 2;
                            break inner;
                        case 2:
                            decoded[slot] = value;
                            step = 3;
                            slot = 4;
                            // Cases 2 and 5 leave only the switch. The statements after it then
                            // reset encoded and leave the inner loop, the same as the other cases.
                            break;
                        case 3:
                            decoded[slot] = value;
                            slot = 5;
                            encoded = "";
                            step = 4;
                            break inner;
                        case 4:
                            decoded[slot] = value;
                            slot = 6;
                            encoded = "";
                            step = 5;
                            break inner;
                        case 5:
                            decoded[slot] = value;
                            step = 6;
                            slot = 7;
                            break;
                        case 6:
                            decoded[slot] = value;
                            // The array is published only after all eight slots are set.
                            messages = decoded;
                            break outer;
                        default:
                            decoded[slot] = value;
                            slot = 1;
                            encoded = "";
                            step = 0;
                            break inner;
                    }
                    // Reached only from cases 2 and 5, this clears the input before the next
                    // round.
                    encoded = "";
                    break;
                }
                end = index;
                index = keyIndex;
                xorPass = 1;
            }
        }
    }
}
