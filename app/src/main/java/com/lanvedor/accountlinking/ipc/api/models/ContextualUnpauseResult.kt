package com.lanvedor.accountlinking.ipc.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Whether a contextual unpause is open to the user, or only its fallback. */
@Serializable
enum class ContextualUnpauseResult {
    @SerialName("enabled") ENABLED,
    @SerialName("not_enabled") NOT_ENABLED,
    @SerialName("fallback") FALLBACK,
}
