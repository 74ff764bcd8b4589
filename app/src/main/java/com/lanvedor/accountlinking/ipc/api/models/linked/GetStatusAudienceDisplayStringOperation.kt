/*
 * Request for the status audience display string; fetchShortForm is false and version is 1 unless
 * the input sets them.
 */
package com.lanvedor.accountlinking.ipc.api.models.linked

import com.lanvedor.accountlinking.ipc.api.models.LinkedOperation

import kotlinx.serialization.Serializable

@Serializable
data class GetStatusAudienceDisplayStringOperation(
    override val version: Int = 1,
    val fetchShortForm: Boolean = false
) : LinkedOperation()
