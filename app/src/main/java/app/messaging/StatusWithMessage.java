/*
 * Pairs an OverflowMode status with a detail string and keeps one shared DEFAULT instance. Since
 * the fields are public and mutable, a change to DEFAULT is seen by every holder of it.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StatusWithMessage extends DataClassSuper {
    public static final StatusWithMessage DEFAULT;
    public String detail;
    public OverflowMode status;

    static {
        // DEFAULT is built through the empty constructor, then given status NONE and a null
        // detail.
        OverflowMode overflowMode = OverflowMode.NONE;
        StatusWithMessage statusWithMessage = new StatusWithMessage();
        statusWithMessage.status = overflowMode;
        statusWithMessage.detail = null;
        DEFAULT = statusWithMessage;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusWithMessage)) {
            return false;
        }
        StatusWithMessage statusWithMessage = (StatusWithMessage) obj;
        return this.status == statusWithMessage.status && Preconditions2.areEqual(this.detail, statusWithMessage.detail);
    }

    public int hashCode() {
        // Sums hashOf(status) and detail's hashCodeOrZero.
        return CoroutineUtils.hashOf(this.status) + MiscUtils.hashCodeOrZero(this.detail);
    }

    /**
     * Sets neither field; only DEFAULT gets a status assigned in this class.
     */
    public StatusWithMessage() {
        super(0);
    }
}
