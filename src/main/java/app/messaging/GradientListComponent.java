/*
 * Renders items inside a padded list with a rounded background. The corner radius is the list
 * radius token scaled by the context's orientation factor, and the color comes from the list
 * background token for themeId. Items are copied into the child list in iterator order, with
 * ITEM_SPACING between them.
 */
package app.messaging;

import android.graphics.drawable.GradientDrawable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GradientListComponent extends BaseComponent {
    public ComponentBox style;
    public String themeId;
    public List items;

    @Override
    public Component2 render(ComponentContext3 componentContext3) {
        Preconditions2.checkIndex(componentContext3, 0);
        float orientation = AnimationFinisher.getOrientation(componentContext3);
        // For example, a radius token of 16 with a factor of 1.0 gives 16, and a factor of 0.5
        // gives 8.
        float radius = ColorResolver3.getDimension(componentContext3, DimensionToken.LIST_CORNER_RADIUS) * orientation;
        int colorInt = ColorResolver3.getColorInt(componentContext3, MDSColor.LIST_BACKGROUND, this.themeId);
        // The background drawable is cached under its radius and color
        componentContext3.startCache(-1275849953, 0);
        GradientDrawable createGradientDrawable;
        try {
            Object[] keys = {radius, colorInt};
            createGradientDrawable = ComponentFactory2.createGradientDrawable(componentContext3, new RoundedBackgroundFactory(radius, colorInt, 24), keys);
        } catch (Throwable th) {
            componentContext3.endCache();
            throw th;
        }
        Dimension2 spacing = Dimension2.of(ListDefaults.ITEM_SPACING);
        ComponentBox listStyle = BoxUtils.paddingAll(UiFactory.styleDrawable(createGradientDrawable, this.style), SpacingFactory.getDefaultDimension());
        ArrayList arrayList = CollectionFactory.newList();
        Iterator iterator = this.items.iterator();
        // The loop relies on addNext advancing the iterator. An empty items list leaves the list
        // with no children.
        while (iterator.hasNext()) {
            IteratorHelpers.addNext(arrayList, iterator);
        }
        return new ComponentResult(listStyle, spacing, null, null, null, null, null, null, arrayList, false);
    }
}
