/*
 * Re-enters one of three suspending fetches when it resumes. The resumed value is stored in
 * result, and the fetch chosen by kind is called again on payload with this object as its
 * continuation.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.facebook.messaging.capability.plugins.accountcapability.msysaccountcapabilitiesstore.repo.remote.AccountCapabilitiesFetcherImpl;
import com.facebook.messaging.encryptedbackups.infiniteretroactivebackups.setup.data.EbIrbBackupProgressApi;

public final class FetchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final int kind;
    public final Object payload;

    public FetchContinuation(Object obj, Continuation continuation2, int i) {
        super(continuation2);
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        this.result = obj;
        // Setting the sign bit marks the label so that the re-entered fetch treats this call as a
        // resumption of its earlier state rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        switch (i) {
            case 0:
                return ((AccountCapabilitiesFetcherImpl) this.payload).fetchCapabilities(this);
            case 1:
                return ((EbIrbBackupProgressApi) this.payload).fetchBackupProgress(this);
            default:
                return ((EbIrbBackupProgressApi) this.payload).fetchUploadProgress(this);
        }
    }
}
