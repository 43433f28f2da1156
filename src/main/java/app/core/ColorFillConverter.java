/*
 * Converts an Integer color to a ColorFill built with a null first argument, and reads the color
 * field back in convertBack.
 */
package app.core;

public class ColorFillConverter implements Converter {
  @Override
  public Object convertBack(Object target) {
    return ((ColorFill) target).color;
  }

  @Override
  public Object convert(Object source) {
    // A source that is not an Integer throws ClassCastException here.
    Integer color = (Integer) source;
    return new ColorFill(null, color);
  }

  @Override
  public Class<Integer> getSourceClass() {
    return Integer.class;
  }

  @Override
  public Class<ColorFill> getTargetClass() {
    return ColorFill.class;
  }
}
