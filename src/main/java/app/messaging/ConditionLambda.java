/*
 * Selects by caseId among seven zero-argument callbacks that combine two boolean flags with a
 * target and a callback object. Cases 0 and 4 answer a boolean gate, case 1 logs an impression,
 * and case 2 attaches a playback listener. Case 3 subscribes a state subscriber and returns a
 * holder, case 5 dispatches a toggle, and the default builds a menu item model.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionLambda extends LambdaBase implements Function0 {
    public final int caseId;
    public final boolean flagTwo;
    public final boolean flagOne;
    public final Object target;
    public final Object callback;

    @Override
    public Object invoke() {
        switch (caseId) {
            case 0: {
                // All four conditions must hold. The || chain stops at the first failure, so the
                // callback runs only when both flags and the target's boolean are true.
                if (!this.flagOne || !this.flagTwo || !BooleanUtils2.readBoolean(target) || !ContextUtil2.invokeBoolean((Function0) callback)) {
                    return false;
                }
                return true;
            }
            case 1: {
                ItemViewModel itemViewModel = (ItemViewModel) target;
                // Logging happens only for visible items, and then unless flagTwo is set without
                // flagOne. For example, flagOne false with flagTwo true skips logging.
                if (itemViewModel.isVisible && (this.flagOne || !this.flagTwo)) {
                    ImpressionLoggers.DEFAULT.log(callback, itemViewModel.itemId, ItemLambdas.create(itemViewModel, 31));
                }
                return null;
            }
            case 2: {
                // Attaching happens only when flagOne is false, flagTwo is true and the config
                // switch is on; the listener is attached before the refresh.
                if (!this.flagOne && this.flagTwo && CoroutineErrors.isEnabled(MobileConfigProvider.getConfig(), 72342595184569644L)) {
                    PlaybackController playbackController = (PlaybackController) target;
                    playbackController.listenerRegistry.attach(playbackController.listener);
                    playbackController.refresh();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                MutableStateHolder2 dispatcher5 = (MutableStateHolder2) callback;
                SubscriptionOwner subscriptionOwner = (SubscriptionOwner) target;
                // flagTwo precedes flagOne in the subscriber's constructor arguments.
                StateSubscriber stateSubscriber = new StateSubscriber(dispatcher5, subscriptionOwner, this.flagTwo, this.flagOne);
                subscriptionOwner.eventBus.subscribe(stateSubscriber, NuxPrefKeys.SUBSCRIPTION_KEY);
                // The returned holder wraps a TaskRunner built from the same owner and subscriber
                // that were just subscribed.
                return DrawableFactory.createHolder(new TaskRunner(subscriptionOwner, stateSubscriber, 160));
            }
            case 4: {
                if (!this.flagTwo || !this.flagOne) {
                    return false;
                }
                LazyProvider4 lazyProvider4 = (LazyProvider4) callback;
                long j = GatedFeature.CONFIG_ID;
                // The lazy provider is opened before the gated feature's mobile config is read.
                // This step is reached only when both flags are true.
                LazyProvider4.ensureOpen(lazyProvider4);
                if (!CoroutineErrors.isEnabled(ContextUtil.getMobileConfig(((GatedFeature) target).userSession), 72341435559453117L)) {
                    return false;
                }
                return true;
            }
            case 5: {
                boolean z2 = false;
                // The toggle value is true only when the callback reads false, flagTwo is true and
                // flagOne is false. The action is dispatched in every outcome.
                if (!BooleanUtils2.readBoolean(callback) && this.flagTwo && !this.flagOne) {
                    z2 = true;
                }
                ((MutableStateHolder2) target).dispatch(new ToggleAction(z2, 2));
                return null;
            }
            default: {
                String str = AtomicFlags.toStringValue(target);
                CallbackLambda callbackLambda = new CallbackLambda(callback, 5);
                MenuLogger menuLogger = new MenuLogger(23);
                return new MenuItemModel(str, callbackLambda, menuLogger, this.flagOne, this.flagTwo);
            }
        }
    }

    /**
     * z fills flagOne and z2 fills flagTwo, though the fields are declared in the other order.
     */
    public ConditionLambda(Object obj, Object obj2, int i, boolean z, boolean z2) {
        this.caseId = i;
        this.flagOne = z;
        this.flagTwo = z2;
        this.target = obj;
        this.callback = obj2;
        super(0);
    }
}
