/*
 * Gson maps three JSON keys onto nullable strings: admin text, call-to-action text and
 * call-to-action URL.
 */
package com.facebook.rp.platform.metaai.rsys.voicestate

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a payload missing any of these keys still parses.
 */
@DataClassGenerate
internal data class TransparencyViewModel(
    @SerializedName("admin_text") val adminText: String?,
    @SerializedName("cta_text") val ctaText: String?,
    @SerializedName("cta_url") val ctaUrl: String?,
)
