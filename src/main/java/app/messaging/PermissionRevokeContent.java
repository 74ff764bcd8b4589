/*
 * Keeps the inputs of one InlineText.PermissionDetails call so invoke can redraw the details with
 * identical values, using the composer taken from its arguments. The inputs are the permission,
 * the connector id and name, the revoke callback, and the enabled, revoking and failure flags.
 */
package app.messaging;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class PermissionRevokeContent extends Lambda implements Function2 {
    public final ConnectorPermission $permission;
    public final String $connectorId;
    public final String $connectorName;
    public final boolean $enabled;
    public final boolean $isRevoking;
    public final boolean $revokeFailed;
    public final Function0 $onRevoke;
    public final Modifier $modifier;
    public final int $$changed;
    public final int $$default;

    /**
     * string becomes $connectorId and string2 becomes $connectorName, and bl, bl2 and bl3 map to
     * $enabled, $isRevoking and $revokeFailed. Swapping them at a call site would hand
     * PermissionDetails the wrong values.
     */
    public PermissionRevokeContent(Modifier modifier, ConnectorPermission permission, String string, String string2, Function0 function0, int n, int n2, boolean bl, boolean bl2, boolean bl3) {
        super(2);
        this.$permission = permission;
        this.$connectorId = string;
        this.$connectorName = string2;
        this.$enabled = bl;
        this.$isRevoking = bl2;
        this.$revokeFailed = bl3;
        this.$onRevoke = function0;
        this.$modifier = modifier;
        this.$$changed = n;
        this.$$default = n2;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        Composer composer = LayoutHelpers.castToComposer(object, object2);
        InlineText.PermissionDetails(composer, this.$modifier, this.$permission, this.$connectorId, this.$connectorName, this.$onRevoke, ChangeFlags.changedFlags(this.$$changed), this.$$default, this.$enabled, this.$isRevoking, this.$revokeFailed);
        return Unit.INSTANCE;
    }
}
