/*
 * Continuation that chooses by kind between the permissions settings repository's loadPermissions
 * (any nonzero kind) and the audience repository's createAudience (kind zero). createAudience is
 * re-entered with five null arguments and this object. invokeSuspend stores the result, sets the
 * resume bit and returns the callee's value without wrapping it.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.quicksnap.repository.audience.MsgrQuicksnapAudienceRepositoryImpl;
import com.meta.hatch.ui.settings.permissions.HatchPermissionsSettingsRepository;

import kotlin.coroutines.Continuation;

public final class AudienceRepositoryContinuation extends ContinuationImpl {
    public int stateBits;
    public Object savedState;
    public Object savedValue;
    public Object result;
    public Object savedList;
    public Object savedItem;
    public Object savedAux;
    public Object savedAux2;
    /**
     * Selects the target function and so fixes the type the receiver must have. For example, kind
     * 3 casts the receiver to the permissions repository.
     */
    public final int kind;
    public final Object receiver;

    public AudienceRepositoryContinuation(Object obj, Continuation continuation, int i) {
        super(continuation);
        this.kind = i;
        this.receiver = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        this.result = obj;
        // The sign bit marks this call as a resumption for the callee, following the Kotlin
        // coroutine convention.
        this.stateBits |= Integer.MIN_VALUE;
        Object obj2 = this.receiver;
        if (i != 0) {
            return ((HatchPermissionsSettingsRepository) obj2).loadPermissions(this);
        }
        return ((MsgrQuicksnapAudienceRepositoryImpl) obj2).createAudience(null, null, null, null, null, this);
    }
}
