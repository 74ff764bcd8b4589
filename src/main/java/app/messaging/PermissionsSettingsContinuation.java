/*
 * Resumes a deletion pass, a permissions load or a permissions save after a suspension.
 * invokeSuspend reads kind and this$0, stores the resumed value in result and sets label's sign
 * bit. It then re-enters the chosen call with itself and returns that call's result unchanged,
 * suspension marker included.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.meta.hatch.ui.settings.permissions.HatchPermissionsSettingsRepository;

/**
 * Kind 0 resumes SuspendSource.processDeletions, kind 1 resumes loadPermissions, and any other kind resumes
 * savePermissions. this$0 must match the kind's type.
 */
public final class PermissionsSettingsContinuation extends ContinuationImpl {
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
    public Object result;
    public final Object this$0;
    // Selects which suspend call this continuation resumes.
    public final int kind;

    public PermissionsSettingsContinuation(Object object, SuspendContinuation continuation, int n2) {
        super(continuation);
        kind = n2;
        this.this$0 = object;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int n2 = kind;
        Object object2 = this.this$0;
        result = object;
        // The OR keeps the saved state in the low bits, so a label of 1 becomes MIN_VALUE|1.
        label |= Integer.MIN_VALUE;
        switch (n2) {
            case 0: {
                return ((SuspendSource)object2).processDeletions(null, this);
            } 
            case 1: {
                // Kinds 1 and 2 share the receiver type, so only kind tells a load from a save.
                return ((HatchPermissionsSettingsRepository)object2).loadPermissions(null, null, this);
            } 
            default: 
        }
        return ((HatchPermissionsSettingsRepository)object2).savePermissions(null, null, this);
    }
}
