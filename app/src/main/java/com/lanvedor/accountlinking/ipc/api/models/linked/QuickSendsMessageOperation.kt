/*
 * Serializable request to send content, given by URL and content type, to a list of chats, with an
 * optional message and surface.
 */
package com.lanvedor.accountlinking.ipc.api.models.linked

import com.lanvedor.accountlinking.ipc.api.models.LinkedOperation
import kotlinx.serialization.Serializable

@Serializable
data class QuickSendsMessageOperation(
    val obfuscatedChatIds: List<String>,
    val contentUrl: String,
    val contentType: String,
    val customMessage: String? = null,
    val surface: String? = null,

    override val version: Int = 1
) : LinkedOperation()
