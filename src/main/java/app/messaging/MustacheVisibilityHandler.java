/*
 * Handles a mustache becoming visible. For the view-moments type, the active predicate must hold
 * and the moments tracker must accept recordView before anything else happens. Every type that
 * passes this gate then logs an eligible result and an impression for the message and fires at
 * most one of two optional callbacks. All logging goes through the session state cast from the
 * wrapper's controller.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MustacheVisibilityHandler extends Lambda implements Function0 {
    public final MustacheType $mustacheType;
    public final Function0 $isActive;
    public final SessionHolder2 this$0;
    public final MessageThreadInfo $message;
    public final long $visitId;
    public final Function0 $onUpsellVisible;
    public final Function0 $onViewMomentsVisible;

    /**
     * The parameters are the message, the wrapper and the type, then the active predicate, the
     * upsell callback and the view-moments callback, with the visit id last.
     */
    public MustacheVisibilityHandler(MessageThreadInfo messageThreadInfo, SessionHolder2 wrapper, MustacheType mustacheType, Function0 function0, Function0 function02, Function0 function03, long j) {
        this.$mustacheType = mustacheType;
        this.$isActive = function0;
        this.this$0 = wrapper;
        this.$message = messageThreadInfo;
        this.$visitId = j;
        this.$onUpsellVisible = function02;
        this.$onViewMomentsVisible = function03;
        super(0);
    }

    @Override 
    public final Object invoke() {
        if (this.$mustacheType == MustacheType.VIEW_MOMENTS) {
            // Returning here skips both logs and both callbacks, so a view-moments mustache shown
            // while inactive leaves no record.
            if (!RuntimeHelpers.isTrue(this.$isActive)) {
                return Unit.INSTANCE;
            }
            MustacheController controller = this.this$0.controller;
            String id = this.$message.getId();
            long visitId = this.$visitId;
            SessionState sessionState = (SessionState) controller;
            Preconditions2.checkNotNull(id);
            // A false result from recordView stops processing, so logging and callbacks happen
            // only when the tracker accepts this view for the thread, message and visit id.
            if (!sessionState.momentsTracker.recordView(sessionState.threadKey, id, visitId)) {
                return Unit.INSTANCE;
            }
        }
        MustacheController controller2 = this.this$0.controller;
        String str = this.$message.getId();
        MustacheType mustacheType = this.$mustacheType;
        EligibilityStatus status = EligibilityStatus.ELIGIBLE;
        SessionState state = (SessionState) controller2;
        Preconditions2.checkNotNull(str);
        Preconditions2.checkArgNotNull(mustacheType);
        // The eligibility entry carries a null reason because the status is ELIGIBLE.
        state.logger.logEligibility(status, null, mustacheType, str);
        MustacheController controller3 = this.this$0.controller;
        String str2 = this.$message.getId();
        MustacheType mustacheType2 = this.$mustacheType;
        SessionState state2 = (SessionState) controller3;
        Preconditions2.checkNotNull(str2);
        Preconditions2.checkArgNotNull(mustacheType2);

        state2.logger.logImpression(mustacheType2, str2);
        // At most one callback runs. The upsell callback takes precedence, and the view-moments
        // callback is used only when the upsell one is null.
        Function0 function0 = this.$onUpsellVisible;
        if (function0 != null) {
            function0.invoke();
        } else {
            function0 = this.$onViewMomentsVisible;
            if (function0 != null) {
            function0.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
