/*
 * Holds three unrelated deferred actions and runs one chosen by caseIndex, casting the five
 * untyped arguments to what that action needs. Index 0 registers a layout listener on a list owner
 * and returns a cleanup handle; index 1 binds an optional item collection, then opens the threads
 * or PYMK section of a header binder; any other index subscribes a query through the GraphQL
 * consistency client and returns its result. Arguments of the wrong type for the chosen index fail
 * with ClassCastException.
 */
package app.messaging;

import kotlin.jvm.functions.Function5;
import com.facebook.messaging.friending.plugins.growthpromotioninboxunit.hscrollviewbinder.GrowthPromotionHscrollViewBinderImplementation;
import com.facebook.pando.PandoGraphQLConsistencyJNI;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredActionTask2 extends LambdaBase implements Function0 {

  // Selects which of the merged lambda bodies runs.
  public final int caseIndex;

  public final Object arg0;
  public final Object arg1;
  public final Object arg2;
  public final Object arg3;
  public final Object arg4;

  /**
   * Parameter order is arg0, arg2, arg4, arg1, arg3, not the field order, so callers must follow
   * these positions.
   */
  public DeferredActionTask2(
      int caseIndex,
      Object arg0,
      Object arg2,
      Object arg4,
      Object arg1,
      Object arg3) {
    super(0);
    this.caseIndex = caseIndex;
    this.arg4 = arg4;
    this.arg0 = arg0;
    this.arg2 = arg2;
    this.arg1 = arg1;
    this.arg3 = arg3;
  }

  @Override
  public Object invoke() {
    switch (caseIndex) {
      case 0: {
        CommittedData collection = (CommittedData) arg1;
        SuspendFunction2 function = (SuspendFunction2) arg2;
        ItemHost itemListener = (ItemHost) arg3;
        Function5 presenter = (Function5) arg4;
        CollectionLayoutListener listener =
            new CollectionLayoutListener(itemListener, collection, function, presenter);

        ListOwner recyclerView = (ListOwner) arg0;
        recyclerView.listenerRegistry.register(listener);

        // The handle holds the same owner and listener that were registered above.
        return DrawableFactory.createCleanupHandle(
            new ItemTask(recyclerView, listener, 18));
      }

      case 1: {
        GrowthPromotionHscrollViewBinderImplementation headerBinder =
            (GrowthPromotionHscrollViewBinderImplementation) arg4;
        List unreadPntsThreads = (List) arg0;
        BadgeCount badgeSource = (BadgeCount) (BadgeSource) arg2;
        ItemList8 hscrollMessagesUnit = (ItemList8) arg1;
        ItemCollection itemCollection = (ItemCollection) arg3;

        // A null collection only skips this binding; the section logic below still runs.
        if (itemCollection != null) {
          BinderHolder binder = (BinderHolder) ServiceLocator7.getInstance(
              headerBinder.binderHolderProvider);
          BinderHolder.bind(BinderHelper.createBinder(
              itemCollection, 4, true), binder);
        }

        boolean hasThreads = DrawableFactory.isNonEmpty(unreadPntsThreads);
        int unseenCount = badgeSource.getCountInfo().count;
        ImmutableList hscrollRows = hscrollMessagesUnit.items;
        int pymkSize = 0;
        if(!(hscrollRows instanceof Collection && hscrollRows.isEmpty())) {
          Iterator iterator = hscrollRows.iterator();
          while (iterator.hasNext()) {
            if(((ListItem6) iterator.next()).type == ItemType2.PYMK) {
              pymkSize++;

              // Trips only if the count wraps past Integer.MAX_VALUE.
              if(pymkSize < 0) {
                IterationGuard.assertNoOverflow();
                throw ExceptionFactory.createAndThrow();
              }
            }
          }
        }

        // Threads win: with unread threads the threads section opens and the badge is hidden even
        // if PYMK rows exist; with none and, say, 3 PYMK rows, the PYMK section opens and the
        // badge gets the unseen count and 3; with neither, nothing happens.
        if(hasThreads) {
          ServiceLocator7.ensureOpen(
              headerBinder.threadsSectionProvider);
          ViewHider.hide(headerBinder.badgeView);
        }
        else if(pymkSize != 0) {
          ServiceLocator7.ensureOpen(
              headerBinder.pymkSectionProvider);
          BadgeUpdater.update(headerBinder.badgeView, CoroutineUtils.boxInt(unseenCount), CoroutineUtils.boxInt(pymkSize));
        }

        return Unit.INSTANCE;
      }

      // Index 2 and any unknown index both land here, so an out-of-range index is not rejected.
      case 2:
      default: {
        PandoGraphQLConsistencyJNI client = (PandoGraphQLConsistencyJNI) arg4;
        QueryTask query = (QueryTask) arg0;
        QueryContext params = (QueryContext) arg2;
        Executor executor = (Executor) arg1;
        Function1 callback = (Function1) arg3;

        return client.subscribeToBuilder(query, params, executor, callback);
      }
    }
  }
}
