package app.messaging;

import kotlin.jvm.functions.Function1;

/**
 * Returns the item at the captured index from the given ItemProvider, whatever the value of $t.
 */
public final class ThreadIndexLookup extends LambdaBase implements Function1 {
  public final int $t;
  public final int index;

  public ThreadIndexLookup(int index, int t) {
    super(1);
    $t = t;
    this.index = index;
  }

  @Override
  public Object invoke(Object p1) {
    return ((ItemProvider) p1).getItem(index);
  }
}
