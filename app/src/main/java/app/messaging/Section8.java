/*
 * Bundles a list of items with a Section2; equality and the hash both depend on these two fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class Section8 extends DataClassSuper {
    public List items;
    public Section2 section;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof Section8) {
            Section8 other = (Section8) obj;
            return Preconditions2.areEqual(this.items, other.items) && Preconditions2.areEqual(this.section, other.section);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The items' hashNullable value seeds combineHash, which then mixes in the section,
        // following the same order as equals.
        return CoroutineUtils.combineHash(this.section, CoroutineUtils.hashNullable(this.items));
    }

    public Section8() {
        super(0);
    }
}
