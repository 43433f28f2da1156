/*
 * Wraps a StateListDrawable and reaches its per-state entries (state count, state set and child
 * drawable) through methods looked up once by reflection. attach() passes each child drawable,
 * wrapped again through InsetDrawableFactory.wrap, to the cache. createDrawable() builds a new
 * StateListDrawable from this drawable's entries plus, for each requested state set, the matching
 * entry from a theme wrapper. It throws SetupException if the theme is another type or lacks a
 * requested set. Each accessor checks isSupported() first and rethrows reflection failures as
 * WrappedRuntimeException.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import app.ui.UiHelpers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Wraps a StateListDrawable and reads its state sets and child drawables through reflection. */
public class StateListWrapper extends InsetDrawableFactory {
  public static final String tag = StateListWrapper.class.getSimpleName();

  public static final String[] strings3 = { decode(""), decode(""), decode(""), decode("") };

  public StateListDrawable drawable;
  /**
   * The constructor copies the list into an unmodifiable list, but the int arrays inside it are
   * still shared with the caller.
   */
  public List<int[]> stateSets;

  public static Method getStateCountMethod;
  public static Method getStateSetMethod;
  public static Method getStateDrawableMethod;
  static {
    // Only public methods are found by getMethod. If any lookup fails, the remaining fields stay
    // null, isSupported() returns false and every accessor throws MissingApiException.
    try {
      getStateCountMethod = StateListDrawable.class.getMethod(decode(""));
      getStateSetMethod = StateListDrawable.class.getMethod(decode(""), int.class);
      getStateDrawableMethod = StateListDrawable.class.getMethod(decode(""), int.class);
    } catch (NoSuchMethodException e) { // Missing methods stay null; isSupported() then reports false.
    }
  }

  public StateListWrapper(BoundsHolder manager, StateListDrawable drawable, List<int[]> stateSets) {
    super(manager);
    this.drawable = drawable;
    this.stateSets = Collections.unmodifiableList(new ArrayList<>(stateSets));
  }

  public static boolean isSupported() {
    return getStateCountMethod != null && getStateSetMethod != null && getStateDrawableMethod != null;
  }

  @Override public String getLabel() {
    return strings3[0];
  }

  @Override public void attach(DrawableCache cache) {
    // Shared flag; when set, each loop stops after one pass.
    int branchKey = InsetDrawableFactory.branchKey;
    try {
      if (!isSupported()) throw new MissingApiException();

      // Children are gathered first and attached in a second loop, so a reflection failure while
      // reading stops before any child is attached.
      List<Drawable> children = new ArrayList<>();
      for (int i = 0, c = getStateCount(); i < c; i++) {
        children.add(getStateDrawable(i));
        if (branchKey != 0) {
          BaseTask.branchCount++;
          break;
        }
      }

      for (Drawable child : children) {
        InsetDrawableFactory.wrap(child).attach(cache);
        if (branchKey != 0) break;
      }
    } catch (WrappedRuntimeException e) {
      // Reflection failures from the accessors are logged, and attach then returns normally.
      AppLog.message(tag, strings3[1]);
    }
  }

  @Override public Drawable createDrawable(InsetDrawableFactory theme) {
    // Shared flag; when set, each loop stops after one pass.
    int branchKey = InsetDrawableFactory.branchKey;
    // With no requested state sets, the wrapped drawable is returned as is and the theme is not
    // checked.
    if (stateSets.isEmpty()) return drawable;

    if (!(theme instanceof StateListWrapper)) {
      throw new SetupException(strings3[3] + theme);
    }

    StateListWrapper stateListTheme = (StateListWrapper) theme;
    int fillKey = InsetDrawableFactory.branchKey;
    StateListDrawable instance = new StateListDrawable();

    // This drawable's own entries are added first. StateListDrawable uses the first matching
    // entry, so if both drawables hold {pressed}, this drawable's pressed child wins over the
    // theme's.
    for (int i = 0; i < getStateCount(); i++) {
      instance.addState(getStateSet(i), getStateDrawable(i));
      if (fillKey != 0) break;
    }

    for (int[] stateSet : stateSets) {
      boolean found = false;
      for (int i = 0; i < stateListTheme.getStateCount(); i++) {
        // Arrays.equals compares both order and content, so a requested {a, b} does not match a
        // theme set of {b, a}.
        if (Arrays.equals(stateListTheme.getStateSet(i), stateSet)) {
          instance.addState(stateSet, stateListTheme.getStateDrawable(i));
          found = true;
          break;
        }
        if (branchKey != 0) break;
      }
      if (!found) {
        // A requested state set missing from the theme aborts the whole build, and no partial
        // drawable is returned.
        throw new SetupException(strings3[2] + Arrays.toString(stateSet));
      }
      if (branchKey != 0) return instance;
    }

    return instance;
  }

  public int getStateCount() {
    if (!isSupported()) throw new MissingApiException();
    try {
      return (Integer) getStateCountMethod.invoke(drawable);
    } catch (IllegalAccessException e) {
      // Both checked reflection failures become one unchecked type, so attach can catch a single
      // exception class.
      throw new WrappedRuntimeException(e);
    } catch (InvocationTargetException e) {
      throw new WrappedRuntimeException(e);
    }
  }

  public int[] getStateSet(int i) {
    if (!isSupported()) throw new MissingApiException();
    try {
      return (int[]) getStateSetMethod.invoke(drawable, i);
    } catch (IllegalAccessException e) {
      throw new WrappedRuntimeException(e);
    } catch (InvocationTargetException e) {
      throw new WrappedRuntimeException(e);
    }
  }

  public Drawable getStateDrawable(int i) {
    if (!isSupported()) throw new MissingApiException();
    try {
      return (Drawable) getStateDrawableMethod.invoke(drawable, i);
    } catch (IllegalAccessException e) {
      throw new WrappedRuntimeException(e);
    } catch (InvocationTargetException e) {
      throw new WrappedRuntimeException(e);
    }
  }

  // Restores an encoded string by XOR with a repeating five-value key.
  private static String decode(String encoded) {
    char[] chars = encoded.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      int k = i % 5;
      chars[i] = (char) (chars[i] ^ (k != 0 ? k != 1 ? k != 2 ? k != 3 ? 8 : 98 : 29 : 40 : 76));
    }
    return UiHelpers.internChars(chars);
  }
}
