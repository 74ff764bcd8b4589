/*
 * Computes one value on request from two stored objects and an int. invoke() switches on the kind
 * to resolve a theme spacing size, check that a browser snapshot is still current, report progress
 * as a fraction or as whole seconds, remove one item from a list held in Compose state, or set a
 * mode and then run a callback. The int means a position, epoch, duration or mode depending on the
 * kind.
 */
package app.messaging;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.chat.actions.HatchBrowserController;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueProvider2 extends LambdaBase implements Function0 {
  public final int kind;
  public final Object source;
  public final Object holder;
  public final int index;

  public ValueProvider2(int index, int kind, Object holder, Object source) {
    super(0);
    this.kind = kind;
    this.source = source;
    this.holder = holder;
    this.index = index;
  }

  /**
   * Takes the progress source and state holder with the types that kinds 5 to 8 cast to, and
   * stores them in the same fields as the first constructor.
   */
  public ValueProvider2(FloatConsumer model, ConnectorStateHolder handle, int indent, int kind) {
    super(0);
    this.kind = kind;
    this.source = model;
    this.holder = handle;
    this.index = indent;
  }

  @Override
  public Object invoke() {
    switch (this.kind) {
      case 0:
        ComponentScopeContextSet current = (ComponentScopeContextSet)this.source;
        ComponentContext3 gender = (ComponentContext3)this.holder;
        // Kinds 0 to 3 differ only in which theme spacing step, from extraSmall to large, they
        // pass to resolve with the holder and index.
        int a = current.theme.spacing.extraSmall;
        return ComponentScopeContextSet.resolve(gender, a, this.index);
      case 1:
        ComponentScopeContextSet context = (ComponentScopeContextSet)this.source;
        ComponentContext3 cg = (ComponentContext3)this.holder;
        int pa = context.theme.spacing.small;
        return ComponentScopeContextSet.resolve(cg, pa, this.index);
      case 2:
        ComponentScopeContextSet context1 = (ComponentScopeContextSet)this.source;
        ComponentContext3 context2C = (ComponentContext3)this.holder;
        int accessChecker = context1.theme.spacing.medium;
        return ComponentScopeContextSet.resolve(context2C, accessChecker, this.index);
      case 3:
        ComponentScopeContextSet context3 = (ComponentScopeContextSet)this.source;
        ComponentContext3 context3C = (ComponentContext3)this.holder;
        int behaviorListener = context3.theme.spacing.large;
        return ComponentScopeContextSet.resolve(context3C, behaviorListener, this.index);
      case 4:
        HatchBrowserController controller = (HatchBrowserController)this.source;
        // Gives TRUE only when the controller's epoch still equals the stored index and
        // isSnapshotCurrent agrees. Once the epoch has moved on, the result is FALSE without
        // checking the snapshot.
        boolean isSnapshotCurrent = controller.controlEpoch.get() == this.index;
        if (isSnapshotCurrent) {
          return Boolean.valueOf(HatchBrowserController.isSnapshotCurrent((BrowserSnapshot)this.holder, controller));
        }
        return Boolean.FALSE;
      case 5:
      case 7:
        // Seconds, from the progress fraction when known, else from the elapsed time.
        float totalTime = ((FloatConsumer)this.source).currentProgress();
        // Integer division drops the remainder. Progress 0.5 with index 60000 gives 30000 ms, then
        // 30. Progress -1 with 12500 ms elapsed gives 12.
        return (totalTime >= 0.0F
            ? (int)(totalTime * this.index)
            : ConnectorStateHolder.elapsedMillis((ConnectorStateHolder)this.holder)) / 1000;
      case 6:
        // Kinds 6 and 8 run the same steps. A progress of zero or more is returned as it is, and a
        // negative one falls back to safeRatio of elapsed milliseconds over index.
        float progress = ((FloatConsumer)this.source).currentProgress();
        if (progress >= 0.0F)
          return progress;
        ConnectorStateHolder stateHolder = (ConnectorStateHolder)this.holder;
        int elapsed = ConnectorStateHolder.elapsedMillis(stateHolder);
        int maxTime = this.index;
        return LayoutHelpers.safeRatio(elapsed, maxTime);
      case 8:
        float progress2 = ((FloatConsumer)this.source).currentProgress();
        if (progress2 >= 0.0F)
          return progress2;
        ConnectorStateHolder stateHolder2 = (ConnectorStateHolder)this.holder;
        int elapsed2 = ConnectorStateHolder.elapsedMillis(stateHolder2);
        int maxTime2 = this.index;
        return LayoutHelpers.safeRatio(elapsed2, maxTime2);
      case 11:
        // Logs ITEM_REMOVED first, then stores a new list in the state instead of changing the
        // current list in place.
        AnalyticsLogger.log(AnalyticsEventName.ITEM_REMOVED, (AnalyticsLogger)this.source);
        MutableState eventRegistry = (MutableState)this.holder;
        ListConfig listConfig = ListConfigHolder.DEFAULT;
        List eventProperties = (List)eventRegistry.getValue();
        int index = this.index;
        AbstractCollection newValue = CollectionFactory.newList();
        int testClass = 0;
        // Copies every element except the one at the removed position.
        Iterator iterator = eventProperties.iterator();
        while (iterator.hasNext()) {
          Object next = iterator.next();
          // The counter goes negative only after wrapping past Integer.MAX_VALUE, which throws.
          // After the increment, testClass - 1 is the position of next.
          if (testClass++ < 0) {
            CollectionChecks.throwIndexOverflow();
            throw ThrowHelpers.createAndThrow();
          }
          // For example, [a, b, c] with index 1 yields [a, c]; an index outside the list copies
          // every element.
          if (testClass - 1 != index) {
            newValue.add(next);
          }
        }
        eventRegistry.setValue(newValue);
        return Unit.INSTANCE;
      // The mode is set before the callback in source runs, so the callback sees the new mode.
      case 12:
        ((ModeSetter)this.holder).setMode(this.index);
        FunctionHelpers.invoke(this.source);
        return Unit.INSTANCE;
      default:
        // Unlisted kinds, 9 and 10 among them, apply the list action to the holder with the list
        // state and index.
        ItemListState listState = (ItemListState)this.source;
        ItemListActions.apply(this.holder, listState, this.index);
        return Unit.INSTANCE;
    }
  }
}
