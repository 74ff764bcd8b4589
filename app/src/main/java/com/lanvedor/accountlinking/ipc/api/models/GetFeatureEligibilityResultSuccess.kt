/*
 * Serializable eligibility answer that always reports SUCCESS to OperationResult.
 */
package com.lanvedor.accountlinking.ipc.api.models

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

/**
 * Only enabled is required; the other three fields default to null when absent, so older payloads
 * still decode.
 */
@Serializable
@Polymorphic
data class GetFeatureEligibilityResultSuccess(
    val enabled: Boolean,
    val contextualUnpauseResult: ContextualUnpauseResult? = null,
    val exposureSuppressed: Boolean? = null,
    val contextualLinkStealEligible: Boolean? = null
) : OperationResult(ResponseCode.SUCCESS)
