/*
 * Holds the decoded body of the VM discovery response: a list of VM entries plus an optional error
 * title and message. When either message is non-blank, discoverVm fails as Blocked before it reads
 * the list.
 */
package com.meta.hatch.discovery;

import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.ServiceFactory2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class HatchFetchVmsResponseJson extends DataClassSuper {
    public static final HatchFetchVmsResponseJson$Companion Companion;
    /**
     * One serializer slot per property, in declaration order. Only the first slot, for the entry
     * list, is filled.
     */
    public static final LazyValue4[] childSerializers;
    public List vmEntries;
    public String errorTitle;
    public String errorMessage;

    /**
     * A response left with every field null is reported by discoverVm as a Transient failure for
     * an omitted VM list.
     */
    public HatchFetchVmsResponseJson() {
        super(0);
        this.vmEntries = null;
        this.errorTitle = null;
        this.errorMessage = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public HatchFetchVmsResponseJson(int marker) {
        super(0);
    }

    static {
        Companion = new HatchFetchVmsResponseJson$Companion(0);
        childSerializers = new LazyValue4[]{ServiceFactory2.ofKeyed(LazyMode.DEFAULT, 159), null, null};
    }
}
