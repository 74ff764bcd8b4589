/*
 * Tells each bot entry registered for a thread whether that thread is handled, and lets a
 * per-thread entry in overrides replace the caller's flag. Entries for other threads are skipped,
 * and the flag is resolved once, before the loop.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Map;

public final class BusinessAiBotHandler {
    public java.util.Set bots;
    public ServiceLocator7 handlerProvider;
    public FbUserSession session;
    public Map overrides;

    public static final void notifyBotThreadHandled(BusinessAiBotHandler handler,
            String threadId, boolean handled) {
        Boolean override = (Boolean) handler.overrides.get(threadId);
        // A non-null override wins. With overrides {t1: false}, a call for t1 with handled true
        // reports false. A missing entry falls back to handled.
        boolean isHandled = override != null ? override : handled;

        for (BotThreadEntry entry : (java.util.Set<BotThreadEntry>) handler.bots) {
            // This check runs inside the loop, so with an empty bots set a null threadId is never
            // checked.
            Preconditions2.checkNotNull(threadId);
            if (threadId.equals(entry.threadId)) {
                entry.bot.listener.onThreadHandled(isHandled, "BUSINESS_AI_BOT_THREAD_HANDLED");
            }
        }
    }
}
