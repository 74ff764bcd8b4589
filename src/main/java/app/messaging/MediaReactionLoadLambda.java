/*
 * Handles the result of resolving a message's primary key before its reactions are loaded. A null
 * key leads to three steps: a warning is logged, a sampled media_viewer_reaction_load_error event
 * is sent, and the controller's pending reaction load is cleared if the controller still shows the
 * same message. A non-null key starts the reaction load with a new ReactionLoadCallback.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MediaReactionLoadLambda extends LambdaBase implements Function1 {
    public final String $messageId;
    public final long $viewerId;
    public final MailboxReactionLoader $mailboxReaction;
    public final int $mailboxType;
    public final MediaViewReactionController this$0;

    public MediaReactionLoadLambda(MediaViewReactionController outer, MailboxReactionLoader mailboxReaction, String messageId, long viewerId) {
        super(1);
        this.this$0 = outer;
        this.$messageId = messageId;
        this.$mailboxReaction = mailboxReaction;
        // Every instance uses the mailbox type 4096; it is not a constructor parameter.
        this.$mailboxType = 4096;
        this.$viewerId = viewerId;
    }

    @Override
    public Object invoke(Object arg) {
        Number pk = (Number) arg;
        if (pk == null) {
            Logger4.warn("MediaViewFragment", "Failed to resolve message PK for reaction load");

            MediaViewerReactionsLogger logger = this$0.reactionsLogger;
            // Failures while building or sending the analytics event are caught and logged, so the
            // pending-load cleanup below still runs.
            try {
                AnalyticsEvent2 data = logger.eventLogger.createEvent("media_viewer_reaction_load_error");
                if (data.isSampled()) {
                    MediaViewerReactionsLogger.addParam(data, logger, "error_type", "message_pk_resolution_failed");
                    data.log();
                }
            } catch (Exception e) {
                Logger4.error("MediaViewerReactionsLogger", "Failed to log reaction_load_error", e);
            }

            String string = $messageId;
            // Comparing with currentMessageId keeps a late failure for an earlier message from
            // clearing the pending load of the message now shown.
            if (Preconditions2.areEqual(this$0.currentMessageId, string)) this$0.pendingReactionLoad = null;
        } else {
            // The key is passed as a string built by ProviderFactory.stringOf, together with the
            // fixed mailbox type and the viewer id.
            $mailboxReaction.loadReactions(new ReactionLoadCallback($messageId, this$0, 0), ProviderFactory.stringOf(pk), $mailboxType, $viewerId);
        }
        return Unit.INSTANCE;
    }
}
