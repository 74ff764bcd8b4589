/*
 * Continuation object for the archive repository's fetchArchives suspend function. Each resumption
 * records the value delivered to it, sets the sign bit of stateBits, and calls fetchArchives again
 * with itself and three false flags.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.quicksnap.repository.archive.MsgrQuicksnapArchiveRepositoryImpl;

import kotlin.coroutines.Continuation;

public final class ArchiveRepositoryContinuation extends ContinuationImpl {
    public Object savedState;
    public boolean savedFlag;
    public boolean savedFlag1;
    public boolean savedFlag2;
    public int stateBits;
    public Object result;
    public final com.facebook.messaging.quicksnap.repository.archive.MsgrQuicksnapArchiveRepositoryImpl receiver;

    public ArchiveRepositoryContinuation(com.facebook.messaging.quicksnap.repository.archive.MsgrQuicksnapArchiveRepositoryImpl msgrQuicksnapArchiveRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.receiver = msgrQuicksnapArchiveRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Value from the suspension that just completed, kept for the re-entered function to read.
        this.result = obj;
        // By the Kotlin coroutine convention, the sign bit tells the callee that it is being
        // resumed, so it continues with this object instead of making a new continuation.
        this.stateBits |= Integer.MIN_VALUE;
        // Whatever fetchArchives returns, including the suspension marker, is passed straight
        // back.
        return MsgrQuicksnapArchiveRepositoryImpl.fetchArchives(this.receiver, this, false, false, false);
    }
}
