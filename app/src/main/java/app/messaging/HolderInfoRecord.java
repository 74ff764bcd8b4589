/*
 * Groups a text, a ConnectionInfo and a PayloadInfo. All three are compared through
 * Preconditions2.areEqual in declaration order, and the hash passes one running value through each
 * field in that same order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class HolderInfoRecord extends DataClassSuper {

    public String text;
    public ConnectionInfo connectionInfo;
    public PayloadInfo payloadInfo;

    public HolderInfoRecord() {
        super(0);
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HolderInfoRecord)) return false;
        HolderInfoRecord that = (HolderInfoRecord) o;
        if (!Preconditions2.areEqual(text, that.text)) return false;
        if (!Preconditions2.areEqual(connectionInfo, that.connectionInfo)) return false;
        if (!Preconditions2.areEqual(payloadInfo, that.payloadInfo)) return false;
        return true;
    }

    @Override public int hashCode() {
        int hash = CoroutineUtils.nullableHash(text);
        // The text hash seeds the connectionInfo step. That result then seeds seededReferenceHash
        // for payloadInfo, so a change to any of the three fields shifts the final value.
        hash = StringFormatter3.seededHash(connectionInfo, hash);
        return CoroutineUtils.seededReferenceHash(payloadInfo, hash);
    }
}
