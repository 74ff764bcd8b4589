/*
 * Resumes one of four permission-loading suspend calls, with the kind fixed at construction
 * choosing the call. invokeSuspend stores the resumed value in result and sets label's sign bit,
 * keeping its low state bits. It then re-enters the chosen call on this$0, passing itself as the
 * continuation. Kind 0 uses a HatchAgentPermissionsRepository receiver, while kinds 1, 2 and any
 * other value use HatchPermissionsSettingsRepository, so this$0 must have the type its kind
 * expects.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.meta.hatch.ui.chat.permissions.HatchAgentPermissionsRepository;
import com.meta.hatch.ui.settings.permissions.HatchPermissionsSettingsRepository;

public final class AgentPermissionsContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public int label;
    public int I$0;
    public Object result;
    // Selects which suspend call this continuation resumes.
    public final int kind;
    public final Object this$0;

    public AgentPermissionsContinuation(Object object, SuspendContinuation continuation, int n2) {
        super(continuation);
        kind = n2;
        this.this$0 = object;
    }

    /**
     * Assigns label outright instead of OR-ing, so a set sign bit is cleared too: a label of
     * MIN_VALUE|1 becomes plain 2.
     */
    public static void setIndexAndLabel(AgentPermissionsContinuation continuation, int n2) {
        continuation.I$0 = n2;
        continuation.label = 2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int n2 = kind;
        Object object2 = this.this$0;
        result = object;
        label |= Integer.MIN_VALUE;
        switch (n2) {
            case 0: {
                return HatchAgentPermissionsRepository.loadAgentPermissions((HatchAgentPermissionsRepository)object2, null, this);
            } 
            case 1: {
                return ((HatchPermissionsSettingsRepository)object2).loadState(null, this);
            } 
            case 2: {
                return ((HatchPermissionsSettingsRepository)object2).loadSettings(null, this);
            } 
            default: 
        }
        return ((HatchPermissionsSettingsRepository)object2).loadStatus(null, this);
    }
}
