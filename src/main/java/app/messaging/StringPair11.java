/*
 * Holds two strings whose equality and hash both depend on first and then second.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringPair11 extends DataClassSuper {
    public String first;
    public String second;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Both strings must match, and the && chain stops at the first mismatch.
            return (obj instanceof StringPair11) && Preconditions2.areEqual(this.first, ((StringPair11) obj).first) && Preconditions2.areEqual(this.second, ((StringPair11) obj).second);
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = CoroutineUtils.stringHashOrZero(this.first);
        // first's hash is passed in as the seed when second is mixed in, so both fields feed the
        // result.
        return MessagingHelpers2.hashWithSeed(this.second, result);
    }

    public StringPair11() {
        super(0);
    }
}
