/*
 * Applies a ThreadCustomization with ThreadThemeInfo, sets an int color, and returns the
 * customization typed as ActionSource.
 */
package app.messaging;

import com.facebook.messaging.model.threads.ThreadCustomization;
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo;

public interface ThemeController {
    void applyTheme(ThreadCustomization threadCustomization, ThreadThemeInfo threadThemeInfo);

    ActionSource getCustomization();

    void setColor(int i);
}
