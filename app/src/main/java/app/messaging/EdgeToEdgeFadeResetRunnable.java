/*
 * Clears the fade effect's animating flag when run, so a later transition finds the effect idle.
 */
package app.messaging;

public final class EdgeToEdgeFadeResetRunnable implements Runnable {
    public static final String __redex_internal_original_name = "EdgeToEdgeContainerFadeEffect$onTransition$2$1";
    public final EdgeToEdgeContainerFadeEffect effect;

    public EdgeToEdgeFadeResetRunnable(EdgeToEdgeContainerFadeEffect edgeToEdgeContainerFadeEffect) {
        this.effect = edgeToEdgeContainerFadeEffect;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.effect.animating = false;
    }
}
