/*
 * Pairs an Integer source code with a label; the hash blends a tag picked from the code with the
 * label.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class AppSourceLabel extends DataClassSuper {

    public Integer source;

    public String label;

    @Override
    public boolean equals(Object other) {
        return this == other ||
               (other instanceof AppSourceLabel &&
                this.source == ((AppSourceLabel) other).source &&
                Preconditions2.areEqual(this.label, ((AppSourceLabel) other).label));
    }

    @Override
    public int hashCode() {
        // Mix the constant's name into the hash along with its value.
        String label;
        // The switch unboxes source, so a null source throws NullPointerException; 1 and 2 each
        // pick their own tag, and any other value, such as 0 or 5, takes the default tag.
        switch (this.source) {
            case 1:
                label = "INSTAGRAM";
                break;
            case 2:
                label = "THREADS";
                break;
            default:
                label = "FACEBOOK";
        }
        // The local label shadows the field, so this.label is needed to reach the string field;
        // combineNameHash joins the tag with source, and hashWithSeed folds this.label into that
        // seed.
        return MessagingHelpers2.hashWithSeed(this.label,
                                              BundleReader.combineNameHash(label, this.source));
    }

    public AppSourceLabel() {
        super(0);
    }
}
