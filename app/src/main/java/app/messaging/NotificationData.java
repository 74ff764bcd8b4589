/*
 * What a toast shows: its source, text, icon (null for none) and icon size, the entries it lists,
 * its accent colour (0 for the theme's own), how long it stays in milliseconds (-1 until it is
 * dismissed) and the values that callers leave null, 0 or false.
 */
package app.messaging;

import java.util.Arrays;
import java.util.List;

public final class NotificationData {
    public final Object title;
    public final Object subtitle;
    public final IconType icon;
    public final IconSize iconSize;
    public final Object image;
    public final Object action;
    public final ToastSource source;
    public final CharSequence text;
    public final Object secondaryText;
    public final List entries;
    public final int color;
    public final int secondColor;
    public final long durationMs;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public NotificationData(Object title, Object subtitle, IconType icon, IconSize iconSize, Object image, Object action, ToastSource source, CharSequence text, Object secondaryText, List entries, int color, int secondColor, long durationMs, boolean firstFlag, boolean secondFlag) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.iconSize = iconSize;
        this.image = image;
        this.action = action;
        this.source = source;
        this.text = text;
        this.secondaryText = secondaryText;
        this.entries = entries;
        this.color = color;
        this.secondColor = secondColor;
        this.durationMs = durationMs;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    private Object[] fields() {
        return new Object[] {title, subtitle, icon, iconSize, image, action, source, text, secondaryText, entries, color, secondColor, durationMs, firstFlag, secondFlag};
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof NotificationData && Arrays.equals(fields(), ((NotificationData) obj).fields()));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(fields());
    }
}
