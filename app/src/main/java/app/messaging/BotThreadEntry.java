/*
 * One business AI bot watching a thread: the thread's id and the bot, whose listener is told when
 * the thread is handled.
 */
package app.messaging;

public final class BotThreadEntry {
    /** Told whether the thread is handled, with the event that says so. */
    public interface Listener {
        void onThreadHandled(boolean handled, String event);
    }

    public static final class Bot {
        public final Listener listener;

        public Bot(Listener listener) {
            this.listener = listener;
        }
    }

    public final String threadId;
    public final Bot bot;

    public BotThreadEntry(String threadId, Bot bot) {
        this.threadId = threadId;
        this.bot = bot;
    }
}
