/*
 * Pairs a long with three strings; equals compares the long first, so the string checks run only
 * when the longs match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TimedStringTriple extends DataClassSuper {
    public long A00;
    public String A01;
    public String A02;
    public String A03;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TimedStringTriple) && this.A00 == ((TimedStringTriple) obj).A00 && Equality.areEqual(this.A02, ((TimedStringTriple) obj).A02) && Equality.areEqual(this.A03, ((TimedStringTriple) obj).A03) && Equality.areEqual(this.A01, ((TimedStringTriple) obj).A01);
        }
        return true;
    }

    public int hashCode() {
        // The long seeds the hash, A02 is mixed in, A03's hash is added, the total is scaled by 31
        // and A01 is added last, so every compared field feeds the hash.
        return (StringFormatter3.mixStringHash(this.A02, LongHashes.hashOf(this.A00)) + MiscUtils.hashCodeOrZero(this.A03)) * 31 + MessagingHelpers2.safeHash(this.A01);
    }

    public TimedStringTriple() {
        super(0);
    }
}
