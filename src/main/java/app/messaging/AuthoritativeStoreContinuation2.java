/*
 * The resume frame for MDCoreAuthoritativeStoreImpl.resumeStoreOperation. On resume it records the
 * result, sets the sign bit of label and calls the static method again with the store and itself.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.meta.mdcore.persistence.impl.MDCoreAuthoritativeStoreImpl;

public final class AuthoritativeStoreContinuation2 extends ContinuationImpl {
    public Object result;
    public Object savedState0;
    public Object savedState1;
    public Object savedState2;
    public int label;
    public Object savedState3;
    /**
     * The store whose operation is resumed. It is fixed at construction and passed back on every
     * resume.
     */
    public final MDCoreAuthoritativeStoreImpl store;
    public boolean savedFlag0;
    public boolean savedFlag1;

    public AuthoritativeStoreContinuation2(MDCoreAuthoritativeStoreImpl store, Continuation completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MDCoreAuthoritativeStoreImpl.resumeStoreOperation(null, this.store, this, false, false);
    }
}
