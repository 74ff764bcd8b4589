/*
 * Logs how long a piece of discovered content was viewed. Each selection event whose payload is a
 * DwellContent becomes one analytics event with its dwell time, content ids, surface and content
 * type. The discovery logger is fetched for the stored context on every event. Nothing is logged
 * unless that logger has a source id and the event is sampled.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class DwellTimeLogger implements SelectionListener3 {
    public final Context context;
    public final ServiceLocator7 logProvider;
    public final FbUserSession userSession;

    /**
     * The context and the logger provider are fixed at construction; only the session comes from
     * the caller.
     */
    public DwellTimeLogger(FbUserSession fbUserSession) {
        this.userSession = fbUserSession;
        this.context = AppContextProvider.get();
        this.logProvider = ProviderFactory2.of(149237);
    }

    @Override
    public void onSelect(SelectedItem event) {
        Context context = this.context;
        ServiceLocator7 provider = this.logProvider;
        ContentDiscoveryLogger contentDiscoveryLogger = ((FactoryCache) ServiceLocator7.get(provider)).forContext(context);
        DwellContent content = (DwellContent) event.payload;
        if (content != null) {
            FbUserSession fbUserSession = this.userSession;
            long dwellTime = event.durationMs;
            // Without a source id there is no session id to attach, so the analytics event is
            // never created.
            if (contentDiscoveryLogger.sourceId != null) {
                AnalyticsEvent2 logEvent = AnalyticsLoggerProvider.getMessengerConfig(fbUserSession).createEvent(StringTable11.getString(1592));
                if (logEvent.isSampled()) {
                    String str = contentDiscoveryLogger.sourceId;
                    if (str != null) {
                        MessagingUtils.putSessionId(logEvent, str);
                        // The ui section name is derived from isFromSection, passed as 1 or 0.
                        EventFields.put(logEvent, "ui_section", UiSectionLogging.sectionName(contentDiscoveryLogger.isFromSection ? 1 : 0));
                        UiSectionLogging.putViewSessionId(logEvent, content.viewSessionId);
                        EventFields.put(logEvent, "entry_point", 1);
                        ContentSurface surface = content.surface;
                        // The content's surface must be non-null at this point.
                        Checks.checkNotNull(surface);
                        EventFields.put(logEvent, "surface", ContentLoggingNames.surfaceName(surface));
                        EventFields.put(logEvent, "content_type", ContentLoggingNames.contentTypeName(content.contentType));
                        // The dwell time is the selection event's durationMs, passed through
                        // unchanged.
                        logEvent.addLong("dwell_time", dwellTime);
                        logEvent.addValue("content_id", content.contentId);
                        logEvent.addValue("content_owner_id", content.contentOwnerId);
                        logEvent.addValue("ranking_request_id", content.rankingRequestId);
                        logEvent.log();
                        return;
                    }
                    throw CollectionFactory.newNullPointerException();
                }
            }
        }
    }
}
