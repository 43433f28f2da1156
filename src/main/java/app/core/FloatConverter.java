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
   public Object serialize(Object obj) {
      return (Float)obj;
   }

   @Override
   public Object deserialize(Object obj) {
      return ((Number)obj).floatValue();
   }
}
