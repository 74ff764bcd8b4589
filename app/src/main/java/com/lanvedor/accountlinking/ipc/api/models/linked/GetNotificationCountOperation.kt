/*
 * Serializable notification-count request; version defaults to 1 and variant to 0 when the input
 * omits them.
 */
package com.lanvedor.accountlinking.ipc.api.models.linked

import app.messaging.ConstructorMarker
import com.lanvedor.accountlinking.ipc.api.models.LinkedOperation

import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

@Serializable
data class GetNotificationCountOperation(
    override val version: Int = 1,
    val variant: Int = 0
) : LinkedOperation() {
    /**
     * For GetNotificationCountOperationSerializer: bit 1 of seen marks version as decoded and bit 2
     * variant; an element that was not decoded takes its default.
     */
    constructor(seen: Int, version: Int, variant: Int, marker: ConstructorMarker?) :
        this(if (seen and 1 != 0) version else 1, if (seen and 2 != 0) variant else 0)

    companion object {
        /**
         * Writes version (index 0) and variant (index 1) into an open structure, each only when it
         * differs from its default or the format asks for defaults.
         */
        @JvmStatic
        fun `write$Self$java_com_lanvedor_accountlinking_ipc_api_api`(
            self: GetNotificationCountOperation,
            output: CompositeEncoder,
            serialDesc: SerialDescriptor
        ) {
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.version != 1) {
                output.encodeIntElement(serialDesc, 0, self.version)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.variant != 0) {
                output.encodeIntElement(serialDesc, 1, self.variant)
            }
        }
    }
}
