/*
 * Companion whose serializer() always returns the single
 * ResetSkillPermissionsRequestJsonSerializer instance; neither constructor does any work, and the
 * int argument is ignored.
 */
package com.meta.hatch.ui.settings.permissions;

import app.messaging.ResetSkillPermissionsRequestJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class ResetSkillPermissionsRequestJson$Companion {
    public ResetSkillPermissionsRequestJson$Companion() {}

    public final KSerializer serializer() {
        return ResetSkillPermissionsRequestJsonSerializer.INSTANCE;
    }

    public ResetSkillPermissionsRequestJson$Companion(int i) {}
}
