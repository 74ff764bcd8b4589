/*
 * Holds two strings, first and second, and counts two sections as equal when both match under
 * Preconditions2.areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LegalSheetSection extends DataClassSuper {

    public String first;

    public String second;

    @Override
    public boolean equals(Object other) {
        return this == other ||
               (other instanceof LegalSheetSection &&
                Preconditions2.areEqual(this.first, ((LegalSheetSection) other).first) &&
                Preconditions2.areEqual(this.second, ((LegalSheetSection) other).second));
    }

    @Override
    public int hashCode() {
        // The stringHash of first seeds hashWithSeed, which then folds in second, so the result
        // changes with either field that equals compares.
        return MessagingHelpers2.hashWithSeed(this.second,
                                              CoroutineUtils.stringHash(this.first));
    }

    public LegalSheetSection() {
        super(0);
    }
}
