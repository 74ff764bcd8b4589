/*
 * Holds an int count and a list of values, compared as a pair, so an equal count alone never makes
 * two chunks equal.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class PageChunk extends DataClassSuper {
    public int count;
    public List values;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof PageChunk) {
            PageChunk other = (PageChunk) obj;
            return this.count == other.count && Preconditions2.areEqual(this.values, other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The seed is count * 31, and combineHash mixes the list's hash into it; for example, a
        // count of 2 gives a seed of 62.
        return CoroutineUtils.combineHash(this.values, this.count * 31);
    }

    public PageChunk() {
        super(0);
    }
}
