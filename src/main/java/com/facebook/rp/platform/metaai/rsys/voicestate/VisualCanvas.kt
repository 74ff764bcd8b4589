package com.facebook.rp.platform.metaai.rsys.voicestate

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.google.gson.annotations.SerializedName
import messaging.AvatarAnimation
import app.messaging.CallLogger2
import app.messaging.LinkFilter
import messaging.ToastAction

/**
 * GSON-parsed payload of the voice visual canvas.
 *
 * Besides the background and avatar fields it carries:
 * - chapter progress — `current_chapter_index`, `total_chapters`
 * - an inline `toast` payload (see [MetaAiToastModel])
 */
@DataClassGenerate
internal data class VisualCanvas(
    @SerializedName("trigger") val trigger: Trigger? = null,
    @SerializedName("uuid") val uuid: String? = null,
    @SerializedName("background_img_url") val backgroundImageUrl: String? = null,
    @SerializedName("background_video_url") val backgroundVideoUrl: String? = null,
    @SerializedName("background_animation") val backgroundAnimation: String? = null,
    @SerializedName("avatar_animation") val avatarAnimation: AvatarAnimation? = null,
    @SerializedName("current_chapter_index") val currentChapterIndex: Int? = null,
    @SerializedName("total_chapters") val totalChapters: Int? = null,
    @SerializedName("current_facts") val currentFacts: Map<*, *>? = null,
    @SerializedName("reset_all") val resetAll: Boolean? = null,
    // Inline toast model. See `MetaAiToastModel`.
    @SerializedName("toast") val toastModel: MetaAiToastModel? = null,
    // WARNING: GSON reflects over every field on this class during parsing.
    // Filled in from [toastModel] after parsing instead of being read from the wire.
    @Transient val toastAction: ToastAction? = null,
) {
    companion object {
        /**
         * Fills [toastAction] from the inline toast model's action; logs and returns the canvas
         * unchanged when the model has no valid action.
         */
        @JvmStatic
        fun applyLegacyToastAction(canvas: VisualCanvas): VisualCanvas {
            // A canvas without an inline toast model is returned as is, with nothing logged.
            val model = canvas.toastModel ?: return canvas
            val parsedAction = model.action
            // An already set toastAction wins over the model's action, so a second call returns
            // the canvas unchanged.
            if (canvas.toastAction != null) {
                return canvas
            }
            if (parsedAction != null) {
                // copy keeps every other field and replaces only toastAction.
                return canvas.copy(toastAction = parsedAction)
            }
            // Reached only when a toast model exists but has no action; the canvas is still
            // returned.
            CallLogger2.instance.log(TAG, "Ignoring legacy toast model: ${model.invalidActionReason()}")
            return canvas

        }
        private val TIMEOUT_SECONDS_REGEX = LinkFilter("(\\d+)\\s+seconds")

        private const val TAG = "VisualCanvas"
        private const val LINK_ACTION_TYPENAME = "GenAILinkActionPrimitive"
        private const val NOTIFICATION_ACTION_TYPENAME = "GENAIStreamedPayloadNotificationAction"
    }
}
