/*
 * Wraps a MarketplaceBannerComponent in the ComponentBuilder4 base, which receives the component,
 * context and int at construction.
 */
package app.messaging;

import java.util.BitSet;

public final class MarketplaceBannerComponentBuilder extends ComponentBuilder4 {
    public UiContext context;
    public MarketplaceBannerComponent component;
    public BitSet required;
    public String[] requiredProps;

    @Override
    public Component2 build() {
        // Checks required against requiredProps with bound 4, then calls release() before
        // returning component.
        ComponentBuilder4.checkRequiredUpTo(this.required, this.requiredProps, 4);
        release();
        return this.component;
    }

    public MarketplaceBannerComponentBuilder(Component2 component, UiContext context, int i) {
        super(component, context, i);
    }
}
