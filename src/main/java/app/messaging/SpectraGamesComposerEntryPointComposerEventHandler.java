/*
 * Opens the games picker for the thread when the picker-activation event arrives. It passes the
 * stored fragment and thread key to the picker launcher, and other ids throw internalEventError.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import androidx.fragment.app.Fragment;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class SpectraGamesComposerEntryPointComposerEventHandler extends
    AbstractThreadEventHandler {
  public ThreadKey threadKey;
  public Fragment fragment;
  public SpectraGamesLogger gamesLogger;

  @Override
  public String getHandlerName() {
    return "SpectraGamesComposerEntryPointComposerEventHandler";
  }

  @Override
  public void handleEvent(
      ComposerEvent event,
      String eventId
  ) {
    NullChecks.checkNotNull(event);
    NullChecks.checkNotNullValue(eventId);
    switch (eventId) {
      case "com.facebook.messaging.spectra.games.picker.ActivateSpectraGamesPickerEvent":
        // The event's contents are not read; only its id selects this path. Both fields are read
        // at call time.
        SpectraGamesPickerLauncher.showPicker(
            this.fragment,
            this.threadKey
        );

        break;

      default:
        throw ExceptionFactory.internalEventError(eventId);
    }
  }
}
