/*
 * Holds a MutableStateHolder and seven one-argument callbacks named first through seventh,
 * declared out of order.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class CallbackBundle3 {
  public MutableStateHolder state;

  public Function1 second;

  public Function1 fourth;

  public Function1 first;

  public Function1 third;

  public Function1 sixth;

  public Function1 fifth;

  public Function1 seventh;
}
