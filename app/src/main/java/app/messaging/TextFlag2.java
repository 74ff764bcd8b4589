/*
 * Holds two strings and a flag, and two instances are equal only when all three match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TextFlag2 extends DataClassSuper {
    public String first;
    public String second;
    public boolean enabled;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // The strings are checked in order, then the flag by value, and the chain stops at the
            // first mismatch.
            return (obj instanceof TextFlag2) && Preconditions2.areEqual(this.first, ((TextFlag2) obj).first) && Preconditions2.areEqual(this.second, ((TextFlag2) obj).second) && this.enabled == ((TextFlag2) obj).enabled;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = CoroutineUtils.stringHashOrZero(this.first);
        // Read inside out, first's hash seeds second, and that result is the seed into which
        // enabled is combined.
        return BooleanHashHelper.combineBooleanHash(this.enabled, StringFormatter3.hashStringWithSeed(this.second, result));
    }

    public TextFlag2() {
        super(0);
    }
}
