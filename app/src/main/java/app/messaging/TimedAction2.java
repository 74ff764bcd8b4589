/*
 * Holds a no-argument action, a one-argument callback, long delay and timeout values, a running
 * flag, a TimerHandler, a SuspendFunction2 and an untyped token.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TimedAction2 {
  public Object token;

  public Function0 action;

  public SuspendFunction2 state;

  public Function1 callback;

  public long timeout;

  public long delay;

  public boolean running;

  public TimerHandler handler;
}
