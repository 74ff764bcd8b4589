/*
 * Companion whose serializer() always returns the shared SkillPermissionGroupJsonSerializer; both
 * constructors are empty, and the int argument is ignored.
 */
package com.meta.hatch.ui.settings.permissions;

import shared.SkillPermissionGroupJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class SkillPermissionGroupJson$Companion {
    public SkillPermissionGroupJson$Companion() {}

    public final KSerializer serializer() {
        return SkillPermissionGroupJsonSerializer.INSTANCE;
    }

    public SkillPermissionGroupJson$Companion(int i) {}
}
