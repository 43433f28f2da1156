/*
 * Each thread lazily gets its own Options, built with a null argument.
 */
package app.core;

public class OptionsThreadLocal extends ThreadLocal<Options> {

  public OptionsThreadLocal(ContextHolder source) {
  }

  // SYMBOLS
  @Override
  public Options initialValue() {
    return new Options(null);
  }
}
