/*
 * Builds a container with the context style and default padding, whose children are the leading
 * and trailing components, each included only when it is set.
 */
package app.messaging;

import java.util.ArrayList;

public final class OptionalChildrenComponent extends BaseComponent {
    public Component trailing;
    public Component leading;

    @Override
    public Component render(ComponentContext c) {
        BaseStyle style = DrawableFactory.getStyle(c, 0);

        ComponentBox box = BoxBuilder.buildBox(
            style,
            null,
            ProviderFactory.getDefaultPadding(),
            null,
            null
        );

        ArrayList children = CollectionFactory.newArrayList();

        // Leading is added before trailing, so it comes first in the child list; if both are null
        // the result has no children.
        Component component = this.leading;
        if (component != null) {
            children.add(component);
        }

        component = this.trailing;
        if (component != null) {
            children.add(component);
        }

        ComponentResult result = new ComponentResult(
            box,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            children,
            false
        );

        return result;
    }
}
