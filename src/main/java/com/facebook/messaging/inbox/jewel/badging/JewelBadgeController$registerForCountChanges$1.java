/*
 * Runs as a suspendable two-argument lambda that subscribes one badge type to the controller's
 * count flow. Each run builds a BadgeCountCollector for the captured controller and badge type,
 * then collects controller.countFlow with it. The label field records whether collection has
 * started, so a resumed call continues after the suspension point instead of starting a second
 * collection.
 */
package com.facebook.messaging.inbox.jewel.badging;

import kotlin.jvm.functions.Function2;
import app.messaging.BadgeCountCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.FlowCollector2;
import app.messaging.IllegalStateError;
import app.messaging.JewelBadgeController;
import app.messaging.ResultUtils;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class JewelBadgeController$registerForCountChanges$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * State of the step machine: 0 before collection starts and 1 once collect has been called;
     * invokeSuspend rejects any other value.
     */
    public int label;
    public final JewelBadgeController this$0;
    public final String $badgeType;

    public JewelBadgeController$registerForCountChanges$1(JewelBadgeController controller, String badgeType, Continuation completion) {
        super(2, completion);
        this.this$0 = controller;
        this.$badgeType = badgeType;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        JewelBadgeController controller = this.this$0;
        String badgeType = this.$badgeType;
        return new JewelBadgeController$registerForCountChanges$1(controller, badgeType, completion);
    }

    @Override
    public Object invoke(Object scope, Object value) {
        // Runs the instance returned by CoroutineUtils.invokeWithReceiver from its first step,
        // with Unit as the initial result.
        return ((JewelBadgeController$registerForCountChanges$1) CoroutineUtils.invokeWithReceiver(value, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.unexpectedLabel();
            }
            // On resume, a failed result from collect is rethrown here; a successful one falls
            // through to the throw below.
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            FlowCollector2 flow = this$0.countFlow;
            String type = $badgeType;
            BadgeCountCollector collector = new BadgeCountCollector(this$0, type);
            // The label is set before collect so that, if collect suspends and later resumes this
            // object, the resumed call takes the label 1 branch.
            this.label = 1;
            if (flow.collect(collector, this) == suspended) {
                return suspended;
            }
        }
        // Collecting the flow never completes normally.
        throw new IllegalStateError(0);
    }
}
