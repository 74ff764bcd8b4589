package app.messaging;

/**
 * The five surface color roles plus the default one, which is the card role.
 */
public abstract class SurfaceOverlayStyles {

    public static final ColorRole washOverlay = ColorRole.WASH;
    public static final ColorRole elevationOverlay = ColorRole.ELEVATION;
    public static final ColorRole cardOverlay = ColorRole.CARD;
    public static final ColorRole surfaceOverlay = ColorRole.SURFACE;
    public static final ColorRole scrimOverlay = ColorRole.SCRIM;

    /**
     * Refers to cardOverlay by name, so it must stay declared below it.
     */
    public static final ColorRole defaultOverlay = cardOverlay;
}
