/*
 * Holds four strings for one person entry; equals checks A03 first, then A00, A01 and A02.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CurationPerson extends DataClassSuper {
    public String A00;
    public String A01;
    public String A02;
    public String A03;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CurationPerson) && Equality.areEqual(this.A03, ((CurationPerson) obj).A03) && Equality.areEqual(this.A00, ((CurationPerson) obj).A00) && Equality.areEqual(this.A01, ((CurationPerson) obj).A01) && Equality.areEqual(this.A02, ((CurationPerson) obj).A02);
        }
        return true;
    }

    public int hashCode() {
        // A03 seeds the hash, A00 is mixed in, A01's hash is added, the sum is multiplied by 31
        // and A02 is added. Changing any of the four while the object is used as a key leaves the
        // entry under a stale hash.
        return (StringFormatter3.mixStringHash(this.A00, CoroutineErrors.startStringHash(this.A03)) + MiscUtils.hashCodeOrZero(this.A01)) * 31 + MessagingHelpers2.safeHash(this.A02);
    }

    public CurationPerson() {
        super(0);
    }
}
