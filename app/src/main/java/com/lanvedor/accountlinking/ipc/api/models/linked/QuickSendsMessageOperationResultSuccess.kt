package com.lanvedor.accountlinking.ipc.api.models.linked

import com.lanvedor.accountlinking.ipc.api.models.OperationResult
import com.lanvedor.accountlinking.ipc.api.models.ResponseCode
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

/**
 * Success result whose response code is always SUCCESS, reporting how many messages were sent;
 * polymorphic so it can be serialized through its OperationResult base.
 */
@Polymorphic
@Serializable
data class QuickSendsMessageOperationResultSuccess(
    val messagesSent: Int,
) : OperationResult(ResponseCode.SUCCESS)
