package app.messaging;

/**
 * Holder for a pair of values.
 */
public final class RenderTargetHolder {
    public final RenderTarget renderTarget;
    public final FragmentController controller;

    /**
     * Constructs the holder with two values.
     *
     * @param target the first value (RenderTarget)
     * @param controller the second value (FragmentController)
     */
    public RenderTargetHolder(RenderTarget target, FragmentController controller) {
        // Both arguments stored as given; neither is null-checked, and both fields are final.
        this.renderTarget = target;
        this.controller = controller;
    }
}
