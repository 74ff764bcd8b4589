/*
 * Companion whose serializer() always returns the shared SkillPermissionLinkRequestJsonSerializer
 * instance; both constructors are empty, and the int argument is ignored.
 */
package com.meta.hatch.ui.settings.permissions;

import kotlinx.serialization.KSerializer;
import shared.SkillPermissionLinkRequestJsonSerializer;

public final class SkillPermissionLinkRequestJson$Companion {
    public SkillPermissionLinkRequestJson$Companion() {}

    public final KSerializer serializer() {
        return SkillPermissionLinkRequestJsonSerializer.INSTANCE;
    }

    public SkillPermissionLinkRequestJson$Companion(int i) {}
}
