/*
 * Resets the content shift effect's wasAnimated flag to false when run, so the effect reads as not
 * animated for the next transition.
 */
package app.messaging;

public final class EdgeToEdgeContentShiftResetRunnable implements Runnable {
    public static final String __redex_internal_original_name = "EdgeToEdgeContentShiftEffect$onTransition$1";
    public final EdgeToEdgeContentShiftEffect effect;

    public EdgeToEdgeContentShiftResetRunnable(EdgeToEdgeContentShiftEffect edgeToEdgeContentShiftEffect) {
        this.effect = edgeToEdgeContentShiftEffect;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.effect.wasAnimated = false;
    }
}
