/*
 * Pairs a long id with a text string; equality needs the same id and matching text.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LongTextPair extends DataClassSuper {

    public long id;

    public String text;

    @Override
    public boolean equals(Object other) {
        return this == other ||
               (other instanceof LongTextPair &&
                this.id == ((LongTextPair) other).id &&
                Preconditions2.areEqual(this.text, ((LongTextPair) other).text));
    }

    @Override
    public int hashCode() {
        // hashLong turns the id into an int seed, and hashWithSeed folds text into it, so the hash
        // covers exactly what equals checks.
        return MessagingHelpers2.hashWithSeed(this.text,
                                              AppointmentEventHelper.hashLong(this.id));
    }

    public LongTextPair() {
        super(0);
    }
}
