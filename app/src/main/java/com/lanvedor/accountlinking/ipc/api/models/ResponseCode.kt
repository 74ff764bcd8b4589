package com.lanvedor.accountlinking.ipc.api.models

/** How an operation ended, as an OperationResult reports it. */
enum class ResponseCode {
    SUCCESS,
}
