/*
 * Updates composer visibility when the data source publishes a ComposerDataSourceItem. It hands
 * the registry, its current ComposerVisibilityState and the item to VisibilityHelper.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;

public final class ComposerVisibilityPluginComposerEventHandler extends
    AbstractThreadEventHandler {
  public CapabilityRegistry visibilityDataSource;
  public ThreadAdvancedGate visibilityLogger;

  @Override
  public String getHandlerName() {
    return "ComposerVisibilityPluginComposerEventHandler";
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
    // Data of other types, or null, is ignored. Only events that are not data-source events throw.
    if (!(data instanceof ComposerDataSourceItem)) {
      return;
    }
    final ComposerDataSourceItem dataItem = (ComposerDataSourceItem) data;
    VisibilityHelper.updateVisibility(
        visibilityDataSource,
        ((ComposerVisibilityState) visibilityDataSource.get(ComposerVisibilityState.class)),
        dataItem
    );
  }
}
