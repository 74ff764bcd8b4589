package app.messaging;

/**
 * The content-shift effect of an edge-to-edge transition; wasAnimated is set while it animates and
 * cleared when it ends (EdgeToEdgeContentShiftResetRunnable).
 */
public final class EdgeToEdgeContentShiftEffect {
    public boolean wasAnimated;
}
