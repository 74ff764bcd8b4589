/*
 * Immutable group of four nullable strings: label, sub-label, caption and footer. equals compares
 * all four, and hashCode combines them in the same order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LabelBundle2 extends DataClassSuper {
    public final String label;
    public final String subLabel;
    public final String caption;
    public final String footer;
    
    public LabelBundle2(String label, String subLabel, String caption, String footer) {
        super(0);
        this.label = label;
        this.subLabel = subLabel;
        this.caption = caption;
        this.footer = footer;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LabelBundle2)) return false;
        LabelBundle2 o = (LabelBundle2) other;
        return Preconditions2.areEqual(label, o.label) &&
                Preconditions2.areEqual(subLabel, o.subLabel) &&
                Preconditions2.areEqual(caption, o.caption) &&
                Preconditions2.areEqual(footer, o.footer);
    }
    
    @Override
    public int hashCode() {
        // Uses the usual h * 31 + next pattern in field order, so moving a value between two
        // fields generally changes the hash.
        int h = MiscUtils.hashCodeOrZero(label);
        h = h * 31 + MiscUtils.hashCodeOrZero(subLabel);
        h = h * 31 + MiscUtils.hashCodeOrZero(caption);
        // The footer goes through safeHash while the other three use hashCodeOrZero. Both are
        // applied in the same positional pattern.
        return h * 31 + MessagingHelpers2.safeHash(footer);
    }
}
