/*
 * Reports layout form (compact, floating, fullscreen, portrait, RTL, tablet, wide), start and end
 * margins and paddings, and a long layout id.
 */
package app.messaging;

public abstract interface LayoutMetrics {

    // Layout state checks
    public boolean isCompactLayout();
    public boolean isFloating();
    public boolean isFullscreen();
    public boolean isPortrait();
    public boolean isRtl();
    public boolean isTabletLayout();
    public boolean isWideLayout();

    // Getters
    public int getMarginEnd();
    public int getMarginStart();
    public int getPaddingEnd();
    public int getPaddingStart();
    public long getLayoutId();
}
