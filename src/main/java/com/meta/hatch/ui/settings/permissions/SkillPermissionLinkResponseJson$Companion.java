/*
 * Companion whose serializer() always returns the shared SkillPermissionLinkResponseJsonSerializer
 * instance; both constructors are empty, and the int argument is ignored.
 */
package com.meta.hatch.ui.settings.permissions;

import kotlinx.serialization.KSerializer;
import shared.SkillPermissionLinkResponseJsonSerializer;

public final class SkillPermissionLinkResponseJson$Companion {
    public SkillPermissionLinkResponseJson$Companion() {}

    public final KSerializer serializer() {
        return SkillPermissionLinkResponseJsonSerializer.INSTANCE;
    }

    public SkillPermissionLinkResponseJson$Companion(int i) {}
}
