/*
 * Holds theme choices: a user session, two ServiceLocator7 references, a MigColorScheme, five
 * no-argument callbacks for light, dark, system, custom and reset, and a one-argument callback for
 * the selected theme.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThemeState2 {
  public FbUserSession userSession;
  public ServiceLocator7 themeStore;
  public ServiceLocator7 themeHelper;
  public MigColorScheme colorScheme;
  public Function0 onLightTheme;
  public Function0 onDarkTheme;
  public Function0 onSystemTheme;
  public Function0 onCustomTheme;
  public Function0 onReset;
  public Function1 onThemeSelected;
}
