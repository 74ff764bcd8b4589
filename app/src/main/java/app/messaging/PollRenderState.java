/*
 * Holds a Job in data, a coroutine scope, click, select and change callbacks, a TaskConfig and a
 * TaskState2; ready is volatile, so a write on one thread is seen by readers on others.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PollRenderState {
  public Job data;

  public TaskState2 second;

  public CoroutineScope state;

  public Function0 onClick;

  public Function1 onSelect;

  public Function1 onChange;

  public TaskConfig first;

  public volatile boolean ready;
}
