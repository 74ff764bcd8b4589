/*
 * Companion whose serializer() always returns the shared SetSkillPermissionsRequestJsonSerializer;
 * the int constructor, called from the owner's static block, ignores its argument.
 */
package com.meta.hatch.ui.settings.permissions;

import app.messaging.SetSkillPermissionsRequestJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class SetSkillPermissionsRequestJson$Companion {
    public SetSkillPermissionsRequestJson$Companion() {}

    public final KSerializer serializer() {
        return SetSkillPermissionsRequestJsonSerializer.INSTANCE;
    }

    public SetSkillPermissionsRequestJson$Companion(int i) {}
}
