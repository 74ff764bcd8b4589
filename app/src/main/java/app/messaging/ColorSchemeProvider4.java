/*
 * Builds ComponentResult views and a ThemeResult, each driven by an FbUserSession and a
 * MigColorScheme.
 */
package app.messaging;

import X._1Vl;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

/** Builders that receive a session and a MigColorScheme. */
public interface ColorSchemeProvider4 {
  /**
   * Takes the title as a ComponentHandle and ends with three booleans, cacheIfValueMissing,
   * cacheAlways and asset, whose order must be kept.
   */
  ComponentResult createView(
      FbUserSession session,
      _1Vl context,
      ComponentHandle title,
      ViewOptions componentTree,
      MigColorScheme colorScheme,
      String name,
      boolean cacheIfValueMissing,
      boolean cacheAlways,
      boolean asset);
  /**
   * Takes the title as a String plus text and name strings, and has no cacheAlways flag.
   */
  ComponentResult createViewWithText(
      FbUserSession session,
      _1Vl context,
      ViewOptions componentTree,
      MigColorScheme colorScheme,
      String title,
      String text,
      String name,
      boolean cacheIfValueMissing,
      boolean asset);
  /**
   * Needs only the session, the color scheme and a ConnectionStatus2, with no _1Vl value.
   */
  ThemeResult createThemeResult(FbUserSession session, MigColorScheme colorScheme, ConnectionStatus2 model);
}
