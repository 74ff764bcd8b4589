/*
 * When run, asks the given filter to send a typing-start signal, always with the flag set to true.
 */
package app.messaging;

public final class TypingIndicatorStartTask implements Runnable {
    public static final String __redex_internal_original_name = "SdkChatStateTypingTextWatcher$sendTypingIndicatorStart$1";

    public final ThreadFilter filter;

    public TypingIndicatorStartTask(ThreadFilter threadFilter) {
        this.filter = threadFilter;
    }

    @Override
    public final void run() {
        ThreadFilter.sendTypingStart(this.filter, true);
    }
}
