/*
 * Holds a pair of strings and is equal to another entry only when both first and second match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LegalSheetEntry extends DataClassSuper {

    public String first;

    public String second;

    @Override
    public boolean equals(Object other) {
        return this == other ||
               (other instanceof LegalSheetEntry &&
                Preconditions2.areEqual(this.first, ((LegalSheetEntry) other).first) &&
                Preconditions2.areEqual(this.second, ((LegalSheetEntry) other).second));
    }

    @Override
    public int hashCode() {
        // Uses the same scheme as LegalSheetSection: stringHash(first) becomes the seed, and
        // hashWithSeed folds second into it.
        return MessagingHelpers2.hashWithSeed(this.second,
                                              CoroutineUtils.stringHash(this.first));
    }

    public LegalSheetEntry() {
        super(0);
    }
}
