/*
 * Mounts a recycler view state and returns a MountResult holding a follow-up lambda. It reads a
 * thread flag from the behaviour's mount data. It then binds the item touch listener, snap helper,
 * touch interceptor, events controller, scroll listeners, refresh callback and pull-to-refresh
 * flag onto the given view state through RecyclerViewBinder. The same listeners, controller and
 * view state are captured in the returned BranchingLambda2.
 */
package app.messaging;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class RecyclerSetupLambda extends LambdaBase implements SuspendFunction2 {
   public final Dispatcher4 $this_CollectionPrimitiveViewMountBehavior;
   public final SectionsViewLogger $sectionsViewLogger;
   public final boolean $pullToRefreshEnabled;
   public final Function0 $onRefresh;
   public final List $onScrollListeners;
   public final TouchTargetResolver $touchInterceptor;
   public final TouchInterceptor4 $itemTouchListener;
   public final ComponentScope2 $snapHelper;
   public final EventsControllerBase $recyclerEventsController;

   public RecyclerSetupLambda(TouchInterceptor4 itemTouchListener, ComponentScope2 snapHelper, Dispatcher4 behavior, TouchTargetResolver touchInterceptor, EventsControllerBase recyclerEventsController, List onScrollListeners, Function0 onRefresh, boolean pullToRefreshEnabled) {
      super(2);
      this.$this_CollectionPrimitiveViewMountBehavior = behavior;
      this.$sectionsViewLogger = null;
      this.$pullToRefreshEnabled = pullToRefreshEnabled;
      this.$onRefresh = onRefresh;
      this.$onScrollListeners = onScrollListeners;
      this.$touchInterceptor = touchInterceptor;
      this.$itemTouchListener = itemTouchListener;
      this.$snapHelper = snapHelper;
      this.$recyclerEventsController = recyclerEventsController;
   }

   @Override
   public Object invoke(Object a, Object b) {
      ViewState viewState = (ViewState)b;
      // Both arguments must be non-null, and only the second is used, as the view state.
      Preconditions2.checkNotNull(a);
      Preconditions2.checkValueNotNull(viewState);
      // The thread flag is read on every mount from the behaviour's mount data rather than
      // captured, so it reflects the config at mount time.
      boolean isOnModularSyncThread = ((MountScope)this.$this_CollectionPrimitiveViewMountBehavior.mountData).context.config.isOnModularSyncThread;
      boolean pullToRefreshEnabled = this.$pullToRefreshEnabled;
      Function0 onRefresh = this.$onRefresh;
      List scrollListeners = this.$onScrollListeners;
      TouchTargetResolver touchInterceptor = this.$touchInterceptor;
      RecyclerViewBinder.bind(this.$itemTouchListener, this.$snapHelper, touchInterceptor, this.$recyclerEventsController, viewState, scrollListeners, onRefresh, pullToRefreshEnabled, isOnModularSyncThread);
      EventsControllerBase eventsController = this.$recyclerEventsController;
      List unmountScrollListeners = this.$onScrollListeners;
      TouchInterceptor4 itemTouchListener = this.$itemTouchListener;
      // The returned lambda captures the same scroll listener list, item touch listener and events
      // controller that were just bound, together with this view state.
      BranchingLambda2 onUnmountLambda = new BranchingLambda2(2, unmountScrollListeners, itemTouchListener, viewState, eventsController);
      return new MountResult(onUnmountLambda);
   }
}
