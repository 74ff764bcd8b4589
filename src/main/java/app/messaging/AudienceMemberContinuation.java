/*
 * Resumes one of four suspend calls, chosen by kind: an early-access settings run (kind 0), a
 * Quicksnap audience member fetch (1), a permissions refresh (2), or a SuspendFlow collect for any
 * other kind. invokeSuspend stores the resumed value in result, marks label's sign bit while
 * keeping its low bits, and then hands itself back to the chosen call on this$0.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.earlyaccess.repository.EarlyAccessSettingsRepository;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.datasource.members.MsgrQuicksnapAudienceMemberRemoteDataSourceImpl;
import com.meta.hatch.ui.settings.permissions.HatchPermissionsSettingsRepository;

public final class AudienceMemberContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public int label;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public final Object this$0;
    // Selects which suspend call this continuation resumes.
    public final int kind;

    public AudienceMemberContinuation(Object object, SuspendContinuation continuation, int n2) {
        super(continuation);
        kind = n2;
        this.this$0 = object;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int n2 = kind;
        Object object2 = this.this$0;
        result = object;
        // The OR keeps the saved state in the low bits, so a label of 3 becomes MIN_VALUE|3 rather
        // than being replaced.
        label |= Integer.MIN_VALUE;
        switch (n2) {
            case 0: {
                Object object3 = EarlyAccessSettingsRepository.access$runWithMarker(null, null, (EarlyAccessSettingsRepository)object2, null, null, null, this, null);
                // A suspended run returns the COROUTINE_SUSPENDED marker unchanged, so the caller
                // suspends as well. Only a finished result is passed to ResultWrapper.wrap.
                if (object3 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object3;
                }
                return ResultWrapper.wrap(object3);
            } 
            case 1: {
                return MsgrQuicksnapAudienceMemberRemoteDataSourceImpl.fetchMembers((MsgrQuicksnapAudienceMemberRemoteDataSourceImpl)object2, null, this);
            } 
            case 2: {
                return ((HatchPermissionsSettingsRepository)object2).refreshPermissions(this);
            } 
            default: 
        }
        // Any kind above 2, or a negative one, lands here, so this$0 must then be a SuspendFlow or
        // the cast throws ClassCastException.
        return ((SuspendFlow)object2).collect(null, this);
    }
}
