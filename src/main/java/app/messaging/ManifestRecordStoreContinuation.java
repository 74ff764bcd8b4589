/*
 * Stores the state of a suspended call to the companion's process method: the resume label, saved
 * int and object locals, and the last result.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.meta.wearable.acdc.sdk.store.ManifestRecordStore$Companion;

public final class ManifestRecordStoreContinuation extends ContinuationImpl {
    public final ManifestRecordStore$Companion this$0;
    public int label;
    public int I$0;
    public int I$1;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object result;

    public ManifestRecordStoreContinuation(ManifestRecordStore$Companion manifestRecordStore$Companion, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = manifestRecordStore$Companion;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin convention for marking a resumed frame,
        // before process is entered again with this continuation and a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, this);
    }
}
