/*
 * Adapts a Kotlin two-argument function to the touch-target resolver interface so a lambda can act
 * as the resolver. Equality and hash code come from the wrapped function.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.Function;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * TouchTargetResolver that delegates to a {@link BinaryFunction} taking the RecyclerView and the MotionEvent.
 */
public final class FunctionTouchListener implements kotlin.jvm.internal.FunctionAdapter, TouchTargetResolver {
  public final Function2 function;

  public FunctionTouchListener(Function2 function) {
    Preconditions2.checkNotNull(function);
    this.function = function;
  }

  @Override
  public final TouchResult findItemForTouch(MotionEvent motionEvent, RecyclerView recyclerView) {
    // The function receives the RecyclerView first and the MotionEvent second, the reverse of this
    // method's parameter order, and its return value is cast to TouchResult.
    return (TouchResult) function.invoke(recyclerView, motionEvent);
  }

  @Override
  public final boolean equals(Object object) {
    // Only objects that are both touch-target resolvers and function adapters can be equal, and
    // then only when they wrap equal functions.
    if ((object instanceof TouchTargetResolver) && (object instanceof kotlin.jvm.internal.FunctionAdapter)) {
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
