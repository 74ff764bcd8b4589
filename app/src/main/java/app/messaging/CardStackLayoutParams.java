/*
 * The layout of a quick-snap card stack: the envelope's width, the host's height, where the stack
 * starts (dp), the host's top inset, the x pivot of the corner peek (percent) and the tile's clip
 * margin (px). CardStackLayoutParamsFactory fills it.
 */
package app.messaging;

public final class CardStackLayoutParams {
    public int width;
    public int height;
    public int cardStackStartDp;
    public int topInset;
    public float cornerPeekPivotXPercent;
    public int tileClipMargin;
}
