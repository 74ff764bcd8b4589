/*
 * Companion for HatchBugAttachmentResponseJson whose serializer() always returns the single
 * HatchBugAttachmentResponseJsonSerializer instance, whatever constructor built the companion.
 */
package com.meta.hatch.ui.settings.bugreport.data;

import app.messaging.HatchBugAttachmentResponseJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class HatchBugAttachmentResponseJson$Companion {
  public HatchBugAttachmentResponseJson$Companion() {}

  public final KSerializer serializer() {
    return HatchBugAttachmentResponseJsonSerializer.INSTANCE;
  }

  public HatchBugAttachmentResponseJson$Companion(int marker) {}
}
