/*
 * Reacts to data-source updates by showing the banner when the payload is a GroupCallState. It
 * passes the registry and its current GroupState to BannerLayoutHelper.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;

public final class AboveComposerBannerPluginComposerEventHandler extends
    AbstractThreadEventHandler {
  public CapabilityRegistry bannerDataSource;
  public ThreadCompactGate bannerPresenter;

  @Override
  public String getHandlerName() {
    return "AboveComposerBannerPluginComposerEventHandler";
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
    // Payloads of any other type, and null, return quietly. Only an event that is not a
    // data-source event throws.
    if (!(data instanceof GroupCallState)) {
      return;
    }
    BannerLayoutHelper.showBanner(
        ((GroupCallState) data),
        bannerDataSource,
        ((GroupState) bannerDataSource.get(GroupState.class))
    );
  }
}
