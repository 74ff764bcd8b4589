package com.lanvedor.accountlinking.ipc.api.models

import kotlinx.serialization.Serializable

/** A contextual pause the caller observed; its id traces the request through the waterfall. */
@Serializable
data class ContextualPauseObservation(@JvmField val observationId: String? = null)
