/*
 * Holds a text and a hint placed at an x and y offset; equality needs all four fields to match,
 * and the hash starts from the two offsets before the strings.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TextPosition extends DataClassSuper {
    public int offsetX;
    public int offsetY;
    public String text;
    public String hint;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TextPosition) {
                TextPosition textPosition = (TextPosition) other;
                // Checks both int offsets before either string, so differing positions return
                // false without any string comparison.
                if (this.offsetX == textPosition.offsetX && this.offsetY == textPosition.offsetY && Preconditions2.areEqual(this.hint, textPosition.hint) && Preconditions2.areEqual(this.text, textPosition.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Weights offsetX by 31 and adds offsetY; offsets 2 and 5 give 67.
        int baseHash = (this.offsetX * 31) + this.offsetY;
        // Scales that base by 31, so 67 becomes 2077 before the hint is folded in; text is then
        // mixed in last by MessagingHelpers2.hashWithSeed.
        int hintHash = StringFormatter3.addStringHashScaled(this.hint, baseHash * 31);
        return MessagingHelpers2.hashWithSeed(this.text, hintHash);
    }

    public TextPosition() {
        super(0);
    }
}
