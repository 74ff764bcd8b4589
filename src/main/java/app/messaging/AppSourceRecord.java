/*
 * Pairs an Integer source code with a label string; equality compares both, and the hash mixes in
 * a tag chosen from the source.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class AppSourceRecord extends DataClassSuper {

    public Integer source;

    public String label;

    @Override
    public boolean equals(Object other) {
        return this == other ||
               (other instanceof AppSourceRecord &&
                this.source == ((AppSourceRecord) other).source &&
                Preconditions2.areEqual(this.label, ((AppSourceRecord) other).label));
    }

    @Override
    public int hashCode() {
        // Mix the constant's name into the hash along with its value.
        String tag;
        // The switch unboxes source, so it must be non-null; 1 and 2 each select their own tag,
        // and every other value, such as 0, falls back to the default tag.
        switch (this.source) {
            case 1:
                tag = "INSTAGRAM";
                break;
            case 2:
                tag = "THREADS";
                break;
            default:
                tag = "FACEBOOK";
        }
        // combineNameHash joins the chosen tag with source, and that result seeds hashWithSeed
        // over label.
        return MessagingHelpers2.hashWithSeed(this.label,
                                              BundleReader.combineNameHash(tag, this.source));
    }

    public AppSourceRecord() {
        super(0);
    }
}
