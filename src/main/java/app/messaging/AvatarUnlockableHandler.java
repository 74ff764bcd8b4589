/*
 * Reacts to admin-message deltas that carry a photo, video or sticker by scheduling a background
 * unlockable fetch job for that message. The job is tagged with a key built from the message's
 * sender and thread names. The fetcher comes from a provider scoped to the session passed to the
 * constructor.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

public final class AvatarUnlockableHandler {
    public final FbUserSession session;
    public final LazyProvider4 stateProvider;

    @NeverInline
    public AvatarUnlockableHandler(FbUserSession fbUserSession) {
        Preconditions2.checkNotNull(fbUserSession);
        this.session = fbUserSession;
        // The provider is bound to this session, so the fetcher used in onBlocksUpdate belongs to
        // it.
        this.stateProvider = ServiceLocator.getScopedProvider(fbUserSession, 196878);
    }

    /**
     * Each guard returns silently: a non-admin delta, a missing sender or thread name, no
     * attachments, no photo, video or sticker in the payload, or the config flag being off all
     * skip scheduling.
     */
    public static final void onBlocksUpdate(AvatarUnlockableHandler handler, MessageUpdateSource source) {
        DeltaSource deltaSource = source.getDeltaFlow();
        if (deltaSource instanceof AdminMessageData) {
            AdminMessageData adminMessage = (AdminMessageData) deltaSource;
            if (adminMessage != null) {
                AvatarUnlockableFetcher fetcher = (AvatarUnlockableFetcher) LazyProvider4.get(handler.stateProvider);
                ThreadMessage message = (ThreadMessage) adminMessage.body;
                Preconditions2.checkNotNullAt(message, 0);
                String senderName = message.getSenderName();
                if (senderName != null) {
                    String threadName = message.getThreadName();
                    if (threadName != null) {
                        // The fetcher's store is loaded once both names are present, before the
                        // attachment and media checks run.
                        LazyProvider4.load(fetcher.store);
                        MessageAttachmentHolder attachments = message.getAttachments();
                        if (attachments != null) {
                            ReplyPayload payload = attachments.getPayload();
                            if ((payload.getPhoto() != null || payload.getVideo() != null || payload.getSticker() != null) && CoroutineErrors.getBooleanConfig(MobileConfigProvider.getCurrent(), 36321683725829091L)) {
                                // The job tag is built only from the sender name, the thread name
                                // and false.
                                String encode = KeyEncoder.INSTANCE.encode(senderName, threadName, false);
                                UnlockableTask task = new UnlockableTask(fetcher, message);
                                FetchRequest2 request = (FetchRequest2) ServiceLocator2.getService(65660);
                                FetchPool pool = (FetchPool) LazyProvider4.get(fetcher.poolProvider);
                                request.task = task;
                                request.jobName = StringResources.getString(1038);
                                request.tag = encode;
                                request.setPolicy("DefaultIdle");
                                pool.schedule(request.build(), "KeepExisting");
                            }
                        }
                    }
                }
            }
        }
    }
}
