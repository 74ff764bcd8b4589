/*
 * Handles a GAMES_BOT_THREAD_BUTTON click by starting a flow on the session's BotCtaState and
 * fetching through one of two paths chosen by a config flag. With the flag on, it launches a
 * coroutine task on the current dispatcher, given the thread id string and a
 * StickerStrokeFunction. With it off, it dispatches a mailbox operation keyed by the thread's
 * first user id and the current time. The flow id returned by beginFlow is marked with the chosen
 * path and handed to every object built afterwards. Other CTA types do nothing.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;

public abstract class GamesBotCtaHandler {
    public static final void handle(FbUserSession fbUserSession, ThreadKey threadKey, ComposerContext2 composerContext, CtaClickEvent ctaClickEvent) {
        IteratorUtil.requireAllNonNull(composerContext, threadKey, fbUserSession);
        if (ctaClickEvent.cta.getType() == CapabilityInfo.GAMES_BOT_THREAD_BUTTON) {
            ScopedProvider scopedProvider = IdBasedProvider.create(composerContext.context, 116082);
            BotCtaState botCtaState = (BotCtaState) IdBasedLazy.getInstance(fbUserSession, 83724);
            int a = botCtaState.beginFlow("GET_GAMES_BOT_THREAD_CTA");
            // This reads the default snapshot, not the current one. The path is recorded on
            // botCtaState with markCoroutinePath or markMailboxPath before any work starts.
            if (CoroutineUtils.isEnabled(MobileConfigProvider.getDefaultSnapshot(), 72342827112411224L)) {
                botCtaState.markCoroutinePath(a);
                Object service = IdBasedLazy.getInstance(fbUserSession, 115309);
                String b = ThreadKeyStrings.toThreadIdString(threadKey);
                StickerStrokeFunction stickerStrokeFunction = new StickerStrokeFunction(scopedProvider, composerContext, botCtaState, threadKey, fbUserSession, a, 1);
                BotCtaTask botCtaTask = new BotCtaTask(botCtaState, a, 5);
                TaskDispatcher taskDispatcher = TaskDispatchers.current();
                CoroutineLauncher2.launch(new CoroutineTask3(botCtaTask, stickerStrokeFunction, service, b, null, 6), taskDispatcher);
            } else {
                botCtaState.markMailboxPath(a);
                MailboxService mailboxService = (MailboxService) IdBasedLazy.getInstance(fbUserSession, 66284);
                long j = threadKey.firstUserId;
                long now = TimeSource.now();
                BotCtaMailboxCallback botCtaMailboxCallback = new BotCtaMailboxCallback(fbUserSession, mailboxService, botCtaState, scopedProvider, threadKey, composerContext, a);
                MailboxApiHandle a2 = mailboxService.mMailboxApiHandleMetaProvider.getApiHandle(0);
                MailboxFutureImpl cancellableTask = CancellableTask.create(a2, botCtaMailboxCallback);
                // When dispatch returns false, the future wrapping the callback is cancelled with
                // false and the method returns; on success nothing more happens here.
                if (!a2.dispatch(new MailboxOperationCallback(8, j, now, mailboxService, cancellableTask))) {
                    cancellableTask.cancel(false);
                    return;
                }
            }
        }
    }
}
