/*
 * Creates a device motion subscription task keyed by props. Like a plain subscription, it
 * registers a state with the environment's dispatcher and subscribes to the source. It also
 * records the root's visibility and delivers the current source value at once when it differs from
 * the stored motionSource snapshot.
 */
package app.messaging;

import java.util.Map;

import redex.$StoreFenceHelper;

public final class MotionTaskFactory implements TaskFactory2 {
    public DeviceDataPublisher source;
    public Bytes motionSource;
    public Map props;

    @Override
    public Object getKey() {
        return this.props;
    }

    @Override
    public Runnable createTask(GarvoriaContext environment, PaymentCallback3 callback, String eventName) {
        Preconditions2.checkNotNullExpression(eventName);
        Preconditions2.checkNotNullIndex(callback);
        if (environment == null) {
            return null;
        } else {
            CacheDispatcher dispatcher = AccessChecker.getDispatcher(environment);
            DeviceDataPublisher source = this.source;
            VisibilityState2 visibility = environment.holder.getRoot().getVisibility();
            // The root visibility must be non-null, and it is checked before the state is built.
            Preconditions2.checkNotNullValue(visibility);
            Bytes motionSource = this.motionSource;
            Preconditions2.checkNotNullParameter(source);
            Preconditions2.checkNotNullObject(motionSource);
            MotionState state = new MotionState();
            state.source = source;
            state.visibility = visibility;
            state.callback = callback;
            state.key = eventName;
            state.motion = motionSource;
            // The volatile write orders the state stores above before registration shares the
            // state.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            dispatcher.register(state);
            Bytes pending = state.motion;
            // The pending snapshot is taken out and cleared, so the initial comparison happens
            // only once per state.
            state.motion = null;
            if (pending != null) {
                Bytes current = (Bytes)state.source.value;
                // Equal values send nothing now; otherwise the callback gets the current value,
                // its snapshot, the device_motion tag and the event name before any subscription
                // exists.
                if (!Preconditions2.areEqual(current, pending)) {
                    PaymentCallback3 stateCallback = state.callback;
                    String key = state.key;
                    stateCallback.onPaymentDone(current, current.snapshot(), "device_motion", key);
                }
            }

            // The subscription is attached only after registration and the initial delivery, with
            // ToMapFunction.instance as the third argument.
            state.subscription = state.source.subscribe(state.callback, state.key, ToMapFunction.instance);
            return new MotionRunnable(state);
        }
    }
}
