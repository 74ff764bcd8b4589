/*
 * Keeps a ThreadThemeInfo with a boolean flag in public mutable fields.
 */
package app.messaging;

import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo;

public final class ThemeInfoFlagHolder {
    public ThreadThemeInfo themeInfo;
    public boolean flag;
}
