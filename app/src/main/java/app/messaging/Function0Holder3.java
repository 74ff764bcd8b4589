/*
 * Immutable reference to a Kotlin Function0, supplied at construction and not invoked here.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class Function0Holder3 {
  public final Function0 function;

  public Function0Holder3(Function0 function) {
    this.function = function;
  }
}
