/*
 * Serializable notification-count request; version defaults to 1 and variant to 0 when the input
 * omits them.
 */
package com.lanvedor.accountlinking.ipc.api.models.linked

import com.lanvedor.accountlinking.ipc.api.models.LinkedOperation

import kotlinx.serialization.Serializable

@Serializable
data class GetNotificationCountOperation(
    override val version: Int = 1,
    val variant: Int = 0
) : LinkedOperation()
