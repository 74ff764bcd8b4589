/*
 * Runs a zero-argument action that dispatches on kind to one of eleven operations over owner, each
 * using the captured index. Most cases perform a side effect and return Unit. Kinds 6 and 8
 * instead return a Boolean test of index, and the default returns a diagnostic string about a
 * declined XMA build. The owner's runtime type must match the cast used by the chosen kind.
 */
package app.messaging;

import com.facebook.messenger.casper.integration.MsgrMetaCasper;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredActionRunnable extends LambdaBase implements Function0 {
    /**
     * Selects the operation; 10 and every other unmatched value fall into the default
     * string-building branch.
     */
    public final int kind;
    public final Object owner;
    public final int index;

    @NeverInline
    public DeferredActionRunnable(Object owner, int index, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public Object invoke() {
        boolean z;
        Function1 function1;
        Object callback;
        switch (this.kind) {
            case 0:
                MessageProcessor.process((MessageProcessor) this.owner, this.index);
                break;
            case 1:
                ThreadRowVerifier.verify((ThreadRowVerifier) this.owner, this.index);
                break;
            case 2:
                // Kinds 2 and 3 follow the same pattern. They wrap the verifier and the index in a
                // success or failure callback object and hand it to the verifier's onSuccess or
                // onFailure function.
                ThreadRowVerifier threadRowVerifier = (ThreadRowVerifier) this.owner;
                MetadataKey consentMetadataKey = ThreadRowVerifier.CONSENT_KEY;
                function1 = threadRowVerifier.onSuccess;
                int i = this.index;
                callback = new SuccessCallback(threadRowVerifier, i);
                function1.invoke(callback);
                break;
            case 3:
                ThreadRowVerifier threadRowVerifier2 = (ThreadRowVerifier) this.owner;
                MetadataKey consentMetadataKey2 = ThreadRowVerifier.CONSENT_KEY;
                function1 = threadRowVerifier2.onFailure;
                int i2 = this.index;
                callback = new FailureCallback(threadRowVerifier2, i2);
                function1.invoke(callback);
                break;
            case 4:
                ThreadRowVerifier.reloadRows((ThreadRowVerifier) this.owner, this.index);
                break;
            case 5:
                ((SuspendFunction2) this.owner).invoke(this.index, null);
                break;
            case 6:
                // Returns a boxed Boolean instead of Unit, so callers of kinds 6 and 8 receive the
                // test result rather than Unit.
                z = ((MsgrMetaCasper) this.owner).generationTracker.isValid(this.index);
                return z;
            case 7:
                ((MutableStateHolder2) this.owner).dispatch(new GridSpec(this.index, 7));
                break;
            case 8:
                GrootPlayer grootPlayer = (GrootPlayer) this.owner;
                int defaultValue = GrootPlayer.DEFAULT_VALUE;
                // The holder's current value is compared against index through matchesInt; the
                // default value read on the line above takes no part in the result.
                z = CollectionUtils2.matchesInt(grootPlayer.valueHolder.get(), this.index);
                return z;
            case 9:
                ((PageCursor) this.owner).position = this.index;
                break;
            default:
                // Builds a message that starts with the count and then lists the attachment type,
                // the index as the XMA content type, the layout type and, through appendPair, the
                // logging type. Every value other than the count and the index is read at position
                // 0 of the row source.
                CqlRowSource cqlRowSource = (CqlRowSource) this.owner;
                int i3 = cqlRowSource.getCount();
                int i4 = cqlRowSource.getContentType(0);
                int i5 = this.index;
                Integer num = cqlRowSource.getXmaLayoutType(0);
                return TraceUtils.appendPair(", loggingType=", cqlRowSource.getLoggingType(0), CollectionUtils2.startBuilder(i3, "declined XMA build: count=").append(", attachmentType=").append(i4).append(", xmaContentType=").append(i5).append(", xmaLayoutType=").append(num));
        }
        return Unit.INSTANCE;
    }
}
