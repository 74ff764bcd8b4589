/*
 * Decides, as a suspending state machine, whether a toast is due and how long to wait before it.
 * scheduleLinkToast records whether the thread item in the flow already has an ended session,
 * hands that flag and several empty reference holders to a ToastCheckBlock, and waits on the flow
 * through firstMatching. Afterwards it reads the delay holder that the block may fill. No value
 * gives false, a positive value gives a delay and then true, and anything else gives true at once.
 * The continuation carries the state number and the delay holder across each suspension.
 */
package com.meta.metaai.components.voice.viewmodel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Ref.BooleanRef;
import app.messaging.Clock3;
import app.messaging.CoroutineAwaiter;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import kotlin.coroutines.Continuation;
import app.messaging.DelayHelper;
import app.messaging.DrawableFactory;
import app.messaging.EndedSessionStatus;
import app.messaging.LayoutHelpers;
import app.messaging.LinkFilter;
import app.messaging.LinkToastContinuation;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.messaging.Preconditions2;
import kotlin.text.RegexOption;
import app.messaging.ResultUnwrapper2;
import app.messaging.WallClock;
import app.messaging.ThreadItem2;
import app.messaging.ToastCheckBlock;

public final class LinkAwareSupportToastScheduler {
    /**
     * Matches the whole word "link" in any letter case, because of the word-boundary anchors and
     * IGNORE_CASE.
     */
    public static final LinkFilter LINK_PATTERN = new LinkFilter("\\blink\\b", RegexOption.IGNORE_CASE);

    public Clock3 clock;

    public LinkAwareSupportToastScheduler() {
        clock = WallClock.INSTANCE;
    }

    /**
     * Leaves clock null and ignores the parameter.
     */
    public LinkAwareSupportToastScheduler(int i) {}

    public final Object scheduleLinkToast(final Continuation continuation, final MutableStateFlow actionFlow) {
        LinkToastContinuation linkToastContinuation;
        // Resume the caller's state machine if it is ours, otherwise start a new one.
        if (continuation instanceof LinkToastContinuation linkToastContinuation2 && linkToastContinuation2.tag == 4
                && (linkToastContinuation2.label & Integer.MIN_VALUE) != 0) {
            // A set top bit marks a continuation that is being resumed, and tag 4 ties it to this
            // method; subtracting Integer.MIN_VALUE clears the bit to recover the state number, so
            // 0x80000001 becomes 1.
            linkToastContinuation = linkToastContinuation2;
            linkToastContinuation.label = linkToastContinuation.label - Integer.MIN_VALUE;
        } else {
            linkToastContinuation = new LinkToastContinuation(this, continuation, 4);
        }
        final Object result = linkToastContinuation.result;
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ObjectRef delayRef;
        // State 0 is a fresh call, state 1 resumes after firstMatching and state 2 resumes after
        // the delay; states 0 and 1 both continue past the switch with delayRef set.
        switch (linkToastContinuation.label) {
            case 0 -> {
                ResultUnwrapper2.throwOnFailure(result);
                final BooleanRef booleanRef = LayoutHelpers.newZeroState();
                // True when the thread item currently in the flow has the ended session status;
                // the block receives this flag.
                booleanRef.element = Preconditions2.areEqual(((ThreadItem2) actionFlow.getValue()).sessionStatus, EndedSessionStatus.INSTANCE);
                final ObjectRef objectRef = DrawableFactory.newObjectRef();
                final ObjectRef objectRef2 = DrawableFactory.newObjectRef();
                final ObjectRef objectRef3 = DrawableFactory.newObjectRef();
                final ObjectRef objectRef4 = DrawableFactory.newObjectRef();
                final ObjectRef objectRef5 = DrawableFactory.newObjectRef();
                // objectRef5 is the holder the block may fill with the delay, and it is the only
                // holder read after the switch.
                delayRef = objectRef5;
                final ToastCheckBlock toastCheckBlock = new ToastCheckBlock(this, null, booleanRef, objectRef, objectRef2, objectRef3, objectRef5, objectRef4);
                linkToastContinuation.savedObject1 = null;
                linkToastContinuation.savedObject2 = null;
                linkToastContinuation.savedObject3 = null;
                linkToastContinuation.savedObject4 = null;
                // Clearing the other slots drops references across the suspension, while slot 5
                // keeps the delay holder so that state 1 can read it.
                linkToastContinuation.savedObject5 = objectRef5;
                linkToastContinuation.label = 1;
                // If firstMatching suspends, the marker goes back to the caller and this method is
                // entered again later with label 1.
                if (CoroutineAwaiter.firstMatching(linkToastContinuation, toastCheckBlock, actionFlow) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            case 1 -> {
                // On resume the delay holder is restored from the continuation, because locals do
                // not survive the suspension.
                delayRef = (ObjectRef) linkToastContinuation.savedObject5;
                ResultUnwrapper2.throwOnFailure(result);
            }
            case 2 -> {
                ResultUnwrapper2.throwOnFailure(result);
                return true;
            }
            default -> throw CoroutineUtils.unexpectedLabel();
        }
        final Number element = (Number) delayRef.element;
        // A null element means the block never set a delay, so no toast is scheduled.
        if (element == null) {
            return false;
        }
        final long longValue = element.longValue();
        // Only a positive delay suspends; zero or a negative value returns true straight away. For
        // 1500 the method stores it in delayMillis, moves to state 2 and calls delay with 1500.
        if (longValue > 0L) {
            linkToastContinuation.savedObject1 = null;
            linkToastContinuation.savedObject2 = null;
            linkToastContinuation.savedObject3 = null;
            linkToastContinuation.savedObject4 = null;
            linkToastContinuation.savedObject5 = null;
            linkToastContinuation.delayMillis = longValue;
            linkToastContinuation.label = 2;
            if (DelayHelper.delay(linkToastContinuation, longValue) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return true;
    }
}
