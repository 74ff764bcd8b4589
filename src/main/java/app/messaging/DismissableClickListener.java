package app.messaging;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click handler that can selectively trigger the enclosed callback based on the state of a
 * specified object
 */
public final class DismissableClickListener implements ViewClickListener {
  public final boolean alwaysInvoke;
  public final boolean invokeWhenSet;
  public final ActionHolder owner;

  public DismissableClickListener(
      ActionHolder owner, boolean alwaysInvoke, boolean invokeWhenSet) {
    this.alwaysInvoke = alwaysInvoke;
    this.invokeWhenSet = invokeWhenSet;
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    // alwaysInvoke takes precedence. With both flags false, a click never invokes the callback.
    if (alwaysInvoke) {
      internalCall();
    } else if (invokeWhenSet && owner.target != null) {
      internalCall();
    }
  }

  /**
   * Invokes the owner's callback if one is set.
   */
  private void internalCall() {
    // The callback is read at click time, so setting or clearing it later takes effect.
    Function0<Unit> cb = owner.callback;
    if (cb != null) {
      cb.invoke();
    }
  }
}
