package app.messaging;

/**
 * The specs of a style of the type scale that text views read: its size spec (textSizeSp) and its
 * typeface spec (getTypeface). The style carries both itself, so each spec is the style.
 */
public final class FontUtils2 {
    private FontUtils2() {
    }

    public static TextStyle2 getSizeSpec(TextStyle2 style) {
        return style;
    }

    public static TextStyle2 getTypefaceSpec(TextStyle2 style) {
        return style;
    }
}
