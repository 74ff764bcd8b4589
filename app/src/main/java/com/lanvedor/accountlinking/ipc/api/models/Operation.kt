package com.lanvedor.accountlinking.ipc.api.models

import kotlinx.serialization.Serializable

/** A request sent over the account-linking IPC; each carries the version of its own shape. */
@Serializable
abstract class Operation {
    abstract val version: Int
}
