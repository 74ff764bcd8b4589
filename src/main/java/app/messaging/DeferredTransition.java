/*
 * Kotlin Function0 with two behaviors chosen by kind. Kind 0 begins the transition on the
 * container through the effect state's TransitionHelper; any other kind finishes it. Finishing
 * runs a TransitionCompleteCallback with the effect's controller when every operation is ready. If
 * any operation is not ready, it registers a TransitionEndCallback and cancels at once. The static
 * helpers apply each operation's final state to its fragment's view within the container.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredTransition extends LambdaBase implements Function0 {
    public final int kind;
    public final Object effect;
    public final Object transition;
    public final Object container;

    public DeferredTransition(ViewGroup viewGroup, TransitionEffectState effectState, Object obj, int i) {
        this.kind = i;
        this.effect = effectState;
        if (i != 0) {
            this.transition = obj;
            this.container = viewGroup;
        } else {
            this.container = viewGroup;
            this.transition = obj;
        }
        super(0);
    }

    public static final void applyOperationStates(ViewGroup viewGroup, TransitionEffectState effectState) {
        Preconditions2.checkNotNullParameter(viewGroup, 1);
        // Operations whose fragment has no view are skipped, so only existing views receive their
        // final state.
        for (OperationInfo info : (List<OperationInfo>) effectState.infos) {
            FragmentOperation operation = info.operation;
            View view = operation.getFragment().getView();
            if (view != null) {
                OperationStateApplier.applyState(view, viewGroup, operation.finalState);
            }
        }
    }

    public static void runApplyOperationStates(ViewGroup viewGroup, TransitionEffectState effectState) {
        applyOperationStates(viewGroup, effectState);
    }

    private final void completeTransition() {
        TransitionEffectState effectState = (TransitionEffectState) this.effect;
        List list = effectState.infos;
        for (OperationInfo info : (List<OperationInfo>) list) {
            // One unready operation is enough to take the cancel path, and the method returns
            // right after it.
            if (!info.operation.ready) {
                // Not every operation is ready: register the end listener and cancel right away.
                CancelSignal signal = new CancelSignal(0);
                TransitionHelper helper = effectState.transitionHelper;
                list.get(0);
                helper.onTransitionEnd(signal, this.transition, new TransitionEndCallback(effectState));
                signal.cancel();
                return;
            }
        }
        TransitionHelper helper = effectState.transitionHelper;
        Object controller = effectState.controller;
        // The controller must be non-null here; the check throws otherwise.
        Preconditions2.checkNotNull(controller);
        helper.runWithController(new TransitionCompleteCallback((ViewGroup) this.container, effectState), controller);
    }

    @Override
    public Object invoke() {
        // Nonzero kind completes the transition and zero begins it; in both cases the result is
        // Unit.
        if (this.kind != 0) {
            completeTransition();
        } else {
            ((TransitionEffectState) this.effect).transitionHelper.beginTransition((ViewGroup) this.container, this.transition);
        }
        return Unit.INSTANCE;
    }
}
