package app.core;

import android.graphics.drawable.Drawable;
import android.view.View;



import java.lang.reflect.Method;

/**
 * Wraps the drawable of a view binding and applies a painter to it.
 */
public class ViewDrawableAdapter<V extends View> implements TextBinding {

  public TextBinding<Drawable, V> drawableAdapter;

  public Painter delegate;

  @Override
  public Object getValue(Object obj) {
    final View view = (View) obj;
    return BaseDisplay.wrap((Drawable) ((TextBinding) drawableAdapter).getValue(view));
  }

  @Override
  public void setValue(Object obj, Object target) {
    applyStyle((V) obj, (BaseDisplay) target);
  }

  public ViewDrawableAdapter(Painter delegate,
      TextBinding<Drawable, V> drawableStyler) {
    this.delegate = delegate;
    this.drawableAdapter = drawableStyler;
  }

  public void applyStyle(V view, BaseDisplay decorator) {
    final BaseDisplay drawable = BaseDisplay.wrap(drawableAdapter.getValue(view));
    drawable.setPainter(delegate);
    drawableAdapter.setValue(view, decorator.combine(drawable));
  }

  @Override
  public Class<V> viewType() {
    return drawableAdapter.viewType();
  }

  @Override
  public Method getMethod() throws NoSuchMethodException {
    return drawableAdapter.getMethod();
  }
}
