/*
 * Request for status audience strings whose only field, version, defaults to 1 when the input
 * omits it.
 */
package com.lanvedor.accountlinking.ipc.api.models.linked

import com.lanvedor.accountlinking.ipc.api.models.LinkedOperation

import kotlinx.serialization.Serializable

@Serializable
data class GetStatusAudienceStringsOperation(
    override val version: Int = 1
) : LinkedOperation()
