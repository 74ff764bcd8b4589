/*
 * Wraps an optional child in a column, adding a click handler to the box only when a callback is
 * set.
 */
package app.messaging;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ClickableWrapperComponent extends BaseComponent {
    public Component child;
    public Function0 onClick;

    @Override
    public Component render(ComponentContext c) {
        Function0 function0 = this.onClick;
        ComponentBox box = ComponentBox.EMPTY;
        // Without a callback the box stays empty and no handler is attached; with one, a handler
        // built from this component is added to the box.
        if (function0 != null) {
            box = ColumnFactory.withPadding(box, ViewTagger.tagWithIndex(this, 28));
        }
        ArrayList children = CollectionFactory.newArrayList();
        // A null child yields a column with no children.
        Component component = this.child;
        if (component != null) {
            children.add(component);
        }
        Component column = AnimationFinisher.wrapColumn(box, children);
        return column;
    }
}
