/*
 * Five strings, a count and a list, equal only when all seven match. The hash chains the strings,
 * then the count, then the list.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class SevenFieldRecord extends DataClassSuper {
    public String first;
    public String second;
    public String fifth;
    public String third;
    public String fourth;
    public int count;
    /**
     * Raw List, so its element type is not checked here.
     */
    public List items;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The strings are compared first, then count, and items last.
            return (obj instanceof SevenFieldRecord) && ObjectEquality.areEqual(this.first, ((SevenFieldRecord) obj).first) && ObjectEquality.areEqual(this.second, ((SevenFieldRecord) obj).second) && ObjectEquality.areEqual(this.fifth, ((SevenFieldRecord) obj).fifth) && ObjectEquality.areEqual(this.third, ((SevenFieldRecord) obj).third) && ObjectEquality.areEqual(this.fourth, ((SevenFieldRecord) obj).fourth) && this.count == ((SevenFieldRecord) obj).count && ObjectEquality.areEqual(this.items, ((SevenFieldRecord) obj).items);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // first seeds second, which seeds fifth. That result times 31 is added to third's hash,
        // scaled again and added to fourth's, then count is added and the sum times 31 becomes the
        // seed combined with items.
        return ObjectHashes.combineHash(this.items, (((MessagingHelpers2.safeHash(this.fourth) + ((NullSafeHashes.hashCodeOrZero(this.third) + SeededHashes.stringHashWithSeed(this.fifth, SeededHashes.stringHashWithSeed(this.second, ObjectHashes.stringHash(this.first)))) * 31)) * 31) + this.count) * 31);
    }

    public SevenFieldRecord() {
        super(0);
    }
}
