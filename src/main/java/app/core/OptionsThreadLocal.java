package app.core;

public class OptionsThreadLocal extends ThreadLocal<Options> {

  public OptionsThreadLocal(OptionsSource source) {
  }

  // SYMBOLS
  @Override
  public Options initialValue() {
    return new Options(null);
  }
}
