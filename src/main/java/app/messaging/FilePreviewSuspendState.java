/*
 * Routes the resumption of four suspend calls through one continuation type by tag: 0
 * bringIntoView, 1 loadPreview, 2 cleanup, and any other tag resetAgent. invokeSuspend stores the
 * resumed value, sets the high bit of resumeFlags and re-invokes the target with this object. Only
 * the resetAgent path filters a finished result through ResultWrapper.throwOnFailure.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.foundation.relocation.BringIntoViewRequesterImpl;

import com.meta.hatch.ui.chat.view.HatchFilePreviewCache;
import com.meta.hatch.ui.fileviewer.actions.HatchFileActionRepository;
import com.meta.hatch.ui.settings.privacy.data.HatchResetAgentKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FilePreviewSuspendState extends ContinuationImpl {
    /**
     * Call target for tags 0 to 2; resumed value for every other tag.
     */
    public Object receiver;
    public Object resumeValue;
    // Selects which suspend call this continuation belongs to.
    public final int tag;
    // Label of the suspended call; the sign bit marks a resumption.
    public int resumeFlags;
    public int spilledInt0;
    public int spilledInt1;
    public Object spilledLocal0;
    public Object spilledLocal1;

    public FilePreviewSuspendState(Object obj, Continuation continuation, int i) {
        super(continuation);
        this.tag = i;
        this.receiver = obj;
    }

    /**
     * Tag 3 reaches resetAgent, which needs no receiver and reuses that field for the resumed
     * value.
     */
    public FilePreviewSuspendState(Continuation continuation) {
        super(continuation);
        this.tag = 3;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        int i = this.tag;
        if (i == 0) {
            this.resumeValue = obj;
            this.resumeFlags |= Integer.MIN_VALUE;
            return ((BringIntoViewRequesterImpl) this.receiver).bringIntoView(null, this);
        } else if (i != 1) {
            if (i != 2) {
                this.receiver = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                Object resetAgent = HatchResetAgentKt.resetAgent(null, null, this);
                // COROUTINE_SUSPENDED must pass back untouched so the caller suspends too; only a
                // finished result is handed to throwOnFailure.
                if (resetAgent == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return resetAgent;
                }
                return ResultWrapper.throwOnFailure(resetAgent);
            }
            this.resumeValue = obj;
            this.resumeFlags |= Integer.MIN_VALUE;
            return HatchFileActionRepository.cleanup((HatchFileActionRepository) this.receiver, null, this);
        } else {
            this.resumeValue = obj;
            this.resumeFlags |= Integer.MIN_VALUE;
            return ((HatchFilePreviewCache) this.receiver).loadPreview(null, this);
        }
    }
}
