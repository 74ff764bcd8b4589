/*
 * Four mutable, nullable text lines. The no-arg constructor sets them all to null and then does a
 * volatile write, while the int constructor ignores its argument and leaves the same null
 * defaults. Equality compares every line by value, and the hash is a base-31 polynomial over the
 * four lines.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class AddressBlock extends DataClassSuper {
    public String line1;
    public String line2;
    public String line3;
    public String line4;

    public AddressBlock() {
        super(0);
        this.line1 = null;
        this.line2 = null;
        this.line3 = null;
        this.line4 = null;
        // The volatile write orders the null stores before the object is shared.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddressBlock)) {
            return false;
        }
        AddressBlock addressBlock = (AddressBlock) obj;
        return Preconditions2.areEqual(this.line1, addressBlock.line1) && Preconditions2.areEqual(this.line2, addressBlock.line2) && Preconditions2.areEqual(this.line3, addressBlock.line3) && Preconditions2.areEqual(this.line4, addressBlock.line4);
    }

    @Override
    public int hashCode() {
        // This is a base-31 polynomial in line order: if the four per-line hashes are 1, 2, 3 and
        // 4, the result is ((1 * 31 + 2) * 31 + 3) * 31 + 4 = 31810.
        return ((((MiscUtils.hashCodeOrZero(this.line2) + (MiscUtils.hashCodeOrZero(this.line1) * 31)) * 31) + MiscUtils.hashCodeOrZero(this.line3)) * 31) + IteratorUtil.safeHash(this.line4);
    }

    public AddressBlock(int i) {
        super(0);
    }
}
