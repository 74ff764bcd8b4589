/*
 * Couples a DefaultListPlayerListener with a ListenerCallback so the two can be compared and
 * hashed as one value, and both fields take part in equals and hashCode.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ObjectPairState extends DataClassSuper {
    public DefaultListPlayerListener A00;
    public ListenerCallback A01;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ObjectPairState) && Equality.areEqual(this.A00, ((ObjectPairState) obj).A00) && Equality.areEqual(this.A01, ((ObjectPairState) obj).A01);
        }
        return true;
    }

    public int hashCode() {
        // A00's hash term is multiplied by 31 before A01's is added, so the order of the fields
        // matters.
        return (StringFormatter3.hashOrZero(this.A00) * 31) + ObjectHashes.hashOf(this.A01);
    }

    public ObjectPairState() {
        super(0);
    }
}
