/*
 * Applies message lifetime settings when the data source publishes a ComposerDataSourceItem. It
 * resets the lifetimeHelper field first, then has LifetimeHelper apply the item to the registry.
 * Non-data-source events throw internalEventError.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;

public final class ThreadMessageLifetimePluginComposerEventHandler extends
    AbstractThreadEventHandler {
  public CapabilityRegistry dataSource;
  public CapabilitiesProvider lifetimeHelper;
  public ThreadLegacyGate lifetimeLogger;

  @Override
  public String getHandlerName() {
    return "ThreadMessageLifetimePluginComposerEventHandler";
  }

  @Override
  public void handleEvent(
      ComposerEvent event,
      String eventId
  ) {
    if (!EventMatcher.isDataSourceEvent(event, eventId)) {
      throw ExceptionFactory.internalEventError(eventId);
    }
    final Object data = ((DataSourceComposerEvent) event).data;
    // Other data types and null are ignored without error.
    if (!(data instanceof ComposerDataSourceItem)) {
      return;
    }
    final ComposerDataSourceItem dataItem = (ComposerDataSourceItem) data;
    final CapabilityRegistry dataSource = this.dataSource;

    // The looked-up state itself is not used here.
    dataSource.get(MessageLifetimeState.class);

    // reset is called on the lifetimeHelper field, a CapabilitiesProvider. That field is separate
    // from the static LifetimeHelper class that applies the item next.
    lifetimeHelper.reset();
    LifetimeHelper.applyLifetime(
        dataSource,
        dataItem
    );
  }
}
