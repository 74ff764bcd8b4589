/*
 * Creates a subscription task keyed by key. It builds a SubscriptionState holding the source,
 * callback and event name, registers it with the environment's dispatcher, subscribes to the
 * source and returns a runnable wrapping the state.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class SubscriptionFactory implements TaskFactory2 {
    public DeviceDataPublisher source;
    public String key;

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Runnable createTask(GarvoriaContext environment, PaymentCallback3 callback, String eventName) {
        Preconditions2.checkNotNullExpression(eventName);
        Preconditions2.checkNotNullIndex(callback);
        // Without an environment there is no dispatcher, so nothing is subscribed and null is
        // returned.
        if (environment == null) {
            return null;
        } else {
            CacheDispatcher dispatcher = AccessChecker.getDispatcher(environment);
            DeviceDataPublisher source = this.source;
            Preconditions2.checkNotNullParameter(source);
            SubscriptionState state = new SubscriptionState();
            state.source = source;
            state.callback = callback;
            state.key = eventName;
            // The volatile write orders the state stores above before the registration that hands
            // state to the dispatcher.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            dispatcher.register(state);
            // subscription is set only after register, so the dispatcher first sees the state with
            // no subscription.
            state.subscription = state.source.subscribe(state.callback, state.key, LambdaDispatcher9.create(1));
            return new SubscriptionRunnable(state);
        }
    }
}
