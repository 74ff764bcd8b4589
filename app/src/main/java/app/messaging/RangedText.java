/*
 * Immutable text with a start and an end int, all three compared for equality.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class RangedText extends DataClassSuper {
    public final int end;
    public final int start;
    public final String text;

    public RangedText(String str, int i, int i2) {
        super(0);
        this.text = str;
        this.start = i;
        this.end = i2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RangedText)) {
            return false;
        }
        RangedText rangedText = (RangedText) obj;
        return Preconditions2.areEqual(this.text, rangedText.text) && this.start == rangedText.start && this.end == rangedText.end;
    }

    public int hashCode() {
        // Computes (stringHash(text) + start) * 31 + end; text hash 4 with start 1 and end 6 gives
        // (4 + 1) * 31 + 6 = 161.
        return (CoroutineUtils.stringHash(this.text) + this.start) * 31 + this.end;
    }
}
