/*
 * Packs several evaluator actions into one class. caseIndex picks the action and decides how the
 * untyped first and second slots are cast, so each index must be paired with matching slot types
 * or evaluate throws ClassCastException.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class SwitchableCallback implements Evaluator {

    public final int caseIndex;
    public final Object first;
    public final Object second;

    /**
     * Note the parameter order: second comes before first.
     */
    public SwitchableCallback(Object second, Object first, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean evaluate() {
        switch (caseIndex) {
            case 0:
                // Cases 0, 2 and default all do the same thing. They bind the callback to a new
                // event builder carrying the environment's bindings, then report true.
                CallbackFunction1 callback0 = (CallbackFunction1) this.first;
                AnimationEventBuilder builder0 = ProviderHelpers.newAnimationEventBuilder();
                BkGarvoriaEnvironment env0 = (BkGarvoriaEnvironment) this.second;
                Object container0 = env0.bindings;
                GarvoriaStateHandler.dispatch(env0, ProviderHelpers.buildAnimationEvent(builder0, container0), callback0);
                return true;
            case 1:
                Function1 function1 = (Function1) this.first;
                WrapperHolder2 wrapper1 = (WrapperHolder2) this.second;
                // The only case that can return false; the result comes from checkFlag applied to
                // the wrapper source's current value.
                return AppointmentEventHelper.checkFlag(wrapper1.source.get(), function1);
            case 2:
                CallbackFunction1 callback2 = (CallbackFunction1) this.first;
                AnimationEventBuilder builder2 = ProviderHelpers.newAnimationEventBuilder();
                BkGarvoriaEnvironment env2 = (BkGarvoriaEnvironment) this.second;
                Object container2 = env2.bindings;
                GarvoriaStateHandler.dispatch(env2, ProviderHelpers.buildAnimationEvent(builder2, container2), callback2);
                return true;
            default:
                CallbackFunction1 callback3 = (CallbackFunction1) this.first;
                AnimationEventBuilder builder3 = ProviderHelpers.newAnimationEventBuilder();
                BkGarvoriaEnvironment env3 = (BkGarvoriaEnvironment) this.second;
                Object container3 = env3.bindings;
                GarvoriaStateHandler.dispatch(env3, ProviderHelpers.buildAnimationEvent(builder3, container3), callback3);
                return true;
        }
    }
}
