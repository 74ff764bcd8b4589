/*
 * Groups a time, a Context, an FbUserSession, a ClientOrchestrator, a ServiceLocator7, a
 * PlaybackAnalyticsReporter and a CallReader; nothing ensures that the fields are set together.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class OrchestratorHost {

  public long time;
  public Context context;
  public FbUserSession userSession;
  public ClientOrchestrator orchestrator;
  public ServiceLocator7 locator;
  public PlaybackAnalyticsReporter reporter;
  public CallReader callReader;
}
