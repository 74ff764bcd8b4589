/*
 * Holds three strings that are compared and hashed in declaration order: first, second, third.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringTriple3 extends DataClassSuper {
    public String first;
    public String second;
    public String third;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // All three strings must match, and the chain stops at the first unequal field.
            return (obj instanceof StringTriple3) && Preconditions2.areEqual(this.first, ((StringTriple3) obj).first) && Preconditions2.areEqual(this.second, ((StringTriple3) obj).second) && Preconditions2.areEqual(this.third, ((StringTriple3) obj).third);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is chained: first's hash seeds the mixing of second, and that result seeds
        // third, so each step carries all the earlier fields.
        int result = CoroutineUtils.stringHashOrZero(this.first);
        int result2 = StringFormatter3.hashStringWithSeed(this.second, result);
        return MessagingHelpers2.hashWithSeed(this.third, result2);
    }

    /**
     * All three fields start null, and callers assign them directly; a change after the object is
     * stored in a hash-based collection alters its hash.
     */
    public StringTriple3() {
        super(0);
    }
}
