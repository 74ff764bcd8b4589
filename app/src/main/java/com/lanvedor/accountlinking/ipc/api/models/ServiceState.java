/*
 * Whether a linked account's service is enabled, as the account linking IPC sends it. enabled is
 * element 0 of ServiceStateSerializer's descriptor and is false when the input leaves it out.
 */
package com.lanvedor.accountlinking.ipc.api.models;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class ServiceState {
    public final boolean enabled;

    /**
     * For ServiceStateSerializer: bit 0 of seen marks enabled as decoded; when it was not, enabled
     * takes its default, false.
     */
    public ServiceState(int seen, boolean enabled, SerializationConstructorMarker marker) {
        this.enabled = (seen & 1) != 0 && enabled;
    }

    /**
     * Writes enabled (index 0) into an open structure, only when it differs from its default or
     * the format asks for defaults.
     */
    public static final void write$Self$java_com_lanvedor_accountlinking_ipc_api_api(ServiceState self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.enabled) {
            output.encodeBooleanElement(serialDesc, 0, self.enabled);
        }
    }
}
