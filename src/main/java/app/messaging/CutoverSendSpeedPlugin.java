/*
 * Composer plugin that tags send-speed logging with a cutover flag. The flag is fixed by whichever
 * comes first: an onStart call with z false sets it true, while an earlier CtaPayload data event
 * or start-send logging event sets it false. After that, firstEventSeen locks the value. CTA
 * payloads are handed to CutoverSendLogger with the flag, and each start-send event logs the flag
 * as is_cutover_thread.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.perf.event.PerformanceLoggingEvent;
import com.facebook.xapp.messaging.composer.sendspeed.event.StartSendMessageLoggingEvent;

import java.util.HashSet;
import java.util.Set;

public final class CutoverSendSpeedPlugin implements ComposerPlugin {
    /**
     * Starts false and is read both by CutoverSendLogger and by the logging call.
     */
    public final CounterHolder cutoverFlag;
    /**
     * Latch set by the first deciding call; after it, this class never reassigns the flag.
     */
    public boolean firstEventSeen;
    public final PerfLogger loggerSink;
    public HashSet subscribedEvents;

    public CutoverSendSpeedPlugin(PerfLogger perfLogger) {
        this.cutoverFlag = new CounterHolder(false);
        this.loggerSink = perfLogger;
    }

    @Override
    public Set getSubscribedEvents() {
        // The subscription set is built once on the first request, and the same instance is
        // returned afterwards.
        HashSet set = this.subscribedEvents;
        if (set != null) {
            return set;
        }
        HashSet hashSet = new HashSet();
        hashSet.add(DataSourceComposerEvent.class);
        hashSet.add(StartSendMessageLoggingEvent.class);
        this.subscribedEvents = hashSet;
        return hashSet;
    }

    @Override
    public String getPluginName() {
        return "CutoverSendSpeedLoggingPlugin";
    }

    @Override
    public void onEvent(Capabilities capabilities, ActionDispatcher actionDispatcher, ComposerContext2 composerContext, ComposerEvent event) {
        NullChecks.checkParameter(composerContext, 0);
        NullChecks.checkParameter(event, 1);
        NullChecks.checkParameter(actionDispatcher, 2);
        NullChecks.checkParameter(capabilities, 3);
        if (event instanceof DataSourceComposerEvent) {
            Object data = ((DataSourceComposerEvent) event).data;
            if (data instanceof CtaPayload) {
                // Example: if this CTA event arrives before onStart, the flag is set false and a
                // later onStart cannot make it true.
                if (!this.firstEventSeen) {
                    this.cutoverFlag.value = Boolean.FALSE;
                    this.firstEventSeen = true;
                }
                CutoverSendLogger.record(this.cutoverFlag, (CtaPayload) data);
                return;
            }
        }
        if (event instanceof StartSendMessageLoggingEvent) {
            if (!this.firstEventSeen) {
                this.cutoverFlag.value = Boolean.FALSE;
                this.firstEventSeen = true;
            }
            PerfLogger perfLogger = this.loggerSink;
            NullChecks.checkParameter(perfLogger, 1);
            // The value goes out as text, "true" or "false", keyed to the event's id.
            perfLogger.sendLinkMessage(((PerformanceLoggingEvent) event).eventId, "is_cutover_thread", String.valueOf(this.cutoverFlag.value));
        }
    }

    @Override
    public void onStart(Capabilities capabilities, ActionDispatcher actionDispatcher, ComposerContext2 composerContext, boolean z) {
        NullChecks.checkParameter(composerContext, 0);
        NullChecks.checkParameter(actionDispatcher, 1);
        NullChecks.checkParameter(capabilities, 2);
        // With z true nothing is decided, so a later event, or a later onStart with z false, still
        // sets the flag.
        if (!z && !this.firstEventSeen) {
            this.cutoverFlag.value = CollectionFactory.boxedTrue();
            this.firstEventSeen = true;
        }
    }
}
