/*
 * Forwards drawer expand and collapse status changes to DrawerFocusHelper together with the
 * drawerView field, so focus handling for that view follows the drawer. Any other event id throws
 * internalEventError.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import android.view.View;

import com.facebook.xapp.messaging.composer.expandable.event.DrawerExpandStatusChangedEvent;

public final class ExpandableDrawerFocusPluginComposerEventHandler extends
    AbstractThreadEventHandler {
  public ComposerContext2 composerHost;
  public DrawerLogger drawerLogger;
  public View drawerView;

  @Override
  public String getHandlerName() {
    return "ExpandableDrawerFocusPluginComposerEventHandler";
  }

  @Override
  public void handleEvent(
      ComposerEvent event,
      String eventId
  ) {
    NullChecks.checkNotNull(event);
    NullChecks.checkNotNullValue(eventId);
    switch (eventId) {
      case "com.facebook.xapp.messaging.composer.expandable.event.DrawerExpandStatusChangedEvent":
        final View view = this.drawerView;
        // The cast relies on the id naming the event's own class; a mismatched pair would throw
        // ClassCastException.
        final DrawerExpandStatusChangedEvent tmpEvent = (DrawerExpandStatusChangedEvent) event;
        DrawerFocusHelper.applyFocus(view, tmpEvent);

        break;

      default:
        throw ExceptionFactory.internalEventError(eventId);
    }
  }
}
