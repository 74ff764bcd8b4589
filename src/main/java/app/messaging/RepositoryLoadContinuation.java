/*
 * Resumes HomebaseRepositoryImpl.loadEntries for kind 0 or loadEntry for any other kind, passing
 * this continuation after saving the resumed value and marking label. Finished results are wrapped
 * with ResultWrapper.wrap; the suspended marker is returned unchanged.
 */
package app.messaging;

import com.facebook.messaging.homebase.repository.HomebaseRepositoryImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryLoadContinuation extends ContinuationImpl {
    /**
     * intSlot, longSlot and the Object slots are not touched here; they stay reachable by the load
     * method through this continuation.
     */
    public int intSlot;
    public int label;
    public long longSlot;
    public Object slot0;
    public Object slot1;
    public Object result;
    // Selects which suspend call this continuation belongs to.
    public final int kind;
    public final Object receiver;

    public RepositoryLoadContinuation(HomebaseRepositoryImpl repository, Continuation continuation, int kind) {
        super(continuation);
        this.kind = kind;
        this.receiver = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        this.result = obj;
        this.label |= 0x80000000;
        // The cast happens before the kind check, so a receiver of the wrong type fails for either
        // kind.
        HomebaseRepositoryImpl repository = (HomebaseRepositoryImpl) this.receiver;
        Object value;
        // Any non-zero kind selects loadEntry, which takes one null argument instead of two.
        if (kind != 0) {
            value = repository.loadEntry(null, this);
            if (value != CoroutineSingletons.COROUTINE_SUSPENDED) {
                return ResultWrapper.wrap(value);
            }
        } else {
            value = repository.loadEntries(null, null, this);
            if (value != CoroutineSingletons.COROUTINE_SUSPENDED) {
                return ResultWrapper.wrap(value);
            }
        }
        return value;
    }
}
