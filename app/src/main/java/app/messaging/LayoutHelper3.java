/*
 * The interface that PipLayoutHelper implements under the name LayoutHelper, which the first
 * commit also gives to a class (LayoutHelper.java); it stands here under its own name.
 */
package app.messaging;

public interface LayoutHelper3 {
    int getAlignment();
    int getAvailableHeight();
    int getBottomInset();
    int getExtraHeight();
    int getExtraWidth();
    int getExtraWidthRemainder();
    int getGravity();
    int getItemGap();
    int getItemHeight();
    int getItemSpacing();
    int getItemWidth();
    int getItemY(int i, int i2, int i3, boolean z);
    int getLeftInset();
    int getLeftOffset();
    int getOffsetTop();
    int getRightInset();
    int getRightOffset();
    int getTopOffset();
    int getTopPadding();
}
