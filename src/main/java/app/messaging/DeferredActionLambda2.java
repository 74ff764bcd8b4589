/*
 * A zero-argument callback that stores thirteen captured values and forwards them to one of two
 * routines when invoked. Kind 0 passes them to RenderHost.runDeferredSetup, and every other kind
 * passes them to CurationRecapHost.animateRecap together with a new SwitchedLambda. The field
 * names do not follow the parameters they fill, because each branch maps the same fields onto
 * different argument slots. Every branch returns Unit.INSTANCE.
 */
package app.messaging;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredActionLambda2 extends LambdaBase implements Function0 {
    /**
     * Chooses the branch in invoke. Kind 0 runs deferred setup, kind 1 runs the recap with
     * SwitchedLambda variant 22, and any other value runs the recap with variant 23.
     */
    public final int kind;
    public final Object gestureHost;
    public final Object dialogHost;
    public final Object sessionHost;
    public final boolean shouldStart;
    public final Object pressState;
    public final Object shadowHost;
    public final Object pendingItem;
    public final Object pendingHost;
    public final Object deferredFlag;
    public final Object rootHost;
    public final Object deferredTarget;
    public final Object actionSource;

    /**
     * Values are stored as plain Objects without checks and are cast only in invoke, so an
     * argument of the wrong type fails with ClassCastException only when the matching branch runs.
     */
    public DeferredActionLambda2(Object rootHost, Object actionSource, Object shadowHost, Object pendingItem, Object sessionHost, Object pendingHost, Object deferredTarget, Object dialogHost, Object pressState, Object gestureHost, Object deferredFlag, int kind, boolean shouldStart) {
        this.kind = kind;
        this.gestureHost = gestureHost;
        this.dialogHost = dialogHost;
        this.sessionHost = sessionHost;
        this.shouldStart = shouldStart;
        this.pressState = pressState;
        this.shadowHost = shadowHost;
        this.pendingItem = pendingItem;
        this.pendingHost = pendingHost;
        this.deferredFlag = deferredFlag;
        this.rootHost = rootHost;
        this.deferredTarget = deferredTarget;
        this.actionSource = actionSource;
        super(0);
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                // The last object argument, hostState, is read from gestureHost when invoke runs
                // rather than when the callback is built, so it reflects that host's state at call
                // time.
                RenderHost.runDeferredSetup((Handler) this.rootHost, (ServiceLocator7) this.actionSource, (ComponentContext3) this.shadowHost, (ComponentHandle) this.pendingItem, (AnimatorController) this.sessionHost, (AnimatorController) this.pendingHost, (AnimatorController) this.deferredTarget, (MutableStateHolder2) this.dialogHost, (MutableStateHolder2) this.pressState, (RenderHost) this.gestureHost, (AtomicBoolean) this.deferredFlag, ((RenderHost) this.gestureHost).hostState, this.shouldStart);
                return Unit.INSTANCE;
            case 1:
                // Here pendingHost, deferredFlag and shadowHost fill the three AnimatedAlpha
                // slots, and dialogHost is passed uncast. rootHost, actionSource and gestureHost
                // are not passed directly; they go only into the wrapped SwitchedLambda.
                CurationRecapHost.animateRecap((AnimatedAlpha) this.pendingHost, (AnimatedAlpha) this.deferredFlag, (AnimatedAlpha) this.shadowHost, (AnimatorController) this.deferredTarget, (AnimatorController) this.pendingItem, (MutableStateHolder2) this.pressState, (MutableStateHolder2) this.sessionHost, this.dialogHost, new SwitchedLambda(22, this.rootHost, this.actionSource, this.gestureHost), this.shouldStart);
                return Unit.INSTANCE;
            default:
                // Reached for every kind other than 0 and 1. It matches the kind 1 call except for
                // the SwitchedLambda variant.
                CurationRecapHost.animateRecap((AnimatedAlpha) this.pendingHost, (AnimatedAlpha) this.deferredFlag, (AnimatedAlpha) this.shadowHost, (AnimatorController) this.deferredTarget, (AnimatorController) this.pendingItem, (MutableStateHolder2) this.pressState, (MutableStateHolder2) this.sessionHost, this.dialogHost, new SwitchedLambda(23, this.rootHost, this.actionSource, this.gestureHost), this.shouldStart);
                return Unit.INSTANCE;
        }
    }
}
