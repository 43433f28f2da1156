package app.core;

public class FloatConverter implements Converter {
   @Override
   public Class<Float> getTargetClass() {
      return Float.class;
   }

   @Override
   public Class<Number> getSourceClass() {
      return Number.class;
   }

   @Override
   public Object convertBack(Object obj) {
      return (Float)obj;
   }

   @Override
   public Object convert(Object obj) {
      return ((Number)obj).floatValue();
   }
}
