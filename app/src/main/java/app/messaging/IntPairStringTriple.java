/*
 * Holds two ints and three strings; equals checks A01 and the strings before A00, and needs all
 * five to match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class IntPairStringTriple extends DataClassSuper {
    public int A00;
    public int A01;
    public String A02;
    public String A03;
    public String A04;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof IntPairStringTriple) && this.A01 == ((IntPairStringTriple) obj).A01 && Equality.areEqual(this.A03, ((IntPairStringTriple) obj).A03) && Equality.areEqual(this.A04, ((IntPairStringTriple) obj).A04) && Equality.areEqual(this.A02, ((IntPairStringTriple) obj).A02) && this.A00 == ((IntPairStringTriple) obj).A00;
        }
        return true;
    }

    public int hashCode() {
        // A00 * 31 seeds the hash, A02 and A03 are mixed in, and A04's hash is added. The sum
        // times 31 plus A01 ends it: for a string part of 7 and A01 = 2 the last step gives 7 * 31
        // + 2 = 219.
        return (StringFormatter3.mixStringHash(this.A03, StringFormatter3.mixStringHash(this.A02, this.A00 * 31)) + MiscUtils.hashCodeOrZero(this.A04)) * 31 + this.A01;
    }

    public IntPairStringTriple() {
        super(0);
    }
}
