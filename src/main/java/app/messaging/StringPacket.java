/*
 * Holds three strings with equality on each; third is declared before second but is handled last
 * in both methods.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringPacket extends DataClassSuper {
    public String first;
    public String third;
    public String second;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // The checks run first, second, third, and stop at the first mismatch.
            return (obj instanceof StringPacket) && Preconditions2.areEqual(this.first, ((StringPacket) obj).first) && Preconditions2.areEqual(this.second, ((StringPacket) obj).second) && Preconditions2.areEqual(this.third, ((StringPacket) obj).third);
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = CoroutineUtils.stringHashOrZero(this.first);
        // Read inside out, first's hash seeds second and that result seeds third, giving a chain
        // in first-second-third order.
        return MessagingHelpers2.hashWithSeed(this.third, StringFormatter3.hashStringWithSeed(this.second, result));
    }

    public StringPacket() {
        super(0);
    }
}
