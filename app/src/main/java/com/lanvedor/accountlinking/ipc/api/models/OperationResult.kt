package com.lanvedor.accountlinking.ipc.api.models

import kotlinx.serialization.Serializable

/** The reply to an Operation; its subclasses carry what the operation returns. */
@Serializable
abstract class OperationResult(val responseCode: ResponseCode)
