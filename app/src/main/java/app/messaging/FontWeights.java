package app.messaging;

import android.graphics.Typeface;
import androidx.compose.ui.text.font.FontWeight;

/**
 * The font weights that the text styles are given, under the names the components read: Compose's
 * FontWeight for plain, medium, emphasized (semi-bold) and bold text. toStyle gives the Typeface
 * style that a weight draws with on a plain Android text view.
 */
public final class FontWeights {
    /** Body text: the regular weight (400). */
    public static final FontWeight Normal = FontWeight.Companion.getNormal();
    public static final FontWeight normal = Normal;
    public static final FontWeight Regular = Normal;
    public static final FontWeight regular = Normal;
    public static final FontWeight Default = Normal;
    public static final FontWeight DEFAULT = Normal;
    public static final FontWeight defaultWeight = Normal;
    public static final FontWeight BODY = Normal;
    public static final FontWeight bodyWeight = Normal;

    /** Labels and buttons: medium (500). */
    public static final FontWeight MEDIUM = FontWeight.Companion.getMedium();
    public static final FontWeight Medium = MEDIUM;
    public static final FontWeight medium = MEDIUM;
    public static final FontWeight labelWeight = MEDIUM;

    /** Emphasized text: semi-bold (600). */
    public static final FontWeight SEMIBOLD = FontWeight.Companion.getSemiBold();
    public static final FontWeight EMPHASIS = SEMIBOLD;
    public static final FontWeight EMPHASIZED = SEMIBOLD;
    public static final FontWeight emphasis = SEMIBOLD;
    public static final FontWeight emphasized = SEMIBOLD;

    /** Titles: bold (700). */
    public static final FontWeight BOLD = FontWeight.Companion.getBold();
    public static final FontWeight Bold = BOLD;
    public static final FontWeight TITLE = BOLD;
    public static final FontWeight titleWeight = BOLD;

    private FontWeights() {
    }

    /** The Typeface style (BOLD from semi-bold up, else NORMAL) of a FontWeight; NORMAL for anything else. */
    public static int toStyle(Object weight) {
        if (weight instanceof FontWeight && ((FontWeight) weight).compareTo(SEMIBOLD) >= 0) {
            return Typeface.BOLD;
        }
        return Typeface.NORMAL;
    }
}
