/*
 * Handles a ready AnimatedAlpha in one of two ways chosen by type. A nonzero type binds the view
 * to the stored binding and ignores the handle; type 0 treats binding as a Function1, applies it
 * to the handle's value and stores the result in the AnimatedAlpha unwrapped from view.
 */
package app.messaging;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewConsumer implements ResultListener7 {

  public final int type;
  public final Object binding;
  public final Object view;

  public ViewConsumer(Object view, Object binding, int type) {
    this.type = type;
    this.binding = binding;
    this.view = view;
  }

  @Override
  public final void onResultReady(AnimatedAlpha handle) {
    if (type != 0) {
      AnimatedAlpha b = (AnimatedAlpha) binding;
      ViewBinder.bind((View) view, b);
    } else {
      // Only this branch reads the handle, so only here is a null handle rejected.
      Preconditions2.checkNotNull(handle);
      ((AnimatedAlpha) DrawableFactory.unwrap(view)).set(((Function1) binding).invoke(handle.value));
    }
  }
}
