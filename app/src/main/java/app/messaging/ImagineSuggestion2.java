/*
 * Holds two strings, with equality and hashing based on both plus a switch read from
 * Preconditions2.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ImagineSuggestion2 extends DataClassSuper {
    public String first;
    public String second;

    // equals override
    @Override
    public boolean equals(Object other) {
        // Besides matching both strings, equality requires Preconditions2.isEnabled() to return
        // true; when it is false, distinct instances never compare equal, though an instance still
        // equals itself.
        if (this != other) {
            boolean equal;
            if (other instanceof ImagineSuggestion2) {
                ImagineSuggestion2 otherHolder = (ImagineSuggestion2) other;
                if (Preconditions2.areEqual(this.first, otherHolder.first) &&
                        Preconditions2.areEqual(this.second, otherHolder.second) &&
                        Preconditions2.isEnabled()) {
                    equal = true;
                    return equal;
                }
            }
            equal = false;
            return equal;
        }
        return true;
    }

    // hashCode override
    @Override
    public int hashCode() {
        // Mixes second into first's hash with combineHash, then multiplies by 31^3 = 29791, so a
        // combined value of 2 becomes 59582.
        int hashFirst = CoroutineUtils.hashOfString(this.first);
        int hashSecond = StringFormatter3.combineHash(this.second, hashFirst);
        return hashSecond * 31 * 31 * 31;
    }

    public ImagineSuggestion2() {
        super(0);
    }
}
