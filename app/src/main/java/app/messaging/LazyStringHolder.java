/*
 * A String paired with a Kotlin Function0; storing the function does not invoke it.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class LazyStringHolder {

  public String string;
  public Function0 function0;
}
