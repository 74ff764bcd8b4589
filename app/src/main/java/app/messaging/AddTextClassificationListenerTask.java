/*
 * Adds a language-detection listener to a TextClassificationHandler's listeners collection when
 * run, so the change happens on the executing thread rather than the one that created the task.
 */
package app.messaging;

public final class AddTextClassificationListenerTask implements Runnable {
    public final /* synthetic */ LanguageDetectionListener $listener;
    public final /* synthetic */ TextClassificationHandler $this_with;
    public static final String __redex_internal_original_name = "TextClassificationHandler$addLanguageDetectionListener$1";
    public AddTextClassificationListenerTask(LanguageDetectionListener listener, TextClassificationHandler handler) {
        this.$this_with = handler;
        this.$listener = listener;
    }

    @Override
    public final void run() {
        this.$this_with.listeners.add(this.$listener);
    }
}
