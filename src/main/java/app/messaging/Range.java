/*
 * Pairs an int position with a boxed limit; the hash scales position by 31 and adds a value built
 * from the limit and a name looked up for it.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class Range extends DataClassSuper {
    public Integer limit;
    public int position;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Range) {
                Range range = (Range) other;
                // The primitive position is checked first, so the limit comparison only runs once
                // positions match.
                if (this.position == range.position && this.limit == range.limit) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With position 3 the base is 93, to which the limit-based hash is added.
        int result = this.position * 31;
        // Looks up a name for limit through SubResponseCodeNames.toCodeName so that
        // MessagingHelpers2.combinedHash can use both the number and its name.
        String limitName = SubResponseCodeNames.toCodeName(this.limit);
        return MessagingHelpers2.combinedHash(this.limit, limitName) + result;
    }

    public Range() {
        super(0);
    }
}
