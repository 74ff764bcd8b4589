package app.messaging;

import android.graphics.Typeface;

/**
 * The text defaults that components take when their props give none: the body style of the type
 * scale for plain text, the title style for titles, the plain typeface and font family, and the
 * default card and body style specs.
 */
public final class TextDefaults {
    /** The plain text style (body text of the type scale), under the names the components read. */
    public static final TextStyle2 DEFAULT = TextStyle2.BODY_1;
    public static final TextStyle2 DEFAULT_STYLE = DEFAULT;
    public static final TextStyle2 DEFAULT_TEXT_STYLE = DEFAULT;
    public static final TextStyle2 defaultStyle = DEFAULT;
    public static final TextStyle2 body = DEFAULT;
    /** The smaller body style that cards use. */
    public static final TextStyle2 CARD = TextStyle2.BODY_2;
    public static final TextStyle2 title = TextStyle2.TITLE_1;

    /** The typeface that text components are given when none is chosen. */
    public static final Typeface LAYOUT_OPTION = Typeface.DEFAULT;
    public static final Typeface DEFAULT_TYPEFACE = LAYOUT_OPTION;
    /** The regular font family. */
    public static final FontFamily TYPEFACE = FontFamily.ROBOTO_REGULAR;

    public static final CardStyle DEFAULT_CARD_STYLE = CardStyle.DEFAULT;
    public static final TextStyleSpec bodyStyle = TextStyleSpec.DEFAULT;

    private TextDefaults() {
    }
}
