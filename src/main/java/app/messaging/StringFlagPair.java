/*
 * Pairs an active flag with a name, and two instances are equal when both the flag and the name
 * match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringFlagPair extends DataClassSuper {

    public boolean active;

    public String name;

    @Override
    public boolean equals(Object other) {
        return this == other ||
               (other instanceof StringFlagPair &&
                this.active == ((StringFlagPair) other).active &&
                Preconditions2.areEqual(this.name, ((StringFlagPair) other).name));
    }

    @Override
    public int hashCode() {
        // The flag's hash from hashBoolean seeds hashWithSeed, which folds in name, so hashing
        // uses exactly the fields that equals compares.
        return MessagingHelpers2.hashWithSeed(this.name,
                                              BooleanHashHelper.hashBoolean(this.active));
    }

    public StringFlagPair() {
        super(0);
    }
}
