/*
 * Companion whose serializer() always returns the shared SkillPermissionsResponseJsonSerializer;
 * both constructors are empty, and the int argument is ignored.
 */
package com.meta.hatch.ui.settings.permissions;

import kotlinx.serialization.KSerializer;
import shared.SkillPermissionsResponseJsonSerializer;

public final class SkillPermissionsResponseJson$Companion {
    public SkillPermissionsResponseJson$Companion() {}

    public final KSerializer serializer() {
        return SkillPermissionsResponseJsonSerializer.INSTANCE;
    }

    public SkillPermissionsResponseJson$Companion(int i) {}
}
