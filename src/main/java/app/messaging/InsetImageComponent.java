/*
 * Produces a column whose background is either a remembered InsetDrawable, used when any side of
 * imageState has positive padding, or a rounded background built from topRadius and color. The
 * drawable is obtained inside an entered scope with imageState as its only key. That scope is
 * exited in a finally block, so it closes even if creation fails. When extraComponent is set, it
 * is stacked after the inset column.
 */
package app.messaging;

import android.graphics.drawable.InsetDrawable;

import java.util.ArrayList;

public final class InsetImageComponent extends BaseComponent {
    public InsetSpec imageState;
    public Component2 extraComponent;

    public InsetImageComponent() {
    }

    @Override
    public Component2 render(ComponentContext3 c) {
        c.enterScope(1362743331, 0);
        InsetSpec component;
        InsetDrawable insetDrawable;
        try {
            Object[] keysEqual = new Object[1];
            component = imageState;
            keysEqual[0] = component;
            insetDrawable = (InsetDrawable) SpacingFactory.remember(c, LambdaDispatcher5.createDispatcher(c, this, 118), keysEqual);
        } finally {
            c.exitScope();
        }
        // padding must hold at least four entries. With {0, 8, 0, 0} the flag becomes true, while
        // {0, 0, 0, 0} or all-negative values leave it false.
        int[] padding = component.padding;
        boolean hasNonZeroPadding = false;
        // Only the four sides are checked
        for (int i = 0; i < 4; i++) {
            if (padding[i] > 0) {
                hasNonZeroPadding = true;
                break;
            }
        }
        ColumnComponent columnComponent = null;
        if (hasNonZeroPadding) {
            columnComponent = ComponentBuilder4.createColumn(
                    BoxBuilder.buildBounds(UiHelpers.sizeTo100(BackgroundBuilder.background(insetDrawable, ComponentBox.DEFAULT))),
                    CollectionFactory.newArrayList(), false);
        }
        BaseStyle componentBox = ComponentBox.DEFAULT;
        // Reached only when no positive padding was found, so the plain rounded background
        // replaces the inset drawable.
        if (columnComponent == null) {
            int color = component.color;
            BackgroundBuilder.applyBackground(ButtonBackgroundBuilder.createBackground(component.topRadius, color), componentBox);
        }
        ArrayList components = CollectionFactory.newArrayList();
        if (columnComponent != null) {
            components.add(columnComponent);
        }
        Component2 extraComponent = this.extraComponent;
        if (extraComponent != null) {
            components.add(extraComponent);
        }

        return ComponentBuilder4.createColumn(componentBox, components, false);
    }
}
