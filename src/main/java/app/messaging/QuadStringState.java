/*
 * Groups four strings; all four must match for equality, and they are compared in field order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class QuadStringState extends DataClassSuper {
    public String A00;
    public String A01;
    public String A02;
    public String A03;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof QuadStringState) && Equality.areEqual(this.A00, ((QuadStringState) obj).A00) && Equality.areEqual(this.A01, ((QuadStringState) obj).A01) && Equality.areEqual(this.A02, ((QuadStringState) obj).A02) && Equality.areEqual(this.A03, ((QuadStringState) obj).A03);
        }
        return true;
    }

    public int hashCode() {
        // The hash does not follow field order: A02 seeds it, A00 is mixed in, A03's hash is
        // added, the sum is scaled by 31 and A01 is added last. Every field still feeds the hash,
        // so equal objects hash alike.
        return (StringFormatter3.mixStringHash(this.A00, CoroutineErrors.startStringHash(this.A02)) + MiscUtils.hashCodeOrZero(this.A03)) * 31 + MessagingHelpers2.safeHash(this.A01);
    }

    public QuadStringState() {
        super(0);
    }
}
