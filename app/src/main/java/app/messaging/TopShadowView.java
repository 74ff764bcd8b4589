package app.messaging;

/**
 * The mounted content that PaddedLayoutSpec's render spec makes (ContextFactory makes one with no
 * Context): it only holds whether its top shadow is hidden.
 */
public final class TopShadowView {
    public boolean hideTopShadow;

    public void setHideTopShadow(boolean hideTopShadow) {
        this.hideTopShadow = hideTopShadow;
    }
}
