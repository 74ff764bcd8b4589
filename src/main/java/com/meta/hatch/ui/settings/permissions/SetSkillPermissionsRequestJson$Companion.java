/*
 * Companion whose serializer() always returns the shared SetSkillPermissionsRequestJsonSerializer;
 * the int constructor, called from the owner's static block, ignores its argument.
 */
package com.meta.hatch.ui.settings.permissions;

import app.messaging.SetSkillPermissionsRequestJsonSerializer;
import app.messaging.Serializer;

public final class SetSkillPermissionsRequestJson$Companion {
    public SetSkillPermissionsRequestJson$Companion() {}

    public final Serializer serializer() {
        return SetSkillPermissionsRequestJsonSerializer.INSTANCE;
    }

    public SetSkillPermissionsRequestJson$Companion(int i) {}
}
