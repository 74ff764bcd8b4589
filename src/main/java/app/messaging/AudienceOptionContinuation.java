/*
 * Resumption object for the fetchWithCache suspend function. On each resume, invokeSuspend stores
 * the incoming value in result, flags label, and calls fetchWithCache again with this object as
 * its continuation. The call then picks up from the step recorded in label and the locals kept in
 * the spilled fields, rather than starting over.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.datasource.options.MsgrQuicksnapAudienceOptionRemoteDataSourceImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AudienceOptionContinuation extends ContinuationImpl {
    public final MsgrQuicksnapAudienceOptionRemoteDataSourceImpl impl;

    public AudienceOptionContinuation(MsgrQuicksnapAudienceOptionRemoteDataSourceImpl cls, Continuation continuation) {
        super(continuation);
        this.impl = cls;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MsgrQuicksnapAudienceOptionRemoteDataSourceImpl cls = this.impl;
        this.result = obj;
        // The sign bit tells fetchWithCache that this is a resume of its own continuation, not a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        Object obj2 = MsgrQuicksnapAudienceOptionRemoteDataSourceImpl.fetchWithCache(null, null, null, cls, null, this, null, 0, 0L, 0L, false);
        // The suspension marker goes back unchanged so the caller stays suspended; any other value
        // is passed through ResultWrapper.unwrapResult.
        return obj2 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj2 : ResultWrapper.unwrapResult(obj2);
    }

    public int label;
    public Object result;
    public Object spilledObject0;
    public Object spilledObject1;
    public Object spilledObject2;
    public Object spilledObject3;
    public Object spilledObject4;
    public int spilledInt;
    public boolean spilledBoolean;
    public long spilledLong0;
    public long spilledLong1;
}
