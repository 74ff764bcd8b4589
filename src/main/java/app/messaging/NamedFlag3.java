/*
 * Pairs an enabled flag with a name; both fields must match for equality, and the hash is built
 * from the flag first, then the name.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class NamedFlag3 extends DataClassSuper {
    public boolean enabled;
    public String name;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NamedFlag3) {
                NamedFlag3 namedFlag3 = (NamedFlag3) other;
                // The primitive flag is compared before the string, so a differing flag decides
                // the result without calling Preconditions2.areEqual.
                if (this.enabled == namedFlag3.enabled && Preconditions2.areEqual(this.name, namedFlag3.name)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the flag's hash via BooleanHashHelper, then hands that seed to
        // MessagingHelpers2.hashWithSeed together with name, so changing either field changes the
        // input to the final step.
        int result = BooleanHashHelper.startBooleanHash(this.enabled);
        return MessagingHelpers2.hashWithSeed(this.name, result);
    }

    public NamedFlag3() {
        super(0);
    }
}
