/*
 * Immutable title, subtitle and footer strings, each nullable and null in the no-argument form,
 * compared field by field for equality.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class PromoCopy extends DataClassSuper {
    public final String footer;
    public final String subtitle;
    public final String title;

    public PromoCopy() {
        this(null, null, null);
    }

    public PromoCopy(String str, String str2, String str3) {
        super(0);
        this.title = str;
        this.subtitle = str2;
        this.footer = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PromoCopy) {
                PromoCopy promoCopy = (PromoCopy) obj;
                if (ObjectChecks.areEqual(this.title, promoCopy.title) && ObjectChecks.areEqual(this.subtitle, promoCopy.subtitle) && ObjectChecks.areEqual(this.footer, promoCopy.footer)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the three hashes with the usual 31 multiplier in title, subtitle, footer order, so
        // swapping two fields changes the result; with every field hash 1 the result is
        // (1*31+1)*31+1 = 993.
        return ((MiscUtils.hashCodeOrZero(this.title) * 31) + MiscUtils.hashCodeOrZero(this.subtitle)) * 31 + TextHashes.safeHash(this.footer);
    }
}
