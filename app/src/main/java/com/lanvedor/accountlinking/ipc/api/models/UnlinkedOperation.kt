package com.lanvedor.accountlinking.ipc.api.models

import kotlinx.serialization.Serializable

/** An operation that runs before, or without, a linked account. */
@Serializable
abstract class UnlinkedOperation : Operation()
