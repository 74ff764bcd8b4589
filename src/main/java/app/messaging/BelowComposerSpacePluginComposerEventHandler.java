/*
 * Keeps composer activation and soft-input state in step with the thread. An activate event stores
 * a new ActivationState built from the event's flag and the previous wasActive. A thread-closed
 * event posts an UpdateSoftInput back through the host when soft input is showing. Both paths
 * share the dataSource registry, and other ids throw internalEventError.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.activate.event.ActivateEvent;
import com.facebook.xapp.messaging.composer.softinput.event.UpdateSoftInput;

public final class BelowComposerSpacePluginComposerEventHandler extends
    AbstractThreadEventHandler {
  public CapabilityRegistry dataSource;
  public ComposerContext2 composerHost;
  public ThreadFullGate spacingLogger;

  @Override
  public String getHandlerName() {
    return "BelowComposerSpacePluginComposerEventHandler";
  }

  @Override
  public void handleEvent(
      ComposerEvent event,
      String eventId
  ) {
    NullChecks.checkNotNull(event);
    NullChecks.checkNotNullValue(eventId);
    if (eventId.equals("com.facebook.xapp.messaging.composer.activate.event.ActivateEvent")) {
      final ActivateEvent activateEvent = (ActivateEvent) event;
      final CapabilityRegistry dataSource = this.dataSource;
      // The current state's wasActive is carried over unchanged, and only the first value follows
      // the event. For example, a stored (true, false) plus a deactivating event becomes (false,
      // false).
      final boolean wasActive = ((ActivationState) dataSource.get(ActivationState.class)).wasActive;

      dataSource.put(
          new ActivationState(
              activateEvent.isActivating(),
              wasActive
          )
      );
      return;
    }
    if (eventId.equals("com.facebook.xapp.messaging.composer.thread.event.OnThreadClosedEvent")) {
      final ComposerContext2 host = this.composerHost;
      final SoftInputState drawerState = ((SoftInputState) dataSource.get(SoftInputState.class));

      NullChecks.checkNotNullAtIndex(host, 0);
      // Nothing is posted when hasSoftInput is false. Otherwise the update is posted with false
      // and the stored softInputMode.
      if (!drawerState.hasSoftInput) {
        return;
      }
      ComposerEventDispatcher.post(
          host,
          new UpdateSoftInput(false, drawerState.softInputMode)
      );
      return;
    }
    throw ExceptionFactory.internalEventError(eventId);
  }
}
