package app.messaging;

import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;
import com.facebook.xapp.messaging.composer.perf.event.PerformanceLoggingEvent;

/**
 * Adds cutover information to send-speed performance logging. A performance logging event is
 * tagged with an "is_cutover_thread" attribute that holds the current value of cutoverFlag. A
 * data-source event that carries a ComposerDataSourceItem is passed to CutoverSendLogger.logSend
 * with the same holder. That shared holder connects the two paths: whatever logSend stores in it
 * appears on later performance events.
 */
public final class CutoverSendSpeedLoggingEventHandler extends AbstractThreadEventHandler {
    public final FlagsHolderGate host;
    public final PerfLogger perfLogger;

    public final ValueHolder12 cutoverFlag;

    public final ComposerContext2 composerDelegate;

    public CutoverSendSpeedLoggingEventHandler(ComposerContext2 composerHost, FlagsHolderGate host) {
        super();
        NullChecks.requireNonNullAt(composerHost, 0);
        this.composerDelegate = composerHost;
        this.host = host;

        // The logger is read from the host once, at construction.
        this.perfLogger = host.perfLogger;
        Boolean initialFlag = false;
        // Starts false, so performance events logged before any data-source item are tagged
        // "false".
        this.cutoverFlag = ValueHolder12.of(initialFlag);
        this.cutoverFlag.value = initialFlag;
    }

    @Override
    public String getPluginName() {
        return "CutoverSendSpeedLoggingPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 event, String eventName) {
        if (EventMatcher.matchesPerformance(event, eventName)) {
            PerformanceLoggingEvent performanceEvent = (PerformanceLoggingEvent) event;
            PerfLogger perfLogger = this.perfLogger;
            ValueHolder12 cutoverFlag = this.cutoverFlag;
            MessagingUtils2.checkNonNullArgs(perfLogger, cutoverFlag);
            // String.valueOf turns the Boolean into "true" or "false", and into "null" if the
            // holder's value were null.
            perfLogger.logEvent(performanceEvent.eventId, "is_cutover_thread", String.valueOf(cutoverFlag.value));
        } else {
            // Only the name is checked here, unlike the event-and-name match above.
            if (!AnimationUtils2.isDataSourceEventName(eventName)) {
                throw MessagingUtils.internalEventError(eventName);
            }
            Object dataSourceData = ((DataSourceComposerEvent) event).data;
            // Data-source events with any other payload type are ignored without an error.
            if (dataSourceData instanceof ComposerDataSourceItem) {
                CutoverSendLogger.logSend(this.cutoverFlag, (ComposerDataSourceItem) dataSourceData);
                return;
            }
        }
    }
}
