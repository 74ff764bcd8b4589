/*
 * Holds a piece of text with an optional color, and compares it field by field with another
 * NameComponent. The factory methods return null instead of an instance when the text is null or
 * empty, so callers must handle a missing title.
 */
package app.messaging;

import com.google.common.base.MoreObjects;

public final class ColoredText implements NameComponent {

    public final CharSequence text;
    public final Integer color;

    @Override
    public boolean isSameAs(NameComponent nh) {
        Preconditions2.checkNotNullParameter(nh, 0);
        // Only an exact ColoredText matches, and then only if both text and color agree through
        // Preconditions2.areEqual.
        if (nh.getClass().equals(ColoredText.class)) {
            ColoredText nVar = (ColoredText) nh;
            if (Preconditions2.areEqual(text, nVar.text) && Preconditions2.areEqual(color, nVar.color)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("name", this.text).add("color", this.color).toString();
    }

    public ColoredText(CharSequence name, Integer color) {
        this.text = name;
        this.color = color;
    }

    /**
     * This single-argument form rejects null text and always leaves color null.
     */
    public ColoredText(CharSequence charSequence) {
        Preconditions2.requireNonNullValue(charSequence);
        this.text = charSequence;
        this.color = null;
    }

    /**
     * A null text, or one that TextTrimmer.isEmpty reports as empty, yields null rather than an
     * empty instance. ActionButtonBuilder.setTitle relies on this.
     */
    public static final ColoredText createIfNotBlank(CharSequence charSequence) {
        if (charSequence == null || TextTrimmer.isEmpty(charSequence)) {
            return null;
        }
        return new ColoredText(charSequence, null);
    }

    public static final ColoredText createWithColor(CharSequence charSequence, int i) {
        if (charSequence == null || TextTrimmer.isEmpty(charSequence)) {
            return null;
        }
        return new ColoredText(charSequence, Integer.valueOf(i));
    }
}
