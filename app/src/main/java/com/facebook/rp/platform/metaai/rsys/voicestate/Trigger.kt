/*
 * Gson maps a JSON object's "event" key onto a nullable string.
 */
package com.facebook.rp.platform.metaai.rsys.voicestate

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.google.gson.annotations.SerializedName

/**
 * With every parameter defaulted, Kotlin adds a no-argument constructor, which Gson can use before
 * filling event.
 */
@DataClassGenerate
internal data class Trigger(
    @SerializedName("event") val event: String? = null,
)
