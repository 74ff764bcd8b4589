/*
 * Companion whose serializer() always returns the shared SkillPermissionGroupJsonSerializer; both
 * constructors are empty, and the int argument is ignored.
 */
package com.meta.hatch.ui.settings.permissions;

import shared.SkillPermissionGroupJsonSerializer;
import app.messaging.Serializer;

public final class SkillPermissionGroupJson$Companion {
    public SkillPermissionGroupJson$Companion() {}

    public final Serializer serializer() {
        return SkillPermissionGroupJsonSerializer.INSTANCE;
    }

    public SkillPermissionGroupJson$Companion(int i) {}
}
