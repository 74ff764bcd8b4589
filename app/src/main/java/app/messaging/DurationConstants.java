/*
 * Holds spacing, padding and flex alignment constants. ROW_SPACING copies ITEM_SPACING, which
 * works only because static fields initialize in textual order, so ITEM_SPACING must stay declared
 * first.
 */
package app.messaging;

public abstract class DurationConstants {
    public static final long ITEM_SPACING = Clock4.fromInt(30);
    public static final long ROW_SPACING = DurationConstants.ITEM_SPACING;
    public static final long PADDING = Clock4.smallSize();
    public static final Alignment3 ALIGN_CENTER = Alignment3.CENTER;
    public static final Alignment2 JUSTIFY_END = Alignment2.FLEX_END;
    public static final Alignment2 JUSTIFY_START = Alignment2.FLEX_START;
}
