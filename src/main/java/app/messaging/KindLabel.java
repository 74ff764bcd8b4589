/*
 * Holds a label string with a StatusCode kind, and two instances are equal only when both fields
 * match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class KindLabel extends DataClassSuper {
    public StatusCode kind;
    public String label;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // kind must be the same reference, and label is compared only after that check passes.
            return (obj instanceof KindLabel) && this.kind == ((KindLabel) obj).kind && Preconditions2.areEqual(this.label, ((KindLabel) obj).label);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // kind's hash is weighted by 31 and label's hash is added: a kind hash of 4 and a label
        // hash of 9 give 4*31+9 = 133.
        int result = StringFormatter3.nullableHash(this.kind);
        return (result * 31) + MessagingHelpers2.safeHash(this.label);
    }

    /**
     * Both fields start null until callers assign them.
     */
    public KindLabel() {
        super(0);
    }
}
