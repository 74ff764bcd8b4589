/*
 * Clears the reply bar effect's animating flag when run, so the effect reads as idle once the
 * Runnable executes after a transition.
 */
package app.messaging;

public final class ReplyBarTranslationResetRunnable implements Runnable {
    public static final String __redex_internal_original_name = "ReplyBarTranslationEffect$onTransition$1";
    public final ReplyBarTranslationEffect effect;

    public ReplyBarTranslationResetRunnable(ReplyBarTranslationEffect replyBarTranslationEffect) {
        this.effect = replyBarTranslationEffect;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.effect.animating = false;
    }
}
