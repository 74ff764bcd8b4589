/*
 * Kotlin coroutine continuation shared by three suspend functions, picked by type. On resumption
 * it stores the result, sets the sign bit of stateFlags and calls its suspend function again with
 * itself, so that function can tell a resumption from a fresh call. The other fields hold the
 * suspend function's saved state between suspensions.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.modularsync.plugins.inbox.itemsupplier.ModularSyncThreadListItemSupplierImplementation;
import kotlin.coroutines.Continuation;

public final class ThreadListSupplierContinuation extends ContinuationImpl {
    public final int type;
    public Object supplier;
    public int stateFlags;
    public Object tempResult;
    public Object tempState;

    public ThreadListSupplierContinuation(int pType, Continuation vr) {
        super(vr);
        this.type = pType;
    }

    /**
     * Fixes type 0 and stores the supplier, which fetchItems needs as its receiver on each
     * resumption.
     */
    public ThreadListSupplierContinuation(ModularSyncThreadListItemSupplierImplementation implementation, Continuation vr) {
        super(vr);
        this.type = 0;
        this.supplier = implementation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.type) {
            case 0:
                this.tempState = obj;
                // Setting the sign bit marks re-entry; for example, stateFlags 1 becomes
                // 0x80000001 while the low bits keep their value.
                this.stateFlags |= Integer.MIN_VALUE;
                return ModularSyncThreadListItemSupplierImplementation.fetchItems((ModularSyncThreadListItemSupplierImplementation)this.supplier, null, null, this);
            case 1:
                // Types 1 and 2 keep the result in supplier rather than tempState and re-enter the
                // response or completion await.
                this.supplier = obj;
                this.stateFlags |= Integer.MIN_VALUE;
                return CoroutineAwaiter.awaitResponse(this, null);
            default:
                this.supplier = obj;
                this.stateFlags |= Integer.MIN_VALUE;
                return CoroutineAwaiter.awaitCompletion(this, null);
        }
    }
}
