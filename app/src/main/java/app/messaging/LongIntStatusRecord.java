/*
 * Pairs a long with an Integer status code; equals compares second with == before comparing the
 * long first.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LongIntStatusRecord extends DataClassSuper {
    public long first;
    public Integer second;

    public LongIntStatusRecord() {
        super(0);
    }

    @Override
    public boolean equals(Object array) {
        if (this == array) return true;
        return array instanceof LongIntStatusRecord && this.second == ((LongIntStatusRecord) array).second && this.first == ((LongIntStatusRecord) array).first;
    }

    @Override
    public int hashCode() {
        int n;
        String string;
        // Second is unboxed here, so it must be non-null before hashing.
        n = this.second.intValue();
        // Codes map to names before hashing: 1 gives SUCCEEDED, 2 gives FAILED, and any other
        // value, such as 0 or 3, gives IN_PROGRESS; that name is hashed seeded with the code
        // itself.
        if (n != 1) {
            string = n != 2 ? "IN_PROGRESS" : "FAILED";
        } else {
            string = "SUCCEEDED";
        }

        return HatchChatUtils.hashLongInto(this.first, BundleReader.hashStringWithSeed(string, n));
    }
}
