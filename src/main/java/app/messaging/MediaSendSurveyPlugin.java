/*
 * Composer plugin that forwards three send-logging events to MediaSendSurveyLogger: send start,
 * send end and message sent. Only the message-sent event also gets the Context given at
 * construction. The activated flag is set the first time the plugin is disabled or handles one of
 * these events, and nothing here resets it.
 */
package app.messaging;

import android.content.Context;

import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.sendspeed.event.EndSendMessageLoggingEvent;
import com.facebook.xapp.messaging.composer.sendspeed.event.MessageSentLoggingEvent;
import com.facebook.xapp.messaging.composer.sendspeed.event.StartSendMessageLoggingEvent;

import java.util.HashSet;
import java.util.Set;

public final class MediaSendSurveyPlugin implements ComposerPlugin {
    public HashSet eventTypes;
    public boolean activated;
    public final Context context;

    public MediaSendSurveyPlugin(Context context) {
        this.context = context;
    }

    @Override
    public Set getEventTypes() {
        // The set is built once, on the first call, and always holds exactly the three logging
        // event classes.
        HashSet hashSet = this.eventTypes;
        if (hashSet == null) {
            hashSet = new HashSet<>();
            hashSet.add(StartSendMessageLoggingEvent.class);
            hashSet.add(EndSendMessageLoggingEvent.class);
            hashSet.add(MessageSentLoggingEvent.class);
            this.eventTypes = hashSet;
        }
        return hashSet;
    }

    @Override
    public String getName() {
        return "MediaSendSurveyPlugin";
    }

    @Override
    public void onStateChanged(Capabilities capabilities, CapabilityRegistry capabilityRegistry, ComposerContext2 composerContext, boolean enabled) {
        Preconditions2.checkNotNullParameter(composerContext, 0);
        Preconditions2.checkNotNullParameter(capabilityRegistry, 1);
        Preconditions2.checkNotNullParameter(capabilities, 2);
        // Only a disabled state change sets the flag; enabling leaves it as it is.
        if (!enabled && !this.activated) {
            this.activated = true;
        }
    }

    @Override
    public void onEvent(Capabilities capabilities, CapabilityRegistry capabilityRegistry, ComposerContext2 composerContext, ComposerEvent composerEvent) {
        Preconditions2.checkNotNullParameter(composerContext, 0);
        Preconditions2.checkNotNullParameter(composerEvent, 1);
        Preconditions2.checkNotNullParameter(capabilityRegistry, 2);
        Preconditions2.checkNotNullParameter(capabilities, 3);
        // The branches are mutually exclusive. Each one marks the plugin activated before logging,
        // and any unmatched event is ignored without setting the flag.
        if (composerEvent instanceof StartSendMessageLoggingEvent) {
            if (!this.activated) {
                this.activated = true;
            }
            MediaSendSurveyLogger.logSendStart((StartSendMessageLoggingEvent) composerEvent);
        } else if (composerEvent instanceof EndSendMessageLoggingEvent) {
            if (!this.activated) {
                this.activated = true;
            }
            MediaSendSurveyLogger.logSendEnd((EndSendMessageLoggingEvent) composerEvent);
        } else if (composerEvent instanceof MessageSentLoggingEvent) {
            if (!this.activated) {
                this.activated = true;
            }
            // Message-sent logging is the only call that needs the context.
            MediaSendSurveyLogger.logMessageSent(this.context, (MessageSentLoggingEvent) composerEvent);
        }
    }
}
