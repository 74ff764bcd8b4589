/*
 * Wraps a component box with a logging-derived transform and overlay, and keeps a
 * CloseFriendsFeedSingleTapGate remembered in a component context before binding it. Each memoize
 * method opens two scopes in a fixed order: the first remembers the gate against an inputs array,
 * and the second binds that same gate. Every enterScope is matched by exactly one exitScope, on
 * both the normal and the exception path.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public abstract class ComposableMemo {
    public static final ComponentBox applyOptionalTransform(ComponentBox componentBox, LoggingContext loggingContext) {
        // With no logging context the box is returned unchanged; otherwise the transform is
        // applied first and the overlay wraps the transformed box.
        if (loggingContext != null) {
            return BackgroundBuilder.withOverlay(BackgroundBuilder.withTransform(componentBox, CloseFriendsFeedLambda.create(loggingContext, 82)), CloseFriendsFeedLambda.create(loggingContext, 83));
        }
        return componentBox;
    }

    public static final CloseFriendsFeedSingleTapGate memoizeCompute(ComponentContext3 componentContext3, StartTimeHolder startTimeHolder, Long key, Function0 compute) {
        componentContext3.enterScope(1029837531, 0);
        CloseFriendsFeedSingleTapGate gate;
        try {
            // These three values are the inputs the remembered gate is keyed on, so a change to
            // any of them is what lets remember build it again.
            Object[] inputs = {startTimeHolder, compute, key};
            gate = (CloseFriendsFeedSingleTapGate) SpacingFactory.remember(componentContext3, MultiTaskFunction.create(compute, key, componentContext3, startTimeHolder, 21), inputs);
        } catch (Throwable th) {
            // The scope is closed before rethrowing, because the exitScope after the try is
            // skipped when an exception escapes.
            componentContext3.exitScope();
            throw th;
        }
        componentContext3.exitScope();
        componentContext3.enterScope(1029837532, 0);
        try {
            // Binding takes place in its own scope, after the remember scope has been closed, and
            // is given the gate as its only key.
            AudienceListPayload.bind(componentContext3, gate, new Object[]{gate}, 155);
        } catch (Throwable th) {
            componentContext3.exitScope();
            throw th;
        }
        componentContext3.exitScope();
        return gate;
    }

    public static final CloseFriendsFeedSingleTapGate memoizeComputeWithFlag(ComponentContext3 componentContext3, StartTimeHolder startTimeHolder, Long key, Function0 compute, boolean enabled) {
        // compute is checked before any scope is opened, so a null here leaves the context's
        // scopes untouched.
        Preconditions2.checkNotNullAt(compute, 3);
        componentContext3.enterScope(207925208, 0);
        CloseFriendsFeedSingleTapGate gate;
        try {
            Object[] inputs = new Object[4];
            // enabled is boxed into the inputs, so flipping the flag produces a different key set
            // than the unflagged variant would.
            Boolean enabledValue = Boolean.valueOf(enabled);
            inputs[0] = startTimeHolder;
            inputs[1] = enabledValue;
            inputs[2] = compute;
            inputs[3] = key;
            gate = (CloseFriendsFeedSingleTapGate) SpacingFactory.remember(componentContext3, new MemoizedComputation(5, componentContext3, compute, startTimeHolder, key, enabled), inputs);
        } catch (Throwable th) {
            componentContext3.exitScope();
            throw th;
        }
        componentContext3.exitScope();
        componentContext3.enterScope(207925209, 0);
        try {
            AudienceListPayload.bind(componentContext3, gate, new Object[]{gate}, 157);
        } catch (Throwable th) {
            componentContext3.exitScope();
            throw th;
        }
        componentContext3.exitScope();
        return gate;
    }
}
