/*
 * Turns a media store and an epoch captured at creation into a no-argument callback. Each run
 * passes both to SuspendingTaskRunner.checkAccountUnchanged and then returns Unit.
 */
package app.messaging;

import com.meta.hatch.ui.chat.media.HatchMediaStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class HatchMediaStoreEpochCallback extends FunctionReferenceImpl implements Function0 {
    public final HatchMediaStore this$0;
    /**
     * Fixed at construction, so every invocation checks against this same epoch.
     */
    public final long $epoch;

    public HatchMediaStoreEpochCallback(HatchMediaStore store, long epoch) {
        super(0, PageMapHelper.class, "requireAccount", "invokeSuspend$requireAccount(Lcom/meta/hatch/ui/chat/media/HatchMediaStore;J)V", 0);
        this.this$0 = store;
        this.$epoch = epoch;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        SuspendingTaskRunner.checkAccountUnchanged(this.this$0, this.$epoch);
        return Unit.INSTANCE;
    }
}
