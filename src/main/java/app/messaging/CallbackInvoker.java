package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Mode 0 calls one of two callbacks with the index, chosen by useFlag; any other mode
// binds the item through the thread header renderer's title provider.
public final class CallbackInvoker extends LambdaBase implements Function1 {
  public final int index;
  public final boolean useFlag;
  public final int mode;
  public final Object fallbackCallback;
  public final Object primaryCallback;

  public CallbackInvoker(int index, int mode, Object primaryCallback, Object fallbackCallback, boolean useFlag) {
    super(1);
    this.mode = mode;
    this.fallbackCallback = fallbackCallback;
    this.primaryCallback = primaryCallback;
    this.useFlag = useFlag;
    this.index = index;
  }

  @Override
  public Object invoke(Object received) {
    // A non-zero mode reuses the fields: fallbackCallback is a ThreadHeaderRenderer and
    // primaryCallback an ItemHolder2. The received argument is ignored.
    if (mode != 0) {
      ThreadHeaderRenderer recv = (ThreadHeaderRenderer) fallbackCallback;
      recv.titleProvider.bind((ItemHolder2) primaryCallback, index, useFlag, recv.threadKey.currentValue());
    } else {
      // useFlag true calls primaryCallback, false calls fallbackCallback.
      ViewHelpers.invokeWithIndex((Function1) (useFlag ? primaryCallback : fallbackCallback), index);
    }
    return Unit.INSTANCE;
  }
}
