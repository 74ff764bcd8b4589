/*
 * Renders a list of items with an optional leading badge, or nothing when there are no items. The
 * items are rendered by ListRenderer with a callback bound to this component.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.List;

public final class OptionalListComponent extends BaseComponent {
    public TitleProvider titleProvider;
    public BadgeComponent badge;
    public List items;

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkNotNull(context, 0);
        List list = this.items;
        // Null and empty lists both return null, so the badge is never shown without items.
        if (list == null || list.isEmpty()) {
            return null;
        }
        BaseStyle baseStyle = ComponentBox.BASE_STYLE;
        ComponentBox createBox = BoxUtils.createBox(baseStyle, SpacingFactory.defaultSpacing());
        ArrayList newArrayList = CollectionFactory.newArrayList();
        BadgeComponent badgeComponent = this.badge;
        if (badgeComponent != null) {
            // The badge is added before renderItems runs, so it comes ahead of anything appended
            // to the same list.
            newArrayList.add(badgeComponent);
        }
        ListRenderer.renderItems(context, baseStyle, newArrayList, CallbackFactory.createCallback(this, 148));
        return new ComponentResult(createBox, null, null, null, null, null, null, null, newArrayList, false);
    }
}
