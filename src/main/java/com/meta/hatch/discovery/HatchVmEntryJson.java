/*
 * Describes one VM in the discovery response. discoverVm keeps an entry as a candidate only when
 * vmId, hostName and endpoint are non-blank and vmType is hatch_cvm. It uses isDefault for the
 * fallback choice, maps status by enum name and builds the noise path from queryParams.
 */
package com.meta.hatch.discovery;

import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.ServiceFactory2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Map;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class HatchVmEntryJson extends DataClassSuper {
    public static final HatchVmEntryJson$Companion Companion;
    public static final LazyValue4[] childSerializers;
    public String vmId;
    public String hostName;
    public String endpoint;
    public boolean isDefault;
    public String vmType;
    public String status;
    public Map queryParams;
    public Long createdAt;

    public HatchVmEntryJson() {
        super(0);
        this.vmId = null;
        this.hostName = null;
        this.endpoint = null;
        this.isDefault = false;
        this.vmType = null;
        this.status = null;
        this.queryParams = null;
        this.createdAt = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public HatchVmEntryJson(int marker) {
        super(0);
    }

    static {
        Companion = new HatchVmEntryJson$Companion(0);
        // Only the seventh slot, for the queryParams map, has a serializer; the other seven
        // properties need none here.
        childSerializers = new LazyValue4[]{null, null, null, null, null, null, ServiceFactory2.ofKeyed(LazyMode.DEFAULT, 160), null};
    }
}
