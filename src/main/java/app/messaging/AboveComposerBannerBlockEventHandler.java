/*
 * Handles events for a banner above the composer. A data-source event whose payload is a
 * ComposerDataSourceItem is stored in ctaResultRef. A CTA click passes that stored item, the
 * Capabilities fetched at click time, the session, the thread key and the composer context to
 * AboveComposerBannerBlockHandler.handleCta. A click before any item has arrived passes the
 * holder's initial contents cast to ComposerDataSourceItem, and any other event type throws.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;

public final class AboveComposerBannerBlockEventHandler extends AbstractThreadEventHandler {
    public final ComposerContext2 composerDelegate;
    public final CapabilitiesProvider capabilitiesProvider;
    public final HostSessionThreadParams params;
    public final FbUserSession userSession;
    public final CtaHost bannerContext;
    public final ThreadKey threadKey;
    /**
     * Written only on data-source events and read on each click, so a click always uses the newest
     * item seen so far.
     */
    public final ValueHolder12 ctaResultRef;
    /**
     * Obtained from ServiceLocator8 once, in the constructor; get is called again on every click.
     */
    public final Provider4 lazyProvider;

    public AboveComposerBannerBlockEventHandler(
            HostSessionThreadParams params,
            ComposerContext2 composerContext,
            CapabilitiesProvider capabilitiesProvider) {
        Preconditions2.checkNotNull(composerContext);
        Preconditions2.checkNotNullValue(capabilitiesProvider);
        this.composerDelegate = composerContext;
        this.capabilitiesProvider = capabilitiesProvider;
        this.params = params;
        this.userSession = params.userSession;
        this.bannerContext = params.ctaHost;
        this.threadKey = params.threadKey;
        this.ctaResultRef = AlphaMath.newEmptyHolder();
        this.lazyProvider = ServiceLocator8.getService(231830);
    }

    @Override
    public String getHandlerName() {
        return "AboveComposerBannerBlockHandlerPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 event, String eventType) {
        if (ComposerEventChecks.isCtaClick(event, eventType)) {
            // Capabilities are requested on each click rather than stored, so the handler receives
            // the set current at click time.
            Capabilities capabilities = this.capabilitiesProvider.getCapabilities();
            Object service = this.lazyProvider.get();
            // The provider's result is checked before the block handler runs.
            Preconditions2.checkNotNullResult(service);
            AboveComposerBannerBlockHandler.handleCta(
                    this.bannerContext,
                    this.userSession,
                    this.threadKey,
                    capabilities,
                    this.composerDelegate,
                    (CtaClickEvent) event,
                    (ComposerDataSourceItem) this.ctaResultRef.value);
        } else {
            if (!AnimationUtils2.isDataSourceEvent(eventType)) {
                throw MessagingUtils2.internalEventError(eventType);
            }
            Object data = ((DataSourceComposerEvent) event).data;
            // Only an item replaces the stored value; other payloads, null included, leave the
            // previous item in place.
            if (!(data instanceof ComposerDataSourceItem)) {
                return;
            }
            ValueHolder12 holder = this.ctaResultRef;
            Preconditions2.checkNotNullValue(holder);
            // Each new item overwrites the last one, and nothing here ever clears the holder.
            holder.value = data;
        }
    }
}
