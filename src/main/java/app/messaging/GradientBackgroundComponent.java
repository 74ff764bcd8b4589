/*
 * Renders an empty column whose only content is a GradientDrawable background built from
 * orientation and colors. The box is sized from endColor and startColor, wrapped, and given a 120
 * size before the background is applied.
 */
package app.messaging;

import android.graphics.drawable.GradientDrawable;

import java.util.ArrayList;

public final class GradientBackgroundComponent extends BaseComponent {
    public GradientDrawable.Orientation orientation;
    public Dimension2 startColor;
    public Dimension2 endColor;
    public int[] colors;

    @Override // app.messaging.BaseComponent
    public Component2 render(ComponentContext3 c) {
        // endColor is passed before startColor in createSized's argument order.
        ComponentBox sizedBox = BoxBuilder.createSized(DrawableFactory.createDefaultBox(), null, this.endColor, this.startColor);
        ComponentBox gradient = BoxUtils.wrap(sizedBox);
        ComponentBox box = ModifierFactory2.withSize(gradient, 120.0f);
        GradientDrawable.Orientation orientation = this.orientation;
        int[] colors = this.colors;
        // A new GradientDrawable is created on each render from the current colors array.
        ComponentBox result = BackgroundBuilder.create(new GradientDrawable(orientation, colors), box);
        ArrayList children = CollectionFactory.newArrayList();
        ColumnComponent column = new ColumnComponent(result, null, null, null, null, null, null, null, null, children, false);
        return column;
    }
}
