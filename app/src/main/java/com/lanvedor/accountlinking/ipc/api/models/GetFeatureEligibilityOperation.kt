/*
 * Serializable eligibility request for one IpcFeature, typed as an UnlinkedOperation.
 */
package com.lanvedor.accountlinking.ipc.api.models

import kotlinx.serialization.Serializable

/**
 * Only feature is required; when omitted, the optional checks default to null and version to 1.
 */
@Serializable
data class GetFeatureEligibilityOperation(
    val feature: IpcFeature,
    val contextualPauseObservation: ContextualPauseObservation? = null,
    override val version: Int = 1,
    val contextualUnpauseCheck: Boolean? = null,
    val withoutExposure: Boolean? = null,
    val contextualLinkStealCheck: Boolean? = null
) : UnlinkedOperation()
