/*
 * Renders a box tinted with the scheme's primary color and given a provider, holding drawable as
 * its only child when one is set.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class ImageRowComponent extends BaseComponent {
    public MigColorScheme colorScheme;
    public Component2 drawable;

    @Override // app.messaging.BaseComponent
    public Component2 render(ComponentContext3 context) {
        ComponentBox bounds = BoundsReader.applyProvider(UiFactory.applyPrimaryColor(DrawableFactory.createBase(context, 0), this.colorScheme), null, ProviderFactory.getProvider(), null, null);
        ArrayList children = CollectionFactory.newList();
        Component2 c = this.drawable;
        // A null drawable yields the box with an empty child list rather than an error.
        if (c != null) {
            children.add(c);
        }
        return new ComponentResult(bounds, null, null, null, null, null, null, null, children, false);
    }
}
