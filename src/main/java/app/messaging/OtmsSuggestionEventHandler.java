/*
 * Routes quick-reply suggestion events from the composer to matching static handlers in
 * OTMSMessageSuggestionPluginSpecKt, and keeps the latest data-source item for later events.
 * Data-source events write into suggestionsRef and enabledFlagRef through updateSuggestions.
 * Impression, populate, send and dismiss events read both holders back, as a ComposerMessage and
 * as the result of CollectionFactory.isEnabled. Tap, pill-impression and interaction events need
 * only the session and sometimes the thread. Those four stateful handlers therefore see whatever
 * the most recent data-source event left, or the holders' initial contents if none has arrived
 * yet, and any unlisted event type throws.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyDismissSuggestionsEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyImpressionLoggingEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyInteractionLoggingEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyPillImpressionLoggingEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyPopulateComposerEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplySendEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyTapLoggingEvent;
import com.facebook.xapp.messaging.composer.quickreply.plugin.OTMSMessageSuggestionPluginSpecKt;

public final class OtmsSuggestionEventHandler extends AbstractThreadEventHandler {
    public final ComposerContext2 composerDelegate;
    public final SessionThreadHelperParams params;
    public final FbUserSession userSession;
    public final ThreadKey threadKey;
    public final ComponentRegistry2 pluginContext;
    /**
     * Written only by updateSuggestions on data-source events and cast to ComposerMessage when
     * read; before the first such event it holds whatever AlphaMath.newEmptyHolder starts with.
     */
    public final ValueHolder12 suggestionsRef;
    /**
     * Starts as false, so until a data-source event changes it the stateful handlers receive
     * CollectionFactory.isEnabled applied to false.
     */
    public final ValueHolder12 enabledFlagRef;

    public OtmsSuggestionEventHandler(ComposerContext2 composerContext, SessionThreadHelperParams params) {
        // Only composerContext is checked; a null params fails with NullPointerException on the
        // first field read just below.
        Preconditions2.checkNotNullParameter(composerContext, 0);
        this.composerDelegate = composerContext;
        this.params = params;
        this.userSession = params.userSession;
        this.threadKey = params.threadKey;
        this.pluginContext = params.helper;
        this.suggestionsRef = AlphaMath.newEmptyHolder();
        this.enabledFlagRef = ValueHolder12.of(false);
    }

    @Override
    public String getHandlerName() {
        return "OTMSMessageSuggestionPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 event, String eventType) {
        // A string switch compares with equals against fully qualified event class names, so
        // eventType must match exactly, and a null eventType throws NullPointerException before
        // any case is tried.
        switch (eventType) {
            case "com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyImpressionLoggingEvent":
                // Each case casts event to the class named by its string, so a caller that pairs a
                // name with the wrong event object gets a ClassCastException here.
                OTMSMessageSuggestionPluginSpecKt.handleImpression(
                        userSession,
                        pluginContext,
                        threadKey,
                        composerDelegate,
                        (QuickReplyImpressionLoggingEvent) event,
                        (ComposerMessage) suggestionsRef.value,
                        CollectionFactory.isEnabled(enabledFlagRef.get()));
                return;
            case "com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyPillImpressionLoggingEvent":
                OTMSMessageSuggestionPluginSpecKt.handlePillImpression(
                        userSession, threadKey, (QuickReplyPillImpressionLoggingEvent) event);
                return;
            case "com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyPopulateComposerEvent":
                OTMSMessageSuggestionPluginSpecKt.handlePopulate(
                        userSession,
                        pluginContext,
                        threadKey,
                        composerDelegate,
                        (QuickReplyPopulateComposerEvent) event,
                        (ComposerMessage) suggestionsRef.value,
                        CollectionFactory.isEnabled(enabledFlagRef.get()));
                return;
            case "com.facebook.xapp.messaging.composer.quickreply.event.QuickReplySendEvent":
                OTMSMessageSuggestionPluginSpecKt.handleSend(
                        userSession,
                        pluginContext,
                        threadKey,
                        composerDelegate,
                        (QuickReplySendEvent) event,
                        (ComposerMessage) suggestionsRef.value,
                        CollectionFactory.isEnabled(enabledFlagRef.get()));
                return;
            case "com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyTapLoggingEvent":
                OTMSMessageSuggestionPluginSpecKt.handleTap(
                        userSession, pluginContext, threadKey, (QuickReplyTapLoggingEvent) event);
                return;
            case "com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyInteractionLoggingEvent":
                OTMSMessageSuggestionPluginSpecKt.handleInteraction(
                        userSession, (QuickReplyInteractionLoggingEvent) event);
                return;
            case "com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyDismissSuggestionsEvent":
                OTMSMessageSuggestionPluginSpecKt.handleDismiss(
                        userSession,
                        pluginContext,
                        threadKey,
                        composerDelegate,
                        (QuickReplyDismissSuggestionsEvent) event,
                        (ComposerMessage) suggestionsRef.value,
                        CollectionFactory.isEnabled(enabledFlagRef.get()));
                return;
            default:
                // Data-source events are recognised by BindingChecks rather than by a fixed name;
                // only a ComposerDataSourceItem payload updates the holders, and any other
                // payload, including null, is dropped and leaves the previous state in place.
                if (AnimationUtils2.isDataSourceEvent(eventType)) {
                    Object data = ((DataSourceComposerEvent) event).data;
                    if (!(data instanceof ComposerDataSourceItem)) {
                        return;
                    }
                    OTMSMessageSuggestionPluginSpecKt.updateSuggestions(
                            suggestionsRef, enabledFlagRef, (ComposerDataSourceItem) data);
                    return;
                }
                // Every type not listed above ends here, so routing an unlisted event to this
                // handler raises the error built by internalEventError.
                throw MessagingUtils2.internalEventError(eventType);
        }
    }
}
