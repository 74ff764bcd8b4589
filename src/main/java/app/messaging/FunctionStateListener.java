/*
 * Adapts a Kotlin two-argument function to the scroll-state listener interface. Equality and hash
 * code come from that function, so two listeners wrapping equal lambdas compare as equal.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.Function;
import android.view.View;

/**
 * ScrollStateListener that delegates to a {@link BinaryFunction}.
 */
public final class FunctionStateListener implements kotlin.jvm.internal.FunctionAdapter, ScrollStateListener {
  public final Function2 function;

  public FunctionStateListener(Function2 function) {
    this.function = function;
  }

  @Override
  public final void onStateChanged(View view, int state) {
    ViewHelpers.invokeWithIndex(view, function, state);
  }

  @Override
  public final boolean equals(Object object) {
    // Only objects that are both scroll-state listeners and function adapters can be equal, and
    // then only when their wrapped functions are equal.
    if ((object instanceof ScrollStateListener) && (object instanceof kotlin.jvm.internal.FunctionAdapter)) {
      return function.equals(((kotlin.jvm.internal.FunctionAdapter) object).getFunctionDelegate());
    }
    return false;
  }

  @Override
  public final Function getFunctionDelegate() {
    return function;
  }

  @Override
  public final int hashCode() {
    return function.hashCode();
  }
}
