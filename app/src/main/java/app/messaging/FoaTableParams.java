/*
 * Describes a table by its cell data list and its row and column sizes, with equality, a hash and
 * a string over those three.
 */
package app.messaging;

import java.util.List;

public final class FoaTableParams {
    public List data;
    public int rowSize;
    public int columnSize;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FoaTableParams) {
                FoaTableParams other = (FoaTableParams) obj;
                // Both sizes must match, so a 2 by 3 table and a 3 by 2 table with the same data
                // are unequal.
                if (Preconditions2.areEqual(data, other.data) && rowSize == other.rowSize
                        && columnSize == other.columnSize) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With data hash h, a 2 by 3 table gives (h + 2) * 31 + 3 and a 3 by 2 table gives (h + 3)
        // * 31 + 2, so the two hashes always differ by 30.
        return (CoroutineUtils.nullableHash(data) + this.rowSize) * 31 + this.columnSize;
    }

    @Override
    public final String toString() {
        List list = this.data;
        int i = this.rowSize;
        int i2 = this.columnSize;
        StringBuilder f = CollectionFactory.startBuilderObject(list, "FoaTableParams(data=");
        f.append(", rowSize=");
        f.append(i);
        return BundleReader.appendIntField(", columnSize=", f, i2);
    }
}
