/*
 * Runs one of six deferred actions, chosen by selector, that each apply the stored boolean flag to
 * the stored target and then return Unit. The target's runtime type must match the cast in the
 * chosen case, or invoke throws ClassCastException. Any selector outside 0 to 4 falls to the
 * default callback case.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredSetter extends LambdaBase implements Function0 {
    public final int selector;
    public final Object target;
    public final boolean flag;

    public DeferredSetter(int selector, Object target, boolean flag) {
        super(0);
        this.selector = selector;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        Function1 function;
        boolean z;
        switch (this.selector) {
            case 0:
                ((HeaderOffsetState) this.target).setOffsetState(this.flag);
                break;
            case 1:
                function = (Function1) this.target;
                // Case 1 passes the negated flag, so a false flag reaches the callback as true;
                // the default case passes the flag unchanged.
                z = !this.flag;
                CallbackHelpers.invokeWithBoolean(z, function);
                break;
            case 2:
                ((ToggleState) this.target).enabled = this.flag;
                break;
            case 3: {
                BridgeHolder holder = (BridgeHolder) this.target;
                boolean active = this.flag;
                // A disposed holder is left untouched. Release happens only when the holder turns
                // inactive, and always before refresh runs.
                if (!holder.disposed) {
                    holder.active = active;
                    if (!active) {
                        holder.releaser.release();
                    }
                    BridgeHolder.refresh(holder);
                }
                break;
            }
            case 4: {
                ExpandAnimationState state = (ExpandAnimationState) this.target;
                boolean expanded = this.flag;
                // Acts only on a real change, so repeated calls with the same value do not restart
                // the animation. It snaps to zero, then launches a new job toward targetValue when
                // expanded, or toward zero when collapsed, and hands that job the detached
                // previous one.
                if (MutableStates.A0Z(state.expandedState) != expanded) {
                    MutableStates.A0T(state.expandedState, expanded);
                    state.animatable.snapTo(0.0f);
                    float targetValue = expanded ? state.targetValue : 0.0f;
                    Job previousJob = ComposeHelpers.detachState(state.job);
                    CoroutineScope scope = state.scope;
                    state.job = RendererHelpers.launch(new AnimationStep(state, previousJob, targetValue, 4), scope);
                }
                break;
            }
            default:
                function = (Function1) this.target;
                z = this.flag;
                CallbackHelpers.invokeWithBoolean(z, function);
                break;
        }
        return Unit.INSTANCE;
    }
}
