/*
 * A request for a browser lease: the id of the lease. BrowserLeaseRequestJsonSerializer reads and
 * writes it.
 */
package com.meta.hatch.ui.status.browser.data;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class BrowserLeaseRequestJson extends DataClassSuper {
    public String leaseId;

    /** Sets no fields; the serializer fills them in. */
    public BrowserLeaseRequestJson() {
        super(0);
    }
}
