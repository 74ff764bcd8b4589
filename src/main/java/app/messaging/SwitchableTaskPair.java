/*
 * Selects among evaluator actions by caseIndex. The constructor stores context, environment and
 * callback into three untyped slots in an index-dependent order, and evaluate reads them back in
 * the matching order.
 */
package app.messaging;

public final class SwitchableTaskPair implements Evaluator {

    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;

    public SwitchableTaskPair(GarvoriaContext ctx, BkGarvoriaEnvironment environment, CallbackFunction1 callback, int caseIndex) {
        this.caseIndex = caseIndex;
        // Indexes 0 and 2 put the callback in first. Every other index puts it in third and shifts
        // ctx and environment forward.
        switch (caseIndex) {
            case 0:
            case 2:
                this.first = callback;
                this.second = ctx;
                this.third = environment;
                break;
            default:
                this.third = callback;
                this.first = ctx;
                this.second = environment;
                break;
        }
    }

    @Override
    public final boolean evaluate() {
        // For indexes 0, 1 and 2 the effect is the same. A new event builder gets ctx as its value
        // and is bound to the callback with the environment as argument, then true is returned.
        switch (caseIndex) {
            case 0:
                CallbackFunction1 callback0 = (CallbackFunction1) this.first;
                AnimationEventBuilder builder0 = ProviderHelpers.newAnimationEventBuilder();
                Object container0 = this.second;
                Object arg1 = this.third;
                ProviderHelpers.handleGarvoriaState(ProviderHelpers.buildAnimationEvent(builder0, container0), callback0, arg1);
                return true;
            case 1:
                CallbackFunction1 callback1 = (CallbackFunction1) this.third;
                AnimationEventBuilder builder1 = ProviderHelpers.newAnimationEventBuilder();
                Object container1 = this.first;
                Object arg2 = this.second;
                ProviderHelpers.handleGarvoriaState(ProviderHelpers.buildAnimationEvent(builder1, container1), callback1, arg2);
                return true;
            default:
                CallbackFunction1 callback2 = (CallbackFunction1) this.first;
                AnimationEventBuilder builder2 = ProviderHelpers.newAnimationEventBuilder();
                Object container2 = this.second;
                Object arg3 = this.third;
                ProviderHelpers.handleGarvoriaState(ProviderHelpers.buildAnimationEvent(builder2, container2), callback2, arg3);
                return true;
        }
    }
}
