package com.facebook.rp.platform.metaai.rsys.voicestate

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate

/**
 * Sealed, so a when over VoiceNotification can be exhaustive without an else branch.
 */
internal sealed interface VoiceNotification {
  @DataClassGenerate
  data class SessionTimeoutWarning(val remainingMs: Long) : VoiceNotification {
    // Keeps the superclass string instead of listing the fields.
    override fun toString(): String = super.toString()
  }
}
