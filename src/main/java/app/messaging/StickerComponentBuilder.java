/*
 * Holds a StickerComponent being configured and returns it from build once both required props are
 * marked in a two-bit set. Each bit matches the name at the same index in propNames.
 */
package app.messaging;

import java.util.BitSet;

// ComponentBuilder4 implementation for StickerComponent

public final class StickerComponentBuilder extends ComponentBuilder4 {

    /**
     * Index order must match the bit positions in propsSet, so checkRequiredProps can name
     * whichever prop is missing.
     */
    public final String[] propNames = new String[]{"fbUserSession", "params"};

    public final BitSet propsSet = new BitSet(2);

    public StickerComponent stickerComponent;

    public LayoutContext componentContext;

    public StickerComponentBuilder(LayoutContext layoutContext, StickerComponent stickerComponent) {
        super(stickerComponent, layoutContext, 0);
        this.stickerComponent = stickerComponent;
        this.componentContext = layoutContext;
        this.propsSet.clear();
    }

    @Override
    public Component2 build() {
        // Fails if either required bit is unset. The builder is released only when the flag is on,
        // and the component is returned in both cases.
        ComponentBuilder4.checkRequiredProps(this.propsSet, this.propNames);
        if (FeatureFlags5.isZeroAlphaLoggingEnabled) {
            releaseBuilder();
        }
        return this.stickerComponent;
    }
}
