/*
 * One continuation class serves three suspend calls picked by tag: 0 resumes
 * HatchVmRepository.initialize, 1 pumpLiveDuplexBody, and any other tag handleActivityEvent on an
 * event dispatcher. Each branch stores the resumed value, sets the high bit of resumeFlags and
 * calls the target again with itself.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.meta.hatch.activation.HatchVmRepository;
import com.meta.hatch.transport.tigon.body.LiveDuplexBodyProviderKt;
import kotlin.coroutines.Continuation;

public final class DuplexBodySuspendState extends ContinuationImpl {
    public Object receiver;
    public Object resumeValue;
    // Selects which suspend call this continuation belongs to.
    public final int tag;
    // Label of the suspended call; the sign bit marks a resumption.
    public int resumeFlags;
    /**
     * Untouched by invokeSuspend; kept with the object between suspensions alongside the spilled
     * object slots.
     */
    public int spilledInt0;
    public Object spilledLocal0;
    public Object spilledLocal1;
    public Object spilledLocal2;
    public Object spilledLocal3;
    public Object spilledLocal4;
    public Object spilledLocal5;
    public Object spilledLocal6;

    public DuplexBodySuspendState(Object obj, Continuation continuation, int i) {
        super(continuation);
        this.tag = i;
        this.receiver = obj;
    }

    /**
     * Tag 1 is the pump branch, which takes no receiver and writes the resumed value into
     * receiver.
     */
    public DuplexBodySuspendState(Continuation continuation) {
        super(continuation);
        this.tag = 1;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        int i = this.tag;
        if (i != 0) {
            // Every tag except 0 and 1, negatives included, goes to handleActivityEvent.
            if (i != 1) {
                this.resumeValue = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                return ((HatchEventDispatcher) this.receiver).handleActivityEvent(this, null);
            }
            this.receiver = obj;
            this.resumeFlags |= Integer.MIN_VALUE;
            return LiveDuplexBodyProviderKt.pumpLiveDuplexBody(null, null, null, null, this, null, null);
        }
        this.resumeValue = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return HatchVmRepository.initialize((HatchVmRepository) this.receiver, this);
    }
}
