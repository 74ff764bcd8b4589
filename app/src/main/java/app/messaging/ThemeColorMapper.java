/*
 * Derives a ThemeColorSet from a MigColorScheme for each role: background, border, icon, surface,
 * accent and text. Only the accent mapping takes an extra tint flag.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public interface ThemeColorMapper {
   ThemeColorSet mapBackground(MigColorScheme scheme);

   ThemeColorSet mapBorder(MigColorScheme scheme);

   ThemeColorSet mapIcon(MigColorScheme scheme);

   ThemeColorSet mapSurface(MigColorScheme scheme);

   ThemeColorSet mapAccent(MigColorScheme scheme, boolean tint);

   ThemeColorSet mapText(MigColorScheme colorScheme);
}
