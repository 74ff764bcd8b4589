/*
 * Handles a composer CTA click of type COMMUNITY_RESUME by resuming the community chat for the
 * thread, then logging a resume_chat_initiated event from the thread view. Any other CTA type, or
 * a null communityThreadInfo, does nothing after the argument checks. The resume always runs
 * before the logging, and both use the same session and thread key.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.analytics.CommunityMessagingLoggerModel;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;

public abstract class CommunityResumeCtaHandler {
    public static final void handle(FbUserSession fbUserSession, CommunityThreadInfo communityThreadInfo, ThreadKey threadKey, CommunityThreadHost communityThreadHost, ComposerContext2 composerContext, CtaClickEvent ctaClickEvent) {
        IteratorUtil.requireAllNonNull(composerContext, threadKey, fbUserSession);
        Checks.ensureNotNull(communityThreadHost);
        // Both conditions must hold, because communityThreadInfo is read field by field below and
        // a null would fail there.
        if (ctaClickEvent.cta.getType() == CapabilityInfo.COMMUNITY_RESUME && communityThreadInfo != null) {
            Context context = composerContext.context;
            ServiceLocator.get(231597);
            CommunityChatResumer communityChatResumer = new CommunityChatResumer("thread_view");
            Number number = communityThreadInfo.threadId;
            // A null threadId yields a null channel key rather than an error; for example,
            // threadId 42 gives ThreadKey.forCommunityChannel(42).
            ThreadKey threadKey2 = number != null ? ThreadKey.forCommunityChannel(number.longValue()) : null;
            Long channelId = communityThreadInfo.channelId;
            communityChatResumer.resume(context, null, fbUserSession, threadKey, threadKey2, communityThreadInfo.source, channelId);
            CommunityLogger communityLogger = (CommunityLogger) ServiceLocator.get(115562);
            // String.valueOf turns a null threadId or channelId into the text "null" in the log
            // model instead of throwing.
            String threadId = String.valueOf(communityThreadInfo.threadId);
            String channel = String.valueOf(communityThreadInfo.channelId);
            String threadKeyString = threadKey.toString();
            communityLogger.log(fbUserSession,
                    new CommunityMessagingLoggerModel(null, null, threadId, channel, threadKeyString, null, "resume_chat_button", "thread_view",
                    "resume_chat_initiated", null, null, null));
        }
    }
}
