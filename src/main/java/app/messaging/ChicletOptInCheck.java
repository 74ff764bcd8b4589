/*
 * Runs the opt-in eligibility check for a mustache along one of two paths, chosen by a flag fixed
 * at construction. When the thread is excluded, it may log an ineligible result with a sender
 * cooldown reason, refreshes the meets-count state synchronously and returns null. Otherwise it
 * starts an asynchronous check through OptInEligibilityChecker. The check's callback gets the
 * main-thread handler, the latest-show predicate, the meets-count state and a shared boolean.
 * invoke then returns a wrapper around a helper built on that same boolean.
 */
package app.messaging;

import android.os.Handler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class ChicletOptInCheck extends Lambda implements Function0 {
    public final boolean $isExcluded;
    public final MutableStateHolder2 $globalOptInEligible;
    public final MustacheOptInHandler this$0;
    public final MutableStateHolder2 $meetsCount;
    public final Function0 $canShowLatest;

    public ChicletOptInCheck(MutableStateHolder2 mutableState, MutableStateHolder2 mutableState2, MustacheOptInHandler optInHandler, Function0 function0, boolean isExcluded) {
        this.$isExcluded = isExcluded;
        this.$globalOptInEligible = mutableState;
        this.this$0 = optInHandler;
        this.$meetsCount = mutableState2;
        this.$canShowLatest = function0;
        super(0);
    }

    @Override 
    public final Object invoke() {
        Handler handler;
        ViewTagHelper runnable;

        if (this.$isExcluded) {
            // Logging needs both conditions: the global opt-in state reads true and cooldown
            // logging is enabled for the session. The refresh below runs either way.
            if (StateUtils.booleanValue(this.$globalOptInEligible) && ResultWrapper5.isCooldownLoggingEnabled(((SessionState) this.this$0.controller).session)) {
                MustacheOptInHandler s = this.this$0;
                MustacheController controller = s.controller;
                String str = s.messageId;
                MustacheType mustacheType = MustacheType.TRY;
                EligibilityStatus status = EligibilityStatus.INELIGIBLE;
                IneligibilityReason reason = IneligibilityReason.SENDER_QP_COOLDOWN;
                SessionState state = (SessionState) controller;
                // The message id and mustache type are null-checked before the eligibility log,
                // which records the TRY type as ineligible.
                Preconditions2.checkNotNull(str);
                Preconditions2.checkArgNotNull(mustacheType);
                state.logger.logEligibility(status, reason, mustacheType, str);
            }
            this.$meetsCount.refresh();
        } else {
            handler = CollectionFactory.newMainHandler();
            // The same BooleanRef object goes to both the callback and the returned helper, so a
            // change one of them makes to element is visible to the other. It starts as true.
            BooleanRef booleanRef = new BooleanRef();
            booleanRef.element = true;
            MustacheController controller = this.this$0.controller;
            MutableStateHolder2 mutableState = this.$meetsCount;
            Function0 canShowLatest = this.$canShowLatest;
            
            EligibilityCallback callback = new EligibilityCallback(13, canShowLatest, mutableState, handler, booleanRef, this.this$0);
            SessionState state2 = (SessionState) controller;
            OptInEligibilityChecker.INSTANCE.check(state2.session, state2.threadKey, callback);
            runnable = new ViewTagHelper(booleanRef, 134);
            // Callers must handle both results: this wrapper on the asynchronous path, and null on
            // the excluded path.
            return new ProviderWrapper2(runnable);
        }
        return null;
    }
}
