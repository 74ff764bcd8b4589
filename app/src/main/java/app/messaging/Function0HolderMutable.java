/*
 * Mutable slot for a Kotlin Function0, null until a caller assigns it.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class Function0HolderMutable {
  public Function0 function;

  public Function0HolderMutable() {}

  public Function0HolderMutable(int i) {}
}
