/*
 * Notice that seamless linking finished; contextualLinkSteal stays null when the input omits it,
 * and version defaults to 1.
 */
package com.lanvedor.accountlinking.ipc.api.models.linked

import com.lanvedor.accountlinking.ipc.api.models.LinkedOperation

import kotlinx.serialization.Serializable

@Serializable
data class NotifySeamlessLinkingCompleteOperation(
    override val version: Int = 1,
    val contextualLinkSteal: Boolean? = null
) : LinkedOperation()
