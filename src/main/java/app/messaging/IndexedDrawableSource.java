/*
 * Ties a DrawableBundle to one index, so getDefaultDrawable and withDrawable both call the bundle
 * with that same stored index.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

/** {@link DrawableSource} bound to a fixed index of a {@link DrawableBundle}. */
public final class IndexedDrawableSource implements DrawableSource {
  public final DrawableBundle source;
  public final int index;

  public IndexedDrawableSource(DrawableBundle source, int index) {
    this.source = source;
    this.index = index;
  }

  @Override
  public Drawable getDefaultDrawable() {
    return source.getDrawable(index);
  }

  @Override
  public Drawable withDrawable(Drawable drawable) {
    return source.wrapDrawable(drawable, index);
  }
}
