/*
 * Draws a permission switch item for the captured message resource and show flag on every call,
 * with no skip branch.
 */
package app.messaging;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Re-invokes PermissionsScreens.PermissionSwitchItem with the captured arguments; changed goes
 * through ChangeFlags.toFlags before the call.
 */
public final class MessageLambda extends LambdaBase implements SuspendFunction2 {
    public final boolean show;
    public final int messageRes;
    public final int changed;

    public MessageLambda(boolean z, int i, int i2) {
        super(2);
        this.show = z;
        this.messageRes = i;
        this.changed = i2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer skipWrappedComposer = LayoutHelpers.castToComposer(obj, obj2);
        boolean z = this.show;
        // The converted flags sit between messageRes and show in this call, which differs from the
        // constructor order of show, messageRes, changed.
        PermissionsScreens.PermissionSwitchItem(skipWrappedComposer, this.messageRes, ChangeFlags.changedFlags(this.changed), z);
        return Unit.INSTANCE;
    }
}
