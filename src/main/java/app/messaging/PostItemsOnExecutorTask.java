/*
 * Hands item work to the adapter's executor: each call resolves that executor and submits an
 * ItemRunnable with the view, adapter, items, pass, width and layout-direction flag, then returns
 * without waiting for it.
 */
package app.messaging;

import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PostItemsOnExecutorTask extends LambdaBase implements Function0 {
  public final boolean isRTL;
  public final int width;
  public final CardStackAdapter adapter;
  public final List items;
  public final int pass;
  public final ItemView view;

  public PostItemsOnExecutorTask(ItemView itemView, CardStackAdapter cardStackAdapter, List list, int i, int i2, boolean z) {
    super(0);
    this.adapter = cardStackAdapter;
    this.items = list;
    this.pass = i;
    this.view = itemView;
    this.width = i2;
    this.isRTL = z;
  }

  @Override // kotlin.jvm.functions.Function0
  public Object invoke() {
    CardStackAdapter cardStackAdapter = this.adapter;
    // The executor is looked up anew on each call rather than stored.
    Executor executor = ServiceLocator7.getExecutor(cardStackAdapter.executorSource);
    executor.execute(new ItemRunnable(
        this.view, cardStackAdapter, this.items, this.pass, this.width, this.isRTL));
    return Unit.INSTANCE;
  }
}
