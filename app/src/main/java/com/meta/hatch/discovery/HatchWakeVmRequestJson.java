/*
 * The JSON body of a VM wake request: the id of the VM to wake and the retry value.
 * HatchVmWakeClient fills both and encodes it with HatchWakeVmRequestJsonSerializer.
 */
package com.meta.hatch.discovery;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchWakeVmRequestJson {
    public static final HatchWakeVmRequestJson$Companion Companion = new HatchWakeVmRequestJson$Companion(0);
    public String vmId;
    public int retry;
}
