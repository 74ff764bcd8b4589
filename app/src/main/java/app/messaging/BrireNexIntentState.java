/*
 * Mutable holder for an Android Intent and its cross-app launch data: launch type, two
 * LaunchDestination values, config, request, nullable result code, action and package strings, and
 * a raw list of extras.
 */
package app.messaging;

import android.content.Intent;

import com.facebook.xapp.applaunch.core.model.CrossAppLaunchType;

import java.util.List;

public final class BrireNexIntentState {
  public Intent intent;
  public IntentHolder launchLogger;
  public CrossAppLaunchType launchType;
  public LaunchDestination targetApp;
  public LaunchDestination sourceApp;
  public LaunchContext launchConfig;
  public LaunchRequest launchRouter;
  public Integer launchResult;
  public String launchAction;
  public String launchPackage;
  public List launchExtras;
}
