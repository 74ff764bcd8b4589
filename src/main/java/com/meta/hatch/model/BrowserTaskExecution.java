/*
 * Describes where a browser task runs: an execution kind plus an optional session id and an
 * optional endpoint, compared and hashed by value. isVmWithoutSession reports the VM case where no
 * session id has been set yet.
 */
package com.meta.hatch.model;

import app.messaging.CoroutineUtils;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MessagingHelpers2;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;
import app.messaging.ServiceFactory2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class BrowserTaskExecution extends DataClassSuper {
    public BrowserTaskExecutionKind kind;
    public String sessionId;
    public String endpoint;
    /**
     * Of the three slots, which follow field order, only the first, for kind, holds a lazily built
     * serializer; the sessionId and endpoint slots stay null.
     */
    public static final LazyValue4[] childSerializers = new LazyValue4[]{ServiceFactory2.ofKeyed(LazyMode.DEFAULT_KEY, 163), null, null};
    public static final BrowserTaskExecution$Companion Companion = new BrowserTaskExecution$Companion(0);

    public BrowserTaskExecution() {
        // Defaults to VM with no session id and no endpoint, so a new instance reports
        // isVmWithoutSession() as true.
        this(BrowserTaskExecutionKind.VM, null, null);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public BrowserTaskExecution(BrowserTaskExecutionKind browserTaskExecutionKind, String str, String str2) {
        super(0);
        this.kind = browserTaskExecutionKind;
        this.sessionId = str;
        this.endpoint = str2;
        // Volatile write acts as a store fence after the fields are set.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // Leaves all fields at their JVM defaults.
    public BrowserTaskExecution(int i) {
        super(0);
    }

    public final boolean isVmWithoutSession() {
        // Both conditions must hold: a VM kind with any non-null session id, even an empty one,
        // returns false, and any other kind returns false.
        return this.kind == BrowserTaskExecutionKind.VM && this.sessionId == null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrowserTaskExecution)) {
            return false;
        }
        BrowserTaskExecution other = (BrowserTaskExecution) obj;
        return this.kind == other.kind && Preconditions2.areEqual(this.sessionId, other.sessionId) && Preconditions2.areEqual(this.endpoint, other.endpoint);
    }

    @Override
    public int hashCode() {
        // The kind and sessionId terms are summed and multiplied by 31, and the endpoint term is
        // added last with no further multiply.
        return MessagingHelpers2.safeHash(this.endpoint) + ((CoroutineUtils.ordinalHash(this.kind) + MiscUtils.hashCodeOrZero(this.sessionId)) * 31);
    }
}
