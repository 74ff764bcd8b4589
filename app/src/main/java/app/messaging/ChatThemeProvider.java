/*
 * Answers chat appearance questions (compact, dark, high contrast, theme match by name) and
 * derives a HatchChatThemeOption from a base option.
 */
package app.messaging;

import com.meta.hatch.ui.chat.appearance.HatchChatThemeOption;

public abstract interface ChatThemeProvider {

    // Booleans
    public abstract boolean isCompact();
    public abstract boolean isDarkMode();
    public abstract boolean isHighContrast();
    public abstract boolean matchesTheme(Boolean highContrast, String name);

    // Theme state
    public abstract HatchChatThemeOption applyTheme(HatchChatThemeOption base);
}
