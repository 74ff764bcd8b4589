/*
 * Holds a TextPaint and text size, a TextLayoutHolder with a dirty flag, a MeasurerRef and an
 * owner held only weakly.
 */
package app.messaging;

import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextLayoutCache {
  public MeasurerRef measurer;

  public TextLayoutHolder layout;

  public boolean dirty;

  public WeakReference owner;

  public float textSize;

  public TextPaint paint;
}
