/*
 * A label, a boxed start and end, a tag and a short code; all five decide equality and take part
 * in the hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ShortKeyRecord extends DataClassSuper {
    public String label;
    public Long start;
    public String tag;
    public Long end;
    public short code;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // code is a primitive short compared with ==, while start and end are boxed Longs and
            // need ObjectEquality.
            return (obj instanceof ShortKeyRecord) && this.code == ((ShortKeyRecord) obj).code && ObjectEquality.areEqual(this.tag, ((ShortKeyRecord) obj).tag) && ObjectEquality.areEqual(this.end, ((ShortKeyRecord) obj).end) && ObjectEquality.areEqual(this.start, ((ShortKeyRecord) obj).start) && ObjectEquality.areEqual(this.label, ((ShortKeyRecord) obj).label);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Working outward from the inside: code*31, plus the tag's hash, times 31, plus end's,
        // times 31, plus start's, times 31, plus the label's. code is widened to int, so code=2
        // starts at 62.
        return MessagingHelpers2.safeHash(this.label) + ((SeededHashes.hashOfObject(this.start) + ((SeededHashes.hashOfObject(this.end) + ((NullSafeHashes.hashCodeOrZero(this.tag) + (this.code * 31)) * 31)) * 31)) * 31);
    }

    public ShortKeyRecord() {
        super(0);
    }
}
