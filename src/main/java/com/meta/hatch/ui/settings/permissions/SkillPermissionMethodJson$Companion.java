/*
 * Companion whose serializer() always returns the shared SkillPermissionMethodJsonSerializer; both
 * constructors are empty, and the int argument is ignored.
 */
package com.meta.hatch.ui.settings.permissions;

import kotlinx.serialization.KSerializer;
import app.messaging.SkillPermissionMethodJsonSerializer;

public final class SkillPermissionMethodJson$Companion {
    public SkillPermissionMethodJson$Companion() {}

    public final KSerializer serializer() {
        return SkillPermissionMethodJsonSerializer.INSTANCE;
    }

    public SkillPermissionMethodJson$Companion(int i) {}
}
