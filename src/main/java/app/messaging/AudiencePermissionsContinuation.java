/*
 * Continuation shared by two suspend functions and selected by kind. Zero re-enters the audience
 * repository's static reconcileAudienceLists; any other value re-enters the permissions settings
 * repository's updatePermission with null arguments. Each resumption records the result and sets
 * the sign bit of stateBits first, and the callee's return value, suspension marker included, goes
 * straight back to the caller.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.quicksnap.repository.audience.MsgrQuicksnapAudienceRepositoryImpl;
import com.meta.hatch.ui.settings.permissions.HatchPermissionsSettingsRepository;

import kotlin.coroutines.Continuation;

public final class AudiencePermissionsContinuation extends ContinuationImpl {
    public int savedIndex;
    public int stateBits;
    public Object savedState;
    public Object savedValue;
    public Object result;
    public Object savedList;
    public Object savedItem;
    /**
     * Kind 0 needs an audience repository receiver and every other kind needs a permissions
     * repository receiver; a mismatch fails the cast.
     */
    public final int kind;
    public final Object receiver;

    public AudiencePermissionsContinuation(Object obj, Continuation continuation, int i) {
        super(continuation);
        this.kind = i;
        this.receiver = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        if (i != 0) {
            return ((HatchPermissionsSettingsRepository) this.receiver).updatePermission(null, null, this);
        }
        return MsgrQuicksnapAudienceRepositoryImpl.reconcileAudienceLists((MsgrQuicksnapAudienceRepositoryImpl) this.receiver, this);
    }
}
