package app.core;

import android.graphics.drawable.Drawable;
import android.view.View;

import shared.graphics.DrawableWrappers;

import java.lang.reflect.Method;

/**
 * Wraps the drawable of a view binding and applies a painter to it.
 */
public class ViewDrawableAdapter<V extends View> implements TextBinding {

  public TextBinding<Drawable, V> drawableAdapter;

  public Painter delegate;

  @Override
  public Object getDrawable(Object obj) {
    final View view = (View) obj;
    return DrawableWrappers.wrap((Drawable) ((TextBinding) drawableAdapter).getDrawable(view));
  }

  @Override
  public void apply(Object obj, Object target) {
    applyStyle((V) obj, (BaseDisplay) target);
  }

  public ViewDrawableAdapter(Painter delegate,
      TextBinding<Drawable, V> drawableStyler) {
    this.delegate = delegate;
    this.drawableAdapter = drawableStyler;
  }

  public void applyStyle(V view, BaseDisplay decorator) {
    final BaseDisplay drawable = DrawableWrappers.wrap(drawableAdapter.getDrawable(view));
    drawable.setPainter(delegate);
    drawableAdapter.apply(view, decorator.combine(drawable));
  }

  @Override
  public Class<V> getViewClass() {
    return drawableAdapter.getViewClass();
  }

  @Override
  public Method getMethod() throws NoSuchMethodException {
    return drawableAdapter.getMethod();
  }
}
