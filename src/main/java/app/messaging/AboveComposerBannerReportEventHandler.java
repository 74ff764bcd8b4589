/*
 * Handles the report path of a banner above the composer. Data-source events carrying a
 * ComposerDataSourceItem are kept in ctaResultRef. A CTA click calls ReportCtaHandler.handleReport
 * with that item, the Capabilities fetched at click time and an FrxLauncherFactory taken from
 * reportServiceProvider, along with the session, thread key and composer context. A click before
 * any item arrives passes the holder's initial contents cast to ComposerDataSourceItem, and other
 * event types throw.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;

public final class AboveComposerBannerReportEventHandler extends AbstractThreadEventHandler {
    public final ComposerContext2 composerDelegate;
    public final CapabilitiesProvider capabilitiesProvider;
    public final HostSessionThreadAltParams params;
    public final FbUserSession userSession;
    public final CtaHost bannerContext;
    public final ThreadKey threadKey;
    /**
     * Filled only by data-source events and read by the click path, so the report always uses the
     * most recent item received.
     */
    public final ValueHolder12 ctaResultRef;
    /**
     * Obtained from ServiceLocator8 at construction; MessagingHelpers2.getNonNull reads it on each
     * click and the result is cast to FrxLauncherFactory.
     */
    public final Provider4 reportServiceProvider;

    public AboveComposerBannerReportEventHandler(
            HostSessionThreadAltParams params,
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
        this.reportServiceProvider = ServiceLocator8.getService(66018);
    }

    @Override
    public String getHandlerName() {
        return "AboveComposerBannerReportHandlerPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 event, String eventType) {
        if (ComposerEventChecks.isCtaClick(event, eventType)) {
            // Fetched per click, so a change in capabilities between clicks is reflected in the
            // next report.
            Capabilities capabilities = this.capabilitiesProvider.getCapabilities();
            ReportCtaHandler.handleReport(
                    this.bannerContext,
                    this.userSession,
                    (FrxLauncherFactory) MessagingHelpers2.getNonNull(this.reportServiceProvider),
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
            // Payloads other than ComposerDataSourceItem, null included, are dropped and the
            // stored item stays as it was.
            if (!(data instanceof ComposerDataSourceItem)) {
                return;
            }
            ValueHolder12 holder = this.ctaResultRef;
            Preconditions2.checkNotNullValue(holder);
            // Overwrites any earlier item; the holder is never reset here.
            holder.value = data;
        }
    }
}
