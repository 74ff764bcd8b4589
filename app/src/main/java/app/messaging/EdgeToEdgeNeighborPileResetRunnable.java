/*
 * Resets the neighbor pile effect's fadingIn flag to false when run, ending the fade-in state so
 * the next transition starts from false.
 */
package app.messaging;

public final class EdgeToEdgeNeighborPileResetRunnable implements Runnable {
    public static final String __redex_internal_original_name = "EdgeToEdgeNeighborPileFadeEffect$onTransition$1$1";
    public final EdgeToEdgeNeighborPileFadeEffect effect;

    public EdgeToEdgeNeighborPileResetRunnable(EdgeToEdgeNeighborPileFadeEffect edgeToEdgeNeighborPileFadeEffect) {
        this.effect = edgeToEdgeNeighborPileFadeEffect;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.effect.fadingIn = false;
    }
}
