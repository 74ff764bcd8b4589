package app.messaging;

import java.util.Map;

/**
 * Forwards each step event to the Garvoria environment as a state update that holds its step and
 * outcome.
 */
public final class StepOutcomeListener implements PurchaseEventListener {
    public final CallbackFunction1 tracker;
    public final BkGarvoriaEnvironment sink;

    public StepOutcomeListener(BkGarvoriaEnvironment environment, CallbackFunction1 callback) {
        this.tracker = callback;
        this.sink = environment;
    }

    @Override // app.messaging.PurchaseEventListener
    public final void onEvent(StepEvent event) {
        Pair2 stepPair = Pair2.of("step", event.step);
        Map mapOf = AnimationUtils2.mapOf("outcome", event.outcome, stepPair);
        AnimationEventBuilder builder = ProviderHelpers.newAnimationEventBuilder();
        builder.put(mapOf, 0);
        AnimationEventSnapshot flush = builder.build();
        GarvoriaStateHandler.dispatch(this.sink, flush, this.tracker);
    }
}
