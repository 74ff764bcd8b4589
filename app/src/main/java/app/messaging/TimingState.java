package app.messaging;

import java.util.Set;

public final class TimingState extends MetricTracker {
    public long elapsedMs;
    public long lastTimeMs;
    public long startTimeMs;
    /**
     * The theme's colours (ARGB longs) and dark flag, as the chat theme snapshots them from the
     * browser environment.
     */
    public long dividerColor, pressedColor, accentColor, borderColor, selectedColor, disabledColor;
    public long codeColor, focusColor, shadowColor, errorColor, successColor, warningColor;
    public long infoColor, outlineColor, tintColor, overlayColor, placeholderColor, linkColor;
    public long iconColor, iconTintColor, inkColor, textSecondaryColor, scrimColor, rippleColor;
    public boolean isDark;
    /**
     * Holds the same two surface names as the other tab trackers.
     */
    public static final Set tabKeys = SetFactory.setOf("reels_tab", "video_home");

    public TimingState(MetricRef ref) {
        super(ref);
    }
}
