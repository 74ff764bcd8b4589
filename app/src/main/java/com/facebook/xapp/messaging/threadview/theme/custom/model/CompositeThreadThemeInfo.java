package com.facebook.xapp.messaging.threadview.theme.custom.model;

/**
 * The theme of a thread as its settings hold it: the ThreadThemeInfo that it resolves to (A00),
 * null when it resolves none.
 */
public final class CompositeThreadThemeInfo {
    public final ThreadThemeInfo themeInfo;

    public CompositeThreadThemeInfo(ThreadThemeInfo themeInfo) {
        this.themeInfo = themeInfo;
    }

    public ThreadThemeInfo A00() {
        return this.themeInfo;
    }
}
