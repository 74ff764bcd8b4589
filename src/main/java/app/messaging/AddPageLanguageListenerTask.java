/*
 * Adds a language-detection listener to the translator of a TranslationJsBridge when run. The
 * translator field is read at execution time, so the add happens on whichever thread runs this
 * task.
 */
package app.messaging;

public final class AddPageLanguageListenerTask implements Runnable {
    public final /* synthetic */ LanguageDetectionListener $listener;
    public final /* synthetic */ TranslationJsBridge $this_with;
    public static final String __redex_internal_original_name = "PageLanguageHandler$addLanguageDetectionListener$1";
    public AddPageLanguageListenerTask(LanguageDetectionListener listener, TranslationJsBridge bridge) {
        this.$this_with = bridge;
        this.$listener = listener;
    }

    @Override
    public final void run() {
        this.$this_with.translator.add(this.$listener);
    }
}
