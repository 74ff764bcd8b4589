package app.messaging;

import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo;

/**
 * Fields:
 *   theme: ThreadThemeInfo
 *   color: Integer
 */
public final class ThreadThemeHolder {
    public ThreadThemeInfo theme;

    /**
     * Boxed Integer, so it can hold null when no color is set.
     */
    public Integer color;
}
