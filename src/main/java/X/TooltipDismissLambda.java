/*
 * One-shot logger for dismissing a tooltip. The shared AtomicBoolean is switched from true to
 * false atomically, and only the invocation that wins that switch sends a completed analytics
 * event tagged with the primary thread id and target dep_tooltip. Later or concurrent invocations
 * see false and do nothing.
 */
package X;

import app.messaging.AnalyticsKey;
import app.messaging.AnalyticsEvent;
import app.messaging.Preconditions2;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.messaging.LambdaBase;
import app.messaging.AnalyticsKey;

public final class TooltipDismissLambda extends LambdaBase implements Function0 {
    public final AtomicBoolean $isTooltipActive;
    public final AnalyticsContext2 $sideChatLogger;
    public final String $primaryThreadId;

    public TooltipDismissLambda(AnalyticsContext2 analyticsContext2, String str, AtomicBoolean atomicBoolean) {
        super(0);
        this.$isTooltipActive = atomicBoolean;
        this.$sideChatLogger = analyticsContext2;
        this.$primaryThreadId = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.$isTooltipActive.compareAndSet(true, false)) {
            AnalyticsContext2 analyticsContext2 = this.$sideChatLogger;
            String str = this.$primaryThreadId;
            // The thread id must be non-null once the flag was won, and this check comes before
            // any event is built.
            Preconditions2.requireNotNull(str, 0);
            AnalyticsEvent createCompleted = EventFactory.createCompleted(analyticsContext2.surface);
            createCompleted.put(AnalyticsKey.ThreadId, str);
            AnalyticsContext2.putField(analyticsContext2, createCompleted, AnalyticsKey.Target, "dep_tooltip");
            createCompleted.send();
        }
        return Unit.INSTANCE;
    }
}
