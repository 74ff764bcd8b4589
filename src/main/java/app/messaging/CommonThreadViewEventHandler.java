/*
 * Routes thread-view performance events, identified by class name, to per-thread Tltv loggers and,
 * for some spans, to an event subscriber. handleEvent switches on the name's hash, confirms the
 * exact name, casts the event to the matching span type and calls TltvLoggerResolver.logTltvEvent
 * with a key read from the span, a marker name and a callback that runs only if a logger is
 * registered for that key. The message-list spans and MDCoreMessageListSubscriptionSpan also mark
 * their marker name and millisecond timestamp on the EventSubscriber obtained through loggerHolder
 * for the stored session. Names it does not know throw.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.analytics.perf.events.events.MDCoreAuthStoreDeserializeResult;
import com.facebook.messaging.analytics.perf.events.events.MDCoreAuthStoreGetMessagesResult;
import com.facebook.messaging.analytics.perf.events.events.MDCoreAuthStoreThreadSpan;
import com.facebook.messaging.analytics.perf.events.events.MDCoreEphemeralStoreThreadSpan;
import com.facebook.messaging.analytics.perf.events.events.MDCoreMessageListSubscriptionSpan;
import com.facebook.messenger.platform_logger.MPLTracker;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreAdaptThreadToGraphqlSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreFetchAuthoritativeThreadCallbackSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreFetchAuthoritativeThreadSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreFetchThreadIsNonAuthoritativeSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreHandleMissingAuthThreadOutcome;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreHandleMissingAuthThreadSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreLoadThreadSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreLoadThreadWaitSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreThreadFetchResult;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.messagelist.events.MDCoreE2eeResolveAuthoritativeFbIdSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.messagelist.events.MDCoreEnricherCreateSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.messagelist.events.MDCoreFetchServicesSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.messagelist.events.MDCoreLocalThreadLookupSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.messagelist.events.MDCoreMessageListColdOpenSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.messagelist.events.MDCoreMessageListResolveThreadFbIdSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.messagelist.events.MDCoreSeedEmptyResultSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.messagelist.events.MDCoreSubscriptionSetupSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.messagelist.events.MDCoreTriggerThreadResnapshotSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.networkfetcher.events.MDCoreLoadThreadWaitOutcome;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.networkfetcher.events.MDCoreTpqCompletionOutcome;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.thread.events.MDCoreThreadDataSourceFetchThreadMetadata;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.thread.events.MDCoreThreadDataSourceResolveFbId;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.thread.events.MDCoreThreadLocalLookupMiss;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.thread.events.ThreadLoadErrorFellBackToMsys;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.thread.events.ThreadSubscriptionTokenResolution;
import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.TimeUnit;

/**
 * Keeps no state between events: both fields are final and set in the constructor, so one instance
 * can serve repeated handleEvent calls.
 */
public final class CommonThreadViewEventHandler implements EventHandler4 {

    /**
     * Session passed with every subscriber mark; being final, all marks from this handler use the
     * session it was built with.
     */
    public final FbUserSession session;

    /**
     * Its provider is asked for the EventSubscriber inside each marking branch, so the subscriber
     * is resolved per event rather than held by this handler.
     */
    public final ServiceLocator7 loggerHolder;

    @NeverInline
    public CommonThreadViewEventHandler(FbUserSession session) {
        this.session = session;
        // Created once per handler here; handleEvent only reads its provider.
        this.loggerHolder = ProviderFactory2.create(196616);
    }

    @Override
    public String getName() {
        // Fixed identifier this handler reports; it plays no part in matching event names.
        return "MDCoreCommonThreadViewEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 composerEvent, String eventName) {
        // Both arguments go through the null check before eventName.hashCode() is read at the
        // switch.
        Preconditions2.checkParameterNotNull(composerEvent, 0);
        Preconditions2.checkParameterNotNull(eventName, 1);
        // Two-stage string match: the hash picks a case, and each case then compares the full name
        // because different strings can share a hash; a mismatch there or an unlisted hash throws
        // internalEventError. A new event needs both its hash case and its equals check, and the
        // hash must be that of the exact name compared.
        switch (eventName.hashCode()) {
            case -2142617890:
                if (!eventName.equals("com.facebook.messaging.analytics.perf.events.events.MDCoreMessageListSubscriptionSpan")) {
                    throw MessagingUtils2.internalEventError(eventName);
                }
                // The cast relies on the name check above: an event object whose type differs from
                // its name would throw ClassCastException here.
                MDCoreMessageListSubscriptionSpan subSpan = (MDCoreMessageListSubscriptionSpan) composerEvent;
                // Keyed by threadKeyHashCode boxed to Integer; the SyncGroupStatusSource over the
                // span is the callback. For key 42 with a logger registered under 42, the callback
                // runs on it and a ✓ line is logged; with none, only a ⏭ line.
                TltvLoggerResolver.logTltvEvent(Integer.valueOf(subSpan.threadKeyHashCode), subSpan.getMarkerName(), new SyncGroupStatusSource(subSpan, 6));
                // The subscriber mark follows the Tltv call and reuses the span's marker name and
                // timestamp, which markEvent is told to read as milliseconds.
                EventSubscriber subscriber = (EventSubscriber) this.loggerHolder.provider.get();
                FbUserSession fbUserSession = this.session;
                String markerName = subSpan.getMarkerName();
                // The timestamp field is read through PRELoggingEvent; every marking branch takes
                // its time this way.
                long timestampMs = ((PRELoggingEvent) subSpan).timestamp;
                subscriber.markEvent(fbUserSession, markerName, TimeUnit.MILLISECONDS, timestampMs);
                break;
            case -1856520663:
                if (!eventName.equals("com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.messagelist.events.MDCoreLocalThreadLookupSpan")) {
                    throw MessagingUtils2.internalEventError(eventName);
                }
                MDCoreLocalThreadLookupSpan subSpan2 = (MDCoreLocalThreadLookupSpan) composerEvent;
                // Keyed by the span's index rather than a thread key hash, then marked on the
                // subscriber the same way as the subscription span.
                TltvLoggerResolver.logTltvEvent(Integer.valueOf(subSpan2.index), subSpan2.getMarkerName(), new SyncGroupStatusSource(subSpan2, 6));
                EventSubscriber subscriber2 = (EventSubscriber) this.loggerHolder.provider.get();
                FbUserSession fbUserSession2 = this.session;
                String markerName2 = subSpan2.getMarkerName();
                long timestampMs2 = ((PRELoggingEvent) subSpan2).timestamp;
                subscriber2.markEvent(fbUserSession2, markerName2, TimeUnit.MILLISECONDS, timestampMs2);
                break;
            case -1786502455:
                // The expected name here comes from StringTable, not a literal; the case hash must
                // equal that string's hashCode for the event to reach this branch.
                if (!eventName.equals(StringTable.get(283))) {
                    throw MessagingUtils2.internalEventError(eventName);
                }
                MDCoreTpqCompletionOutcome subSpan3 = (MDCoreTpqCompletionOutcome) composerEvent;
                // The outcome field itself is passed as the lookup key; this branch reaches only
                // the Tltv logger and marks nothing on the subscriber.
                TltvLoggerResolver.logTltvEvent(subSpan3.outcome, subSpan3.getMarkerName(), new SyncGroupStatusSource(subSpan3, 6));
                break;
            case -1511412127:
                if (!eventName.equals("com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.messagelist.events.MDCoreE2eeResolveAuthoritativeFbIdSpan")) {
                    throw MessagingUtils2.internalEventError(eventName);
                }
                MDCoreE2eeResolveAuthoritativeFbIdSpan subSpan4 = (MDCoreE2eeResolveAuthoritativeFbIdSpan) composerEvent;
                // Unlike most branches the callback is a LambdaDispatcher over the span, and index
                // goes in as is rather than through Integer.valueOf; if it is null, logTltvEvent
                // only writes a skip line.
                TltvLoggerResolver.logTltvEvent(subSpan4.index, subSpan4.getMarkerName(), new LambdaDispatcher(subSpan4, 41));
                EventSubscriber subscriber4 = (EventSubscriber) this.loggerHolder.provider.get();
                FbUserSession fbUserSession4 = this.session;
                String markerName4 = subSpan4.getMarkerName();
                long timestampMs4 = ((PRELoggingEvent) subSpan4).timestamp;
                subscriber4.markEvent(fbUserSession4, markerName4, TimeUnit.MILLISECONDS, timestampMs4);
                break;
            case -1462566303:
                if (!eventName.equals(StringTable.get(279))) {
                    throw MessagingUtils2.internalEventError(eventName);
                }
                MDCoreHandleMissingAuthThreadSpan subSpan5 = (MDCoreHandleMissingAuthThreadSpan) composerEvent;
                // Bootstrap spans keyed by threadId, like this one, reach only the Tltv logger.
                TltvLoggerResolver.logTltvEvent(subSpan5.threadId, subSpan5.getMarkerName(), new SyncGroupStatusSource(subSpan5, 6));
                break;
            case -1346708941:
                if (!eventName.equals("com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreLoadThreadSpan")) {
                    throw MessagingUtils2.internalEventError(eventName);
                }
                MDCoreLoadThreadSpan subSpan6 = (MDCoreLoadThreadSpan) composerEvent;
                // Same shape as the missing-thread span: threadId key, status callback, no
                // subscriber mark.
                TltvLoggerResolver.logTltvEvent(subSpan6.threadId, subSpan6.getMarkerName(), new SyncGroupStatusSource(subSpan6, 6));
                break;
            case -1161224159:
                // Another StringTable-backed name; the case hash and the stored string must stay
                // in step.
                if (!eventName.equals(StringTable.get(277))) {
                    throw MessagingUtils2.internalEventError(eventName);
                }
                MDCoreFetchThreadIsNonAuthoritativeSpan subSpan7 = (MDCoreFetchThreadIsNonAuthoritativeSpan) composerEvent;
                // Non-authoritative fetch span, keyed by threadId and sent only to the Tltv
                // logger.
                TltvLoggerResolver.logTltvEvent(subSpan7.threadId, subSpan7.getMarkerName(), new SyncGroupStatusSource(subSpan7, 6));
                break;
            case -1114978131:
                if (!eventName.equals("com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.messagelist.events.MDCoreMessageListColdOpenSpan")) {
                    throw MessagingUtils2.internalEventError(eventName);
                }
                MDCoreMessageListColdOpenSpan subSpan8 = (MDCoreMessageListColdOpenSpan) composerEvent;
                // Cold-open span: key from index, then the subscriber mark with the span's own
                // timestamp, so the mark records the span's time rather than the time of this
                // call.
                TltvLoggerResolver.logTltvEvent(Integer.valueOf(subSpan8.index), subSpan8.getMarkerName(), new SyncGroupStatusSource(subSpan8, 6));
                EventSubscriber subscriber8 = (EventSubscriber) this.loggerHolder.provider.get();
                FbUserSession fbUserSession8 = this.session;
                String markerName8 = subSpan8.getMarkerName();
                long timestampMs8 = ((PRELoggingEvent) subSpan8).timestamp;
                subscriber8.markEvent(fbUserSession8, markerName8, TimeUnit.MILLISECONDS, timestampMs8);
                break;
            case -976080463:
                if (!eventName.equals(StringTable.get(583))) {
                    throw MessagingUtils2.internalEventError(eventName);
                }
                MDCoreAuthStoreDeserializeResult subSpan9 = (MDCoreAuthStoreDeserializeResult) composerEvent;
                // Auth-store deserialize result, keyed by its thread key hash; no subscriber mark.
                TltvLoggerResolver.logTltvEvent(Integer.valueOf(subSpan9.threadKeyHashCode), subSpan9.getMarkerName(), new SyncGroupStatusSource(subSpan9, 6));
                break;
            case -642350904:
                if (!eventName.equals(StringTable.get(280))) {
                    throw MessagingUtils2.internalEventError(eventName);
                }
                MDCoreLoadThreadWaitSpan subSpan10 = (MDCoreLoadThreadWaitSpan) composerEvent;
                // Keyed by parentId, so the Tltv logger found is the one registered under that
                // value.
                TltvLoggerResolver.logTltvEvent(subSpan10.parentId, subSpan10.getMarkerName(), new SyncGroupStatusSource(subSpan10, 6));
                break;
            case -505216365:
                if (!eventName.equals("com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.messagelist.events.MDCoreSeedEmptyResultSpan")) {
                    throw MessagingUtils2.internalEventError(eventName);
                }
                MDCoreSeedEmptyResultSpan subSpan11 = (MDCoreSeedEmptyResultSpan) composerEvent;
                // Seed-empty-result span, keyed by index and marked on the subscriber like the
                // other message-list spans.
                TltvLoggerResolver.logTltvEvent(Integer.valueOf(subSpan11.index), subSpan11.getMarkerName(), new SyncGroupStatusSource(subSpan11, 6));
                EventSubscriber subscriber11 = (EventSubscriber) this.loggerHolder.provider.get();
                FbUserSession fbUserSession11 = this.session;
                String markerName11 = subSpan11.getMarkerName();
                long timestampMs11 = ((PRELoggingEvent) subSpan11).timestamp;
                subscriber11.markEvent(fbUserSession11, markerName11, TimeUnit.MILLISECONDS, timestampMs11);
                break;
            case -429316635:
                if (!eventName.equals(StringTable.get(276))) {
                    throw MessagingUtils2.internalEventError(eventName);
                }
                MDCoreAdaptThreadToGraphqlSpan subSpan12 = (MDCoreAdaptThreadToGraphqlSpan) composerEvent;
                // Adapt-to-GraphQL span keyed by threadId; Tltv logger only.
                TltvLoggerResolver.logTltvEvent(subSpan12.threadId, subSpan12.getMarkerName(), new SyncGroupStatusSource(subSpan12, 6));
                break;
            case -19910858:
                if (!eventName.equals(StringTable.get(285))) {
                    throw MessagingUtils2.internalEventError(eventName);
                }
                // Calling equals on the literal means a null origin does not throw and takes the
                // early return.
                ThreadLoadErrorFellBackToMsys subSpan13 = (ThreadLoadErrorFellBackToMsys) composerEvent;
                // Only fallbacks coming from the thread data source are forwarded
                if ("thread_data_source".equals(subSpan13.origin)) {
                    // Forwarded fallbacks are keyed by threadKeyHashCode boxed to Integer.
                    TltvLoggerResolver.logTltvEvent(Integer.valueOf(subSpan13.threadKeyHashCode), subSpan13.getMarkerName(), new SyncGroupStatusSource(subSpan13, 6));
                    break;
                } else {
                    // return here and break elsewhere end the same way, since nothing follows the
                    // switch.
                    return;
                }
            case 68369574:
                if (!eventName.equals("com.facebook.messaging.analytics.perf.events.events.MDCoreEphemeralStoreThreadSpan")) {
                    throw MessagingUtils2.internalEventError(eventName);
                }
                MDCoreEphemeralStoreThreadSpan subSpan14 = (MDCoreEphemeralStoreThreadSpan) composerEvent;
                // Ephemeral-store span keyed by its thread key hash; Tltv logger only.
                TltvLoggerResolver.logTltvEvent(Integer.valueOf(subSpan14.threadKeyHashCode), subSpan14.getMarkerName(), new SyncGroupStatusSource(subSpan14, 6));
                break;
            case 197014376:
                if (!eventName.equals("com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.messagelist.events.MDCoreEnricherCreateSpan")) {
                    throw MessagingUtils2.internalEventError(eventName);
                }
                MDCoreEnricherCreateSpan subSpan15 = (MDCoreEnricherCreateSpan) composerEvent;
                // Enricher-create span: index key, then the subscriber mark.
                TltvLoggerResolver.logTltvEvent(Integer.valueOf(subSpan15.index), subSpan15.getMarkerName(), new SyncGroupStatusSource(subSpan15, 6));
                EventSubscriber subscriber15 = (EventSubscriber) this.loggerHolder.provider.get();
                FbUserSession fbUserSession15 = this.session;
                String markerName15 = subSpan15.getMarkerName();
                long timestampMs15 = ((PRELoggingEvent) subSpan15).timestamp;
                subscriber15.markEvent(fbUserSession15, markerName15, TimeUnit.MILLISECONDS, timestampMs15);
                break;
            case 271277479:
                if (!eventName.equals("com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreFetchAuthoritativeThreadCallbackSpan")) {
                    throw MessagingUtils2.internalEventError(eventName);
                }
                MDCoreFetchAuthoritativeThreadCallbackSpan subSpan16 = (MDCoreFetchAuthoritativeThreadCallbackSpan) composerEvent;
                // Authoritative fetch callback span, keyed by threadId, with no subscriber mark.
                TltvLoggerResolver.logTltvEvent(subSpan16.threadId, subSpan16.getMarkerName(), new SyncGroupStatusSource(subSpan16, 6));
                break;
            case 407165874:
                if (!eventName.equals("com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.messagelist.events.MDCoreFetchServicesSpan")) {
                    throw MessagingUtils2.internalEventError(eventName);
                }
                MDCoreFetchServicesSpan subSpan17 = (MDCoreFetchServicesSpan) composerEvent;
                // Fetch-services span: index key and subscriber mark, as in the other message-list
                // branches.
                TltvLoggerResolver.logTltvEvent(Integer.valueOf(subSpan17.index), subSpan17.getMarkerName(), new SyncGroupStatusSource(subSpan17, 6));
                EventSubscriber subscriber17 = (EventSubscriber) this.loggerHolder.provider.get();
                FbUserSession fbUserSession17 = this.session;
                String markerName17 = subSpan17.getMarkerName();
                long timestampMs17 = ((PRELoggingEvent) subSpan17).timestamp;
                subscriber17.markEvent(fbUserSession17, markerName17, TimeUnit.MILLISECONDS, timestampMs17);
                break;
            case 513812703:
                if (!eventName.equals("com.facebook.messaging.analytics.perf.events.events.MDCoreAuthStoreThreadSpan")) {
                    throw MessagingUtils2.internalEventError(eventName);
                }
                MDCoreAuthStoreThreadSpan subSpan18 = (MDCoreAuthStoreThreadSpan) composerEvent;
                // Auth-store thread span keyed by its thread key hash; Tltv logger only.
                TltvLoggerResolver.logTltvEvent(Integer.valueOf(subSpan18.threadKeyHashCode), subSpan18.getMarkerName(), new SyncGroupStatusSource(subSpan18, 6));
                break;
            case 621387909:
                if (!eventName.equals(StringTable.get(282))) {
                    throw MessagingUtils2.internalEventError(eventName);
                }
                MDCoreLoadThreadWaitOutcome subSpan19 = (MDCoreLoadThreadWaitOutcome) composerEvent;
                // waitOutcome is passed as the lookup key, so the logger looked up is the one
                // registered under that value.
                TltvLoggerResolver.logTltvEvent(subSpan19.waitOutcome, subSpan19.getMarkerName(), new SyncGroupStatusSource(subSpan19, 6));
                break;
            case 688402035:
                if (!eventName.equals("com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.messagelist.events.MDCoreTriggerThreadResnapshotSpan")) {
                    throw MessagingUtils2.internalEventError(eventName);
                }
                MDCoreTriggerThreadResnapshotSpan subSpan20 = (MDCoreTriggerThreadResnapshotSpan) composerEvent;
                // Resnapshot-trigger span: index key and subscriber mark.
                TltvLoggerResolver.logTltvEvent(Integer.valueOf(subSpan20.index), subSpan20.getMarkerName(), new SyncGroupStatusSource(subSpan20, 6));
                EventSubscriber subscriber20 = (EventSubscriber) this.loggerHolder.provider.get();
                FbUserSession fbUserSession20 = this.session;
                String markerName20 = subSpan20.getMarkerName();
                long timestampMs20 = ((PRELoggingEvent) subSpan20).timestamp;
                subscriber20.markEvent(fbUserSession20, markerName20, TimeUnit.MILLISECONDS, timestampMs20);
                break;
            case 801602010:
                if (!eventName.equals("com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.messagelist.events.MDCoreSubscriptionSetupSpan")) {
                    throw MessagingUtils2.internalEventError(eventName);
                }
                MDCoreSubscriptionSetupSpan subSpan21 = (MDCoreSubscriptionSetupSpan) composerEvent;
                // index goes in without Integer.valueOf here as well; the rest of the branch marks
                // the subscriber before the optional query start.
                TltvLoggerResolver.logTltvEvent(subSpan21.index, subSpan21.getMarkerName(), new SyncGroupStatusSource(subSpan21, 6));
                EventSubscriber subscriber21 = (EventSubscriber) this.loggerHolder.provider.get();
                FbUserSession fbUserSession21 = this.session;
                String markerName21 = subSpan21.getMarkerName();
                long timestampMs21 = ((PRELoggingEvent) subSpan21).timestamp;
                subscriber21.markEvent(fbUserSession21, markerName21, TimeUnit.MILLISECONDS, timestampMs21);
                // The setupId test is a reference comparison with LazyMode.FIRST, so the flag is
                // read only for first setups; other setups end after the mark.
                if (subSpan21.setupId == LazyMode.FIRST) {
                    // Starting the thread_view query is gated by a MobileConfig flag
                    Object mqlConfigFactory = MobileConfigProvider.get();
                    if (((MobileConfigUnsafeContext) mqlConfigFactory).B1R(2342164692943586301L)) {
                        // Uses the span's millisecond timestamp, not the time of this call, so the
                        // thread_view query start lines up with the marked setup span.
                        MPLTracker.queryStarted("thread_view", timestampMs21);
                        break;
                    }
                }
                break;
            case 856784578:
                if (!eventName.equals("com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.messagelist.events.MDCoreMessageListResolveThreadFbIdSpan")) {
                    throw MessagingUtils2.internalEventError(eventName);
                }
                MDCoreMessageListResolveThreadFbIdSpan subSpan22 = (MDCoreMessageListResolveThreadFbIdSpan) composerEvent;
                // Resolve-thread-id span: index key and subscriber mark.
                TltvLoggerResolver.logTltvEvent(Integer.valueOf(subSpan22.index), subSpan22.getMarkerName(), new SyncGroupStatusSource(subSpan22, 6));
                EventSubscriber subscriber22 = (EventSubscriber) this.loggerHolder.provider.get();
                FbUserSession fbUserSession22 = this.session;
                String markerName22 = subSpan22.getMarkerName();
                long timestampMs22 = ((PRELoggingEvent) subSpan22).timestamp;
                subscriber22.markEvent(fbUserSession22, markerName22, TimeUnit.MILLISECONDS, timestampMs22);
                break;
            case 950715444:
                if (!eventName.equals(StringTable.get(281))) {
                    throw MessagingUtils2.internalEventError(eventName);
                }
                MDCoreThreadFetchResult subSpan23 = (MDCoreThreadFetchResult) composerEvent;
                // resultCount is passed as the lookup key, so different counts select different
                // registered loggers; no subscriber mark.
                TltvLoggerResolver.logTltvEvent(subSpan23.resultCount, subSpan23.getMarkerName(), new SyncGroupStatusSource(subSpan23, 6));
                break;
            case 1152112308:
                if (!eventName.equals("com.facebook.messaging.analytics.perf.events.events.MDCoreAuthStoreGetMessagesResult")) {
                    throw MessagingUtils2.internalEventError(eventName);
                }
                MDCoreAuthStoreGetMessagesResult subSpan24 = (MDCoreAuthStoreGetMessagesResult) composerEvent;
                // Only branch with a literal marker, get_messages_result, instead of
                // getMarkerName(), and with its callback from LambdaDispatcher.create;
                // threadKeyHashCode goes in as is.
                TltvLoggerResolver.logTltvEvent(subSpan24.threadKeyHashCode, "get_messages_result", LambdaDispatcher.create(subSpan24, 40));
                break;
            case 1461787899:
                if (!eventName.equals("com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.thread.events.ThreadSubscriptionTokenResolution")) {
                    throw MessagingUtils2.internalEventError(eventName);
                }
                ThreadSubscriptionTokenResolution subSpan25 = (ThreadSubscriptionTokenResolution) composerEvent;
                // Token-resolution event keyed by its thread key hash; Tltv logger only.
                TltvLoggerResolver.logTltvEvent(Integer.valueOf(subSpan25.threadKeyHashCode), subSpan25.getMarkerName(), new SyncGroupStatusSource(subSpan25, 6));
                break;
            case 1573413531:
                if (!eventName.equals("com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.thread.events.MDCoreThreadDataSourceResolveFbId")) {
                    throw MessagingUtils2.internalEventError(eventName);
                }
                MDCoreThreadDataSourceResolveFbId subSpan26 = (MDCoreThreadDataSourceResolveFbId) composerEvent;
                // Resolve-id event from the thread data source, keyed by its thread key hash.
                TltvLoggerResolver.logTltvEvent(Integer.valueOf(subSpan26.threadKeyHashCode), subSpan26.getMarkerName(), new SyncGroupStatusSource(subSpan26, 6));
                break;
            case 1784769474:
                if (!eventName.equals("com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreFetchAuthoritativeThreadSpan")) {
                    throw MessagingUtils2.internalEventError(eventName);
                }
                MDCoreFetchAuthoritativeThreadSpan subSpan27 = (MDCoreFetchAuthoritativeThreadSpan) composerEvent;
                // Authoritative fetch span keyed by threadId; Tltv logger only.
                TltvLoggerResolver.logTltvEvent(subSpan27.threadId, subSpan27.getMarkerName(), new SyncGroupStatusSource(subSpan27, 6));
                break;
            case 1834228811:
                if (!eventName.equals("com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.thread.events.MDCoreThreadDataSourceFetchThreadMetadata")) {
                    throw MessagingUtils2.internalEventError(eventName);
                }
                MDCoreThreadDataSourceFetchThreadMetadata subSpan28 = (MDCoreThreadDataSourceFetchThreadMetadata) composerEvent;
                // Metadata fetch event keyed by its thread key hash.
                TltvLoggerResolver.logTltvEvent(Integer.valueOf(subSpan28.threadKeyHashCode), subSpan28.getMarkerName(), new SyncGroupStatusSource(subSpan28, 6));
                break;
            case 1901001310:
                if (!eventName.equals(StringTable.get(284))) {
                    throw MessagingUtils2.internalEventError(eventName);
                }
                MDCoreThreadLocalLookupMiss subSpan29 = (MDCoreThreadLocalLookupMiss) composerEvent;
                // Local lookup miss keyed by its thread key hash; its expected name is read from
                // StringTable.
                TltvLoggerResolver.logTltvEvent(Integer.valueOf(subSpan29.threadKeyHashCode), subSpan29.getMarkerName(), new SyncGroupStatusSource(subSpan29, 6));
                break;
            case 2035912923:
                if (!eventName.equals(StringTable.get(278))) {
                    throw MessagingUtils2.internalEventError(eventName);
                }
                MDCoreHandleMissingAuthThreadOutcome subSpan30 = (MDCoreHandleMissingAuthThreadOutcome) composerEvent;
                // outcomeCode is the lookup key here, as outcome fields are in the other outcome
                // branches.
                TltvLoggerResolver.logTltvEvent(subSpan30.outcomeCode, subSpan30.getMarkerName(), new SyncGroupStatusSource(subSpan30, 6));
                break;
            default:
                // Any hash not listed lands here and throws the same error as a failed name check.
                throw MessagingUtils2.internalEventError(eventName);
        }
    }
}
