/*
 * Groups a Context, a user session, a SettingsLoader, FbSharedPreferences and an ExecutorService,
 * all public and null until assigned by a caller.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.concurrent.ExecutorService;

public final class SettingsState3 {
  public Context context;
  public FbUserSession userSession;
  public SettingsLoader settingsLoader;
  public FbSharedPreferences prefs;
  public ExecutorService executor;
}
