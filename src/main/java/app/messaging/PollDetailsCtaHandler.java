/*
 * Opens poll details for a tapped poll CTA. Both actions need poll data with an option that
 * carries a poll id and a message id. An ActivateExtension event for the poll settings extension
 * is then posted on eventBus, and PollActionHandler opens the details. The return value is whether
 * contentSubtype and cta were both non-null; an unknown action or any missing poll field returns
 * false.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.extensions.common.ExtensionParams;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.composer.plugin.extensions.events.ActivateExtension;
import com.facebook.messaging.polling.PollingInputParams;

public final class PollDetailsCtaHandler implements XmaCtaHandler {
    public static final java.util.Set CTA_ACTIONS = SetFactories.setOf(new String[]{"xma_poll_details_button",
            "xma_poll_details_card"});
    public Context context;
    public FbUserSession session;
    public ThreadKey threadKey;
    public EventBus3 eventBus;

    @Override
    public boolean onBindingClick(View view, Binding binding, ContentSubtype contentSubtype) {
        return XmaClickDispatcher.dispatch(view, binding, contentSubtype, this);
    }

    @Override
    public boolean onCtaClick(View view, TemplateBinding cta, ContentSubtype contentSubtype) {
        boolean handled = MessagingUtils.checkBothNonNull(contentSubtype, cta);
        java.util.Set actions = CTA_ACTIONS;
        String action = cta.actionType;
        if (actions.contains(action)) {
            XmaPollData pollData = contentSubtype.pollData;
            if (pollData != null) {
                XmaPollOption option = pollData.option;
                if (option != null) {
                    String pollId = option.pollId;
                    if (pollId != null) {
                        String messageId = option.messageId;
                        if (messageId != null) {
                            // The card action records the card background entry point; the button
                            // action records the vote button entry point.
                            ThreadSettingsPollEntryPoint entryPoint = "xma_poll_details_card".equals(action)
                                    ? ThreadSettingsPollEntryPoint.POLL_XMA_CARD_BACKGROUND
                                    : ThreadSettingsPollEntryPoint.POLL_XMA_VOTE_BUTTON;
                            ThreadKey key = threadKey;
                            // threadKey must be set before a click and is checked with
                            // requireNonNull, under the name threadKey, before it goes into the
                            // params.
                            Preconditions2.requireNonNull(key, "threadKey");
                            PollingInputParams params = new PollingInputParams(entryPoint, key, null, pollId, messageId,
                                    false);
                            EventBus3 bus = eventBus;
                            ExtensionParams extensionParams = ThreadSettingsPromptParams.create(params,
                                    ThreadSettingsPollExtensionParams.POLL, key);
                            // The extension event is posted before the details are opened, and
                            // both use the entry point stored in params.
                            bus.dispatchEvent(new ActivateExtension(extensionParams));
                            PollActionHandler actionHandler = (PollActionHandler) AppScope.get(213147);
                            // key.A18() selects the flagged-thread variant of the details call;
                            // both variants receive the same entry point, session, thread key and
                            // poll id.
                            boolean flagged = key.A18();
                            FbUserSession session = this.session;
                            ThreadSettingsPollEntryPoint paramsEntryPoint = params.A00;
                            if (flagged) {
                                actionHandler.openPollDetailsForFlaggedThread(paramsEntryPoint, session, key, pollId);
                                return handled;
                            }
                            actionHandler.openPollDetails(paramsEntryPoint, session, key, pollId);
                            return handled;
                        }
                    }
                }
            }
        }
        return false;
    }
}
