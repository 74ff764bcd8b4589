/*
 * Body of a VM lease request: the hatchling VM type (hatchling_vm_type) and the notary token flag
 * (notary_token), both required on the wire; HatchLeaseVmRequestJsonSerializer reads and writes it.
 */
package com.meta.hatch.activation;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchLeaseVmRequestJson extends DataClassSuper {
    public int hatchlingVmType;
    public boolean notaryToken;

    public HatchLeaseVmRequestJson() {
        super(0);
    }
}
