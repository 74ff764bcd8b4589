/*
 * Success result holding a notification count; it always passes ResponseCode.SUCCESS to
 * OperationResult, and @Polymorphic lets it be handled as an OperationResult.
 */
package com.lanvedor.accountlinking.ipc.api.models.linked

import com.lanvedor.accountlinking.ipc.api.models.OperationResult
import com.lanvedor.accountlinking.ipc.api.models.ResponseCode

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Polymorphic
@Serializable
data class GetNotificationCountOperationResultSuccess(
    val notificationCount: Int
) : OperationResult(ResponseCode.SUCCESS)
