/*
 * Holds launch time and duration, a LegacyUserCompat payload, a helper, a LaunchUriBuilder, a
 * CrossAppLaunchType, a ResolverFactory and three raw lists for history, targets and apps.
 */
package app.messaging;

import com.facebook.xapp.applaunch.core.model.CrossAppLaunchType;

import java.util.List;

public final class LaunchState {
  public long launchTime;
  public long launchDuration;
  public LegacyUserCompat launchPayload;
  public LaunchHelper launchHelper;
  public LaunchUriBuilder launchStore;
  public CrossAppLaunchType launchType;
  public ResolverFactory launchLogger;
  public List launchHistory;
  public List launchTargets;
  public List launchApps;
}
