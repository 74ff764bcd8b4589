package com.meta.hatch.ui.settings.permissions;

import kotlinx.serialization.Serializable;

/**
 * The body of a request that revokes one active permission: the two required strings of the
 * permission schema (A01 at index 0, A00 at index 1) and the reason (A02), which defaults to
 * "settings_permissions_revoke".
 */
@Serializable
public final class RevokeActivePermissionRequestJson {
    public static final RevokeActivePermissionRequestJson$Companion Companion = new RevokeActivePermissionRequestJson$Companion(0);
    public String A00;
    public String A01;
    public String A02 = "settings_permissions_revoke";
}
