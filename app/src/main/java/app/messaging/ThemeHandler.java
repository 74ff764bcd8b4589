/*
 * Looks up one ThemeStyle or a raw Guava ImmutableList by MigColorScheme and string, with init and
 * dispose hooks.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

public interface ThemeHandler {
    ThemeStyle getStyle(MigColorScheme migColorScheme, String str);

    ImmutableList getStyles(MigColorScheme migColorScheme, String str);

    void dispose();

    void init();
}
