/*
 * Holds three strings treated as one value, with equality checked field by field.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringSet extends DataClassSuper {
    public String first;
    public String second;
    public String third;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Every field must match, and the && chain ends at the first difference.
            return (obj instanceof StringSet) && Preconditions2.areEqual(this.first, ((StringSet) obj).first) && Preconditions2.areEqual(this.second, ((StringSet) obj).second) && Preconditions2.areEqual(this.third, ((StringSet) obj).third);
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = CoroutineUtils.stringHashOrZero(this.first);
        // The hash is chained: first seeds second and the result seeds third, so a change in any
        // one field feeds the final value.
        return MessagingHelpers2.hashWithSeed(this.third, StringFormatter3.hashStringWithSeed(this.second, result));
    }

    public StringSet() {
        super(0);
    }
}
