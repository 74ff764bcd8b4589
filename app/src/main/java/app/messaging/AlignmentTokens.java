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

    // Where a child sits in a box (BoxScope.align): a corner, the middle of an edge
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final Alignment topStart = TOP_START;
    public static final Alignment TOP_CENTER = Alignment.Companion.getTopCenter();
    public static final Alignment TOP = TOP_CENTER;
    public static final Alignment TOP_END = Alignment.Companion.getTopEnd();
    public static final Alignment CENTER_START = Alignment.Companion.getCenterStart();
    public static final Alignment CENTER_END = Alignment.Companion.getCenterEnd();
    public static final Alignment BOTTOM_CENTER = Alignment.Companion.getBottomCenter();
    public static final Alignment BOTTOM = BOTTOM_CENTER;
    public static final Alignment BOTTOM_END = Alignment.Companion.getBottomEnd();

    public static final Alignment.Horizontal CENTER_HORIZONTALLY = Center;
    public static final Alignment.Horizontal CENTER_HORIZONTAL = Center;
    public static final Alignment.Vertical centerVertically = CENTER_VERTICALLY;
    public static final Alignment.Vertical VERTICAL_TOP = top;

    private AlignmentTokens() {
    }
}
