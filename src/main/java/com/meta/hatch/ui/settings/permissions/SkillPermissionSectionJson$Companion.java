/*
 * Companion whose serializer() always returns the shared SkillPermissionSectionJsonSerializer;
 * both constructors are empty, and the int argument is ignored.
 */
package com.meta.hatch.ui.settings.permissions;

import kotlinx.serialization.KSerializer;
import shared.SkillPermissionSectionJsonSerializer;

public final class SkillPermissionSectionJson$Companion {
    public SkillPermissionSectionJson$Companion() {}

    public final KSerializer serializer() {
        return SkillPermissionSectionJsonSerializer.INSTANCE;
    }

    public SkillPermissionSectionJson$Companion(int i) {}
}
