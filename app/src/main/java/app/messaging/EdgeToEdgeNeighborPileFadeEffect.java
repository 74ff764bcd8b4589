package app.messaging;

/**
 * The fade of the neighbouring pile in an edge-to-edge transition; fadingIn is set while it fades in
 * and cleared when it ends (EdgeToEdgeNeighborPileResetRunnable).
 */
public final class EdgeToEdgeNeighborPileFadeEffect {
    public boolean fadingIn;
}
