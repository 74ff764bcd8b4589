/*
 * Drives a loading component's progress by polling the clock every 100 ms. Progress is the time
 * elapsed since the component's startTimeMillis divided by the span from that start to the maximum
 * estimated completion time, clamped to 0 through 0.99 so it never shows full while running. Each
 * tick writes the progress and an optional subtitle computed from it into state holders. The loop
 * ends once the estimate holder reads zero or less, and the start time and span are kept in J$0
 * and J$1 across each delay.
 */
package com.meta.metaai.imagine.video.ui;

import kotlin.jvm.functions.Function2;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.DelayHelper;
import app.messaging.MathUtils;
import app.messaging.MessagingUtils2;
import app.messaging.MutableStateHolder2;
import app.messaging.Preconditions2;
import X.ProgressLoadingComponent;
import app.messaging.ResultUnwrapper2;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.SwitchFunction4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoadingComponentWithProgress$render$2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * J$0 is the start time and J$1 the span, both restored on resume; F$0, J$2 and J$3 keep the
     * last tick's progress, clock reading and elapsed time.
     */
    public float F$0;
    public long J$0;
    public long J$1;
    public long J$2;
    public long J$3;
    public int label;
    public final ProgressLoadingComponent this$0;
    public final MutableStateHolder2 $maxEstimatedCompletionTimeMillis$delegate;
    public final MutableStateHolder2 $progress$delegate;
    public final MutableStateHolder2 $progressSubtitle$delegate;

    public LoadingComponentWithProgress$render$2(MutableStateHolder2 mutableStateHolder2, MutableStateHolder2 mutableStateHolder22, MutableStateHolder2 mutableStateHolder23, ProgressLoadingComponent loadingComponent, Continuation continuation) {
        super(2, continuation);
        this.this$0 = loadingComponent;
        this.$maxEstimatedCompletionTimeMillis$delegate = mutableStateHolder2;
        this.$progress$delegate = mutableStateHolder22;
        this.$progressSubtitle$delegate = mutableStateHolder23;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProgressLoadingComponent loadingComponent = this.this$0;
        return new LoadingComponentWithProgress$render$2(this.$maxEstimatedCompletionTimeMillis$delegate, this.$progress$delegate, this.$progressSubtitle$delegate, loadingComponent, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadingComponentWithProgress$render$2) CoroutineUtils.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        long j;
        long j2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                // Resuming after a delay restores start and span, then drops into the loop without
                // recomputing them.
                j = this.J$1;
                j2 = this.J$0;
                ResultUnwrapper2.throwOnFailure(obj);
            } else {
                throw CoroutineUtils.illegalResumeState();
            }
        } else {
            ResultUnwrapper2.throwOnFailure(obj);
            j2 = MessagingUtils2.longValueOf(this.this$0.startTimeMillis);
            MutableStateHolder2 mutableStateHolder2 = this.$maxEstimatedCompletionTimeMillis$delegate;
            Preconditions2.checkNotNull(mutableStateHolder2);
            // The span is computed once: start 10000 and estimate 40000 give 30000 ms, and later
            // changes to the estimate only matter for the exit check.
            j = CollectionFactory.unboxLong(mutableStateHolder2.getValue()) - j2;
        }
        // Update progress and subtitle every 100 ms until the estimate is cleared.
        do {
            MutableStateHolder2 mutableStateHolder22 = this.$maxEstimatedCompletionTimeMillis$delegate;
            Preconditions2.checkNotNull(mutableStateHolder22);
            // Zero or less is the only normal exit, completing with Unit.
            if (CollectionFactory.unboxLong(mutableStateHolder22.getValue()) <= 0L) {
                return Unit.INSTANCE;
            }
            long currentTimeMillis = System.currentTimeMillis();
            long j3 = currentTimeMillis - j2;
            // 15000 ms elapsed over a 30000 ms span gives 0.5, 45000 ms gives 1.5 clamped to 0.99,
            // and a clock reading before the start is clamped to 0.
            float f = MathUtils.coerceIn((float) j3 / j, 0.0F, 0.99F);
            MutableStateHolder2 mutableStateHolder23 = this.$progress$delegate;
            Float progress = f;
            Preconditions2.checkNotNull(mutableStateHolder23);
            mutableStateHolder23.update(new SwitchFunction4(progress, 67));
            MutableStateHolder2 mutableStateHolder24 = this.$progressSubtitle$delegate;
            Function1 function1 = this.this$0.progressSubtitleProvider;
            // Without a subtitle provider, null is what the subtitle holder receives.
            Object subtitle = function1 != null ? function1.invoke(new Float(f)) : null;
            Preconditions2.checkNotNull(mutableStateHolder24);
            mutableStateHolder24.update(new SwitchFunction4(subtitle, 67));
            // Saved before suspending so the label-1 branch can restore them.
            this.J$0 = j2;
            this.J$1 = j;
            this.J$2 = currentTimeMillis;
            this.J$3 = j3;
            this.F$0 = f;
            this.label = 1;
        } while (DelayHelper.delay(this, 100L) != coroutineSingletons);
        return coroutineSingletons;
    }
}
