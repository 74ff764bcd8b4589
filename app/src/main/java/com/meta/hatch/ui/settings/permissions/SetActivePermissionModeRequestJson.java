package com.meta.hatch.ui.settings.permissions;

import kotlinx.serialization.Serializable;

/**
 * The body of a request that sets the mode of one active permission: the two required strings of
 * the permission schema (A03 at index 0, A01 at index 1), the mode (A02) and the actor (A00),
 * which defaults to "ui".
 */
@Serializable
public final class SetActivePermissionModeRequestJson {
    public static final SetActivePermissionModeRequestJson$Companion Companion = new SetActivePermissionModeRequestJson$Companion(0);
    public String A00 = "ui";
    public String A01;
    public String A02;
    public String A03;
}
