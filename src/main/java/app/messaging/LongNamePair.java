/*
 * Pairs a long id with a name; two pairs are equal when the ids are equal and the names match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LongNamePair extends DataClassSuper {

    public long id;

    public String name;

    @Override
    public boolean equals(Object other) {
        return this == other ||
               (other instanceof LongNamePair &&
                this.id == ((LongNamePair) other).id &&
                Preconditions2.areEqual(this.name, ((LongNamePair) other).name));
    }

    @Override
    public int hashCode() {
        // The id's hashLong result seeds hashWithSeed, which then folds in name, so the hash
        // follows the same two fields as equals.
        return MessagingHelpers2.hashWithSeed(this.name,
                                              AppointmentEventHelper.hashLong(this.id));
    }

    public LongNamePair() {
        super(0);
    }
}
