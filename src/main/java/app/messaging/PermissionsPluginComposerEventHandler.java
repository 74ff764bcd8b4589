/*
 * Forwards permission events from the composer. NeedsPermissionsEvent and RequestPermissionsEvent
 * go to PermissionHelper with the camera controller and a dispatch target of their own, and the
 * settings event calls openSettings on the gatekeeper taken from params. The constructor requires
 * the host and both targets, which are kept separately so that each event kind is given its own
 * target. Dispatch compares the StateUtils.eventCode result through nested ifs, confirms the exact
 * event string, and otherwise throws the exception from TraceUtils.internalEventError.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.permission.event.NeedsPermissionsEvent;
import com.facebook.xapp.messaging.composer.permission.event.RequestPermissionsEvent;

public final class PermissionsPluginComposerEventHandler extends AbstractThreadEventHandler {
  public final ComposerContext2 composerHost;
  public final ActionDispatcher needsPermissionTarget;
  public final ActionDispatcher requestPermissionTarget;
  public final PermissionsParams params;
  public final CameraController permissionHelper;
  public final GatekeeperChecker settingsLauncher;

  public PermissionsPluginComposerEventHandler(ActionDispatcher needsPermissionTarget, ActionDispatcher requestPermissionTarget, ComposerContext2 composerHost, PermissionsParams params) {
    BooleanUtils2.requireAllNonNull(composerHost, needsPermissionTarget, requestPermissionTarget);
    this.composerHost = composerHost;
    this.needsPermissionTarget = needsPermissionTarget;
    this.requestPermissionTarget = requestPermissionTarget;
    this.params = params;
    this.permissionHelper = params.cameraController;
    this.settingsLauncher = params.gatekeeper;
  }

  @Override
  public String getHandlerName() {
    return "PermissionsPluginComposerEventHandler";
  }

  @Override
  public void handleEvent(ComposerEvent3 event, String eventType) {
    int hash = StateUtils.eventCode(event, eventType);
    // Any code other than the three known ones throws at once. 1574183596 leads to the request
    // branch, 22516858 to the needs branch, and -371566148 falls through to the settings branch
    // below.
    if (hash != -371566148) {
      if (hash != 22516858) {
        if (hash != 1574183596) {
          throw TraceUtils.internalEventError(eventType);
        }
        if (eventType.equals("com.facebook.xapp.messaging.composer.permission.event.RequestPermissionsEvent")) {
          RequestPermissionsEvent requestEvent = (RequestPermissionsEvent) event;
          PermissionHelper.handleRequest(this.permissionHelper, this.requestPermissionTarget, this.composerHost, requestEvent);
          return;
        }
        throw TraceUtils.internalEventError(eventType);
      }
      if (eventType.equals("com.facebook.xapp.messaging.composer.permission.event.NeedsPermissionsEvent")) {
        NeedsPermissionsEvent needsEvent = (NeedsPermissionsEvent) event;
        PermissionHelper.handleNeeds(this.permissionHelper, this.needsPermissionTarget, this.composerHost, needsEvent);
        return;
      }
      throw TraceUtils.internalEventError(eventType);
    } else if (eventType.equals("com.facebook.xapp.messaging.composer.permission.event.LaunchPermissionSettingsEvent")) {
      GatekeeperChecker gatekeeperChecker = this.settingsLauncher;
      // The gatekeeper from params may be null, and in that case the settings event is ignored
      // without error.
      if (gatekeeperChecker != null) {
        gatekeeperChecker.openSettings();
      }
    } else {
      throw TraceUtils.internalEventError(eventType);
    }
  }
}
