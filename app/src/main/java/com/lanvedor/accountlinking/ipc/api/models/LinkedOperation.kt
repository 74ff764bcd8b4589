package com.lanvedor.accountlinking.ipc.api.models

import kotlinx.serialization.Serializable

/** An operation that runs for accounts that are already linked. */
@Serializable
abstract class LinkedOperation : Operation()
