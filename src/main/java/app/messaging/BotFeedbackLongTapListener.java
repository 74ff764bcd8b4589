/*
 * Turns a long tap in the action drawer into AI bot feedback. bindActionView hands off to
 * ContextDispatcher with this listener. bindAction reads the thread's bot response metadata and
 * metadata store entry, logs the tap, and, when a message id exists, builds AiBotFeedbackParams
 * for FeedbackSender. session and threadKey are shared state that must be set before binding.
 * onActionSelected does nothing.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.aibot.feedback.model.AiBotFeedbackParams;
import com.facebook.xapp.messaging.threadview.model.botresponse.BotResponseMetadata;

/**
 * Handles a long tap on a bot message: logs an "ai_feedback_positive" event and,
 * when the message carries bot response metadata with a message id, sends the feedback.
 */
public final class BotFeedbackLongTapListener implements ActionBinder {
    public FbUserSession session;
    public ThreadKey threadKey;

    @Override
    public void onActionSelected(FbUserSession fbUserSession, ComponentContext componentContext, ComponentContextRef ref) {
    }

    @Override
    public void bindAction(ComponentContext componentContext, BidiWrapper wrapper, ActionDrawerItem item, ComponentContextRef ref) {
        // This runs before the null checks. The result is later compared with
        // metadata.hasFeedback() to derive the already-reacted flag.
        boolean argsValid = BooleanUtils2.isEnabled(componentContext, wrapper);

        Preconditions2.checkNotNull(ref);
        Preconditions2.checkValueNotNull(item);
        // ref is cast to FilterItemInput; any other ComponentContextRef type throws
        // ClassCastException here.
        FilterItemInput input = (FilterItemInput) ref;
        MessageThreadInfo message = input.thread;
        // metadata may be null, and that is checked below. Without it the tap is still logged with
        // a null message id, but no feedback is sent.
        BotResponseMetadata metadata = (BotResponseMetadata) message.findByKey(BotResponseKey.key);
        // The holder is used only for the comparison of its target with the message, which gives
        // the last argument of send.
        BotMetadataHolder holder = (BotMetadataHolder) input.metadataStore.getEntries().get(BotMetadataHolder.KEY);
        String loggingSource = AiButtonRailLogger.getLoggingSource(message);
        String trackingId = ActionDispatcher2.getTrackingId(message);
        ServiceLocator5.ensureLoaded(83867);
        FbUserSession fbUserSession = this.session;
        ThreadKey threadKey = this.threadKey;
        String threadId = message.getId();
        String loggedMessageId = metadata != null ? metadata.messageId : null;
        Preconditions2.checkParameterNotNull(fbUserSession);
        Preconditions2.checkNotNull(threadKey);

        // Always log the impression regardless of tap type
        AiButtonRailLogger.logFeedbackTap(
                fbUserSession,
                threadKey,
                "ai_feedback_positive",
                threadId,
                loggedMessageId,
                "long_tap",
                loggingSource,
                trackingId,
                2L);

        // Feedback goes out only when the metadata carries a message id; otherwise the method ends
        // after logging.
        if (metadata != null && metadata.messageId != null) {
            String messageId = metadata.messageId;
            Context context = componentContext.androidContext;
            FeedbackSender sender = new FeedbackSender(fbUserSession, context);
            Integer num = null;
            String str = null;
            // AI agent threads send FEEDBACK_TYPE and prefer the reply text, then the fallback
            // text, then message.getId(). Other threads send a null type with message.getId(). For
            // example, an empty reply text with fallback "hi" yields "hi".
            if (threadKey.isAiAgent()) {
                num = IntConstants.FEEDBACK_TYPE;
                String str2 = metadata.replyText;
                if (str2 == null || str2.length() <= 0) {
                    String str3 = metadata.fallbackText;
                    str = str3 != null ? str3 : message.getId();
                } else {
                    str = str2;
                }
            } else {
                str = message.getId();
            }
            boolean hasFeedback = metadata.hasFeedback();
            // Both booleans are mapped to 1 or 0 before IntUtils.areEqualInts compares them. The
            // result becomes the already-reacted flag in the params.
            boolean isMessageAlreadyReacted = IntUtils.areEqualInts(hasFeedback ? 1 : 0, argsValid ? 1 : 0);

            AiBotFeedbackParams aiBotFeedbackParams = new AiBotFeedbackParams(num, messageId, threadId, str, isMessageAlreadyReacted);
            // The third argument compares the holder's target with the message through
            // Preconditions2.areEqual; it is null when there is no holder.
            sender.send(
                    threadKey,
                    aiBotFeedbackParams,
                    Preconditions2.areEqual(holder != null ? holder.target : null, message));
        }
    }

    @Override
    public void bindActionView(View view, ComponentContext componentContext, BidiWrapper wrapper, ActionDrawerItem item, ComponentContextRef ref) {
        // Delegates view binding to ContextDispatcher, passing the drawer item, the ref and this
        // listener.
        ContextDispatcher.dispatchToHandler(componentContext, wrapper, item, this, ref);
    }
}
