/*
 * Serializable, open success result fixed to SUCCESS; waDataBundle is required, while
 * waLlinkingAuthProof and fetchStrategy may be null.
 */
package com.lanvedor.accountlinking.ipc.api.models

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Serializable
@Polymorphic
open class GetEncryptedProfileInfoOperationResultSuccess(
    val waDataBundle: String,
    val waLlinkingAuthProof: String?,
    val fetchStrategy: String? = null
) : OperationResult(ResponseCode.SUCCESS)
