/*
 * Holds left and right drawables with cached EdgeDrawable values, an EdgeConfig, a context, a
 * ServiceLocator7 and a change callback.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;

public final class EdgeDrawableState {
  public Drawable right;

  /**
   * Declared volatile, as is leftCache, so a cache value written on one thread is seen by readers
   * on other threads without locking.
   */
  public volatile EdgeDrawable rightCache;

  public Function0 onChange;

  public Context context;

  public Drawable left;

  public ServiceLocator7 helper;

  public EdgeConfig config;

  public volatile EdgeDrawable leftCache;
}
