/*
 * Lays out up to two children. The leading child is wrapped in its own container with flex grow
 * zero, and the trailing child follows directly in the outer container. Either child may be null.
 */
package app.messaging;

import java.util.ArrayList;

public final class NestedListComponent extends BaseComponent {
    public Component2 leadingChild;
    public Component2 trailingChild;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        BaseStyle style = DrawableFactory.emptyStyle(componentContext, 0);
        ArrayList accumulatedChildren = CollectionFactory.newArrayList();
        ComponentBox innerStyle = BackgroundBuilder.flexGrow(style, 0.0f);
        ArrayList itemChildren = CollectionFactory.newArrayList();
        if (this.leadingChild != null) {
            itemChildren.add(this.leadingChild);
        }
        // The inner container is added even when it is empty, so the trailing child is always
        // second.
        ComponentResult itemContainer = new ComponentResult(innerStyle, null, null, null, null, null, null, null, itemChildren, false);
        accumulatedChildren.add(itemContainer);
        if (this.trailingChild != null) {
            accumulatedChildren.add(this.trailingChild);
        }
        return new ComponentResult(style, null, null, null, null, null, null, null, accumulatedChildren, false);
    }
}
