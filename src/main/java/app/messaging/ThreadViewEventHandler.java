/*
 * Turns the end of one thread-view span into two log records. The event's class name picks a
 * concrete span type, one integer field of that span and a function wrapping the span; these go to
 * TltvLoggerResolver.logTltvEventDynamic under the event's marker name. The same marker and the
 * event's timestamp are then recorded with the user session on an EventSubscriber. The subscriber
 * is fetched through a lazily created locator on every call rather than held directly. The name
 * passed in must match the event's real class, since each branch casts to the type it names.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.messagelist.events.MDCoreE2eeAuthDataReceivedEvent;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.messagelist.events.MDCoreE2eeComputeMessageListResultSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.messagelist.events.MDCoreE2eeMapToStaxSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.messagelist.events.MDCoreE2eeMessageListDataSourceInit;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.networkfetcher.events.MDCoreE2eeConvertToGraphqlSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.networkfetcher.events.MDCoreE2eeEnrichRepliesSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.networkfetcher.events.MDCoreE2eeLoadMessageListPageSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.networkfetcher.events.MDCoreE2eeLoadMessageRangeSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.networkfetcher.events.MDCoreE2eeLoadThreadSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.networkfetcher.events.MDCoreE2eeMpsRangeQuerySpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.networkfetcher.events.MDCoreE2eeSerializeSnapshotsSpan;
import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

public final class ThreadViewEventHandler implements EventHandler4 {
    /**
     * Session passed to the subscriber with every recorded event.
     */
    public final FbUserSession session;
    public final ServiceLocator7 injector;

    @NeverInline
    public ThreadViewEventHandler(FbUserSession fbUserSession) {
        this.session = fbUserSession;
        // The locator is created here but resolved only in handleSpanEnd, each time a span ends.
        this.injector = ProviderFactory2.lazy(196616);
    }

    @Override // app.messaging.EventHandler4
    public String getName() {
        // Fixed name for this handler; it does not depend on the session.
        return "MDCoreE2eeThreadViewEventHandler";
    }

    @Override // app.messaging.EventHandler4
    public void handleSpanEnd(ComposerEvent3 composerEvent3, String str) {
        PRELoggingEvent event;
        Integer num;
        // Each branch sets all three locals and the default throws, so they are always assigned
        // after the switch.
        Function1 create;
        Preconditions2.checkNotNull(composerEvent3);
        // Both arguments are checked before the switch, which would otherwise fail on a null name
        // with a NullPointerException.
        Preconditions2.checkStringNotNull(str);
        // The event's class name selects the concrete span type.
        switch (str) {
            case "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.messagelist.events.MDCoreE2eeAuthDataReceivedEvent":
                MDCoreE2eeAuthDataReceivedEvent mDCoreE2eeAuthDataReceivedEvent = (MDCoreE2eeAuthDataReceivedEvent) composerEvent3;
                event = mDCoreE2eeAuthDataReceivedEvent;
                // For this event the logged number is its auth-data value rather than an index.
                num = mDCoreE2eeAuthDataReceivedEvent.authDataValue;
                create = new EventFunction(event, 6);
                break;
            case "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.messagelist.events.MDCoreE2eeComputeMessageListResultSpan":
                MDCoreE2eeComputeMessageListResultSpan mDCoreE2eeComputeMessageListResultSpan = (MDCoreE2eeComputeMessageListResultSpan) composerEvent3;
                event = mDCoreE2eeComputeMessageListResultSpan;
                // Result-computation spans log their result count.
                num = mDCoreE2eeComputeMessageListResultSpan.resultCount;
                create = new EventFunction(event, 6);
                break;
            case "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.messagelist.events.MDCoreE2eeMapToStaxSpan":
                MDCoreE2eeMapToStaxSpan mDCoreE2eeMapToStaxSpan = (MDCoreE2eeMapToStaxSpan) composerEvent3;
                event = mDCoreE2eeMapToStaxSpan;
                // Mapping spans log their message count.
                num = mDCoreE2eeMapToStaxSpan.messageCount;
                create = new EventFunction(event, 6);
                break;
            // Data-source initialization is the one branch that logs the data-source type and
            // builds its function with ResultCallback5.create instead of an EventFunction.
            case "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.messagelist.events.MDCoreE2eeMessageListDataSourceInit":
                MDCoreE2eeMessageListDataSourceInit mDCoreE2eeMessageListDataSourceInit = (MDCoreE2eeMessageListDataSourceInit) composerEvent3;
                event = mDCoreE2eeMessageListDataSourceInit;
                num = mDCoreE2eeMessageListDataSourceInit.dataSourceType;
                create = ResultCallback5.create(event, 2);
                break;
            case "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.messagelist.events.MDCoreE2eeParseAppMessagesSpan":
                throw CollectionFactory.unsupportedOperation("getThreadKeyHashCode");
            // From here on, each network-fetcher span logs its index field with the same
            // EventFunction wrapper.
            case "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.networkfetcher.events.MDCoreE2eeConvertToGraphqlSpan":
                MDCoreE2eeConvertToGraphqlSpan mDCoreE2eeConvertToGraphqlSpan = (MDCoreE2eeConvertToGraphqlSpan) composerEvent3;
                event = mDCoreE2eeConvertToGraphqlSpan;
                num = mDCoreE2eeConvertToGraphqlSpan.index;
                create = new EventFunction(event, 6);
                break;
            case "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.networkfetcher.events.MDCoreE2eeEnrichRepliesSpan":
                MDCoreE2eeEnrichRepliesSpan mDCoreE2eeEnrichRepliesSpan = (MDCoreE2eeEnrichRepliesSpan) composerEvent3;
                event = mDCoreE2eeEnrichRepliesSpan;
                num = mDCoreE2eeEnrichRepliesSpan.index;
                create = new EventFunction(event, 6);
                break;
            case "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.networkfetcher.events.MDCoreE2eeLoadMessageListPageSpan":
                MDCoreE2eeLoadMessageListPageSpan mDCoreE2eeLoadMessageListPageSpan = (MDCoreE2eeLoadMessageListPageSpan) composerEvent3;
                event = mDCoreE2eeLoadMessageListPageSpan;
                num = mDCoreE2eeLoadMessageListPageSpan.index;
                create = new EventFunction(event, 6);
                break;
            case "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.networkfetcher.events.MDCoreE2eeLoadMessageRangeSpan":
                MDCoreE2eeLoadMessageRangeSpan mDCoreE2eeLoadMessageRangeSpan = (MDCoreE2eeLoadMessageRangeSpan) composerEvent3;
                event = mDCoreE2eeLoadMessageRangeSpan;
                num = mDCoreE2eeLoadMessageRangeSpan.index;
                create = new EventFunction(event, 6);
                break;
            case "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.networkfetcher.events.MDCoreE2eeLoadThreadSpan":
                MDCoreE2eeLoadThreadSpan mDCoreE2eeLoadThreadSpan = (MDCoreE2eeLoadThreadSpan) composerEvent3;
                event = mDCoreE2eeLoadThreadSpan;
                num = mDCoreE2eeLoadThreadSpan.index;
                create = new EventFunction(event, 6);
                break;
            case "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.networkfetcher.events.MDCoreE2eeMpsRangeQuerySpan":
                MDCoreE2eeMpsRangeQuerySpan mDCoreE2eeMpsRangeQuerySpan = (MDCoreE2eeMpsRangeQuerySpan) composerEvent3;
                event = mDCoreE2eeMpsRangeQuerySpan;
                num = mDCoreE2eeMpsRangeQuerySpan.index;
                create = new EventFunction(event, 6);
                break;
            case "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.networkfetcher.events.MDCoreE2eeSerializeSnapshotsSpan":
                MDCoreE2eeSerializeSnapshotsSpan mDCoreE2eeSerializeSnapshotsSpan = (MDCoreE2eeSerializeSnapshotsSpan) composerEvent3;
                event = mDCoreE2eeSerializeSnapshotsSpan;
                num = mDCoreE2eeSerializeSnapshotsSpan.index;
                create = new EventFunction(event, 6);
                break;
            default:
                // An unrecognized name throws before any logging, so neither logTltvEventDynamic
                // nor the subscriber sees the event.
                throw Strings2.newIllegalArgument(StringTable11.getString(47), str);
        }
        // logTltvEventDynamic runs first, so a failure in resolving or calling the subscriber
        // below leaves this log already written.
        TltvLoggerResolver.logTltvEventDynamic(num, event.getMarkerName(), create);
        EventSubscriber eventSubscriber = (EventSubscriber) ServiceLocator7.get(this.injector);
        FbUserSession fbUserSession = this.session;
        String markerName = event.getMarkerName();
        // The marker name is read again from the event, and the timestamp is passed on as
        // milliseconds with no conversion here.
        long timestamp = event.timestamp;
        eventSubscriber.recordEvent(fbUserSession, markerName, TimeUnit.MILLISECONDS, timestamp);
    }
}
