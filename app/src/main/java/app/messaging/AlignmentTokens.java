/*
 * Compose's alignments under the names the screens hand them on by: whole-box alignments for
 * boxes, horizontal ones for the children of a column, vertical ones for the children of a row
 * (the defaults are Compose's: top start, start, top).
 */
package app.messaging;

import androidx.compose.ui.Alignment;

public final class AlignmentTokens {
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    public static final Alignment center = CENTER;
    public static final Alignment centerAlignment = CENTER;
    public static final Alignment boxAlignment = Alignment.Companion.getTopStart();
    public static final Alignment contentAlignment = boxAlignment;

    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    public static final Alignment.Horizontal Start = START;
    public static final Alignment.Horizontal start = START;
    public static final Alignment.Horizontal columnAlignment = START;
    public static final Alignment.Horizontal COLUMN_ALIGNMENT = START;
    public static final Alignment.Horizontal Center = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal columnCenter = Center;

    public static final Alignment.Vertical top = Alignment.Companion.getTop();
    public static final Alignment.Vertical ROW_ALIGNMENT = top;
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical CENTER_VERTICAL = CENTER_VERTICALLY;
    public static final Alignment.Vertical rowCenter = CENTER_VERTICALLY;

    private AlignmentTokens() {
    }
}
