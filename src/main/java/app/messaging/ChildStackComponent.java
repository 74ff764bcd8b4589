/*
 * Adds a leading renderer and then each child renderer to a supplied container builder, giving
 * every child a value derived from the leading item. Without a leading renderer nothing is added
 * and the method returns null, even when a container is set. The container must be non-null
 * whenever a leading renderer is set.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Iterator;

public final class ChildStackComponent extends ProfilePhotoHost
{
    public ButtonRowBuilder containerBuilder;
    public Renderer3 leadingComponent;
    public int spacing;
    public ArrayList childComponents;

    @Override
    public final ComponentBuilder4 buildComponent(final PhotoContext photoContext) {
        Preconditions2.checkNotNull(photoContext);
        final Renderer3 leadingComponent = this.leadingComponent;
        ButtonRowBuilder containerBuilder;
        if (leadingComponent == null) {
            containerBuilder = null;
        }
        else {
            // Example: spacing that converts to 8 px and a leading getFlags of 40 give current 48.
            // A child reporting 30 then gets 18, and a child reporting -1 gets 0.
            final int current = resources.toPixels(spacing) + leadingComponent.getFlags(photoContext);
            containerBuilder = this.containerBuilder;
            final BorderPosition top = BorderPosition.TOP;
            // The leading renderer gets the raw spacing on the top edge before it is built;
            // children get their computed value through setColor on the same edge.
            leadingComponent.setWidth(top, spacing);
            containerBuilder.addChildBuilder(leadingComponent.build(photoContext));
            // Children are built in list order after the leading item, so their order in
            // childComponents is their order in the container.
            final Iterator iterator = childComponents.iterator();
            while (iterator.hasNext()) {
                final Renderer3 next = (Renderer3) iterator.next();
                int n3;
                if (next.getFlags(photoContext) == -1) {
                    n3 = 0;
                }
                else {
                    n3 = current - next.getFlags(photoContext);
                }
                next.setColor(top, n3);
                containerBuilder.addChildBuilder(next.build(photoContext));
            }
        }
        return containerBuilder;
    }

    public ChildStackComponent(ComponentContext ctx)
    {
        super(ctx);
    }
}
