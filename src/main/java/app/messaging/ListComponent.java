/*
 * Lays out child components in a centered column and attaches an image logging plugin, keyed by
 * its class, to the result. Each child after the first gets a start margin equal to spacing. A
 * null or empty list renders nothing.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public final class ListComponent extends BaseComponent {
    public List items;
    public int spacing;
    public ComponentBox modifier;

    /**
     * Defaults to no items, zero spacing and the empty style.
     */
    public ListComponent() {
        this.items = EmptyList.INSTANCE;
        this.spacing = 0;
        this.modifier = ComponentBox.EMPTY_STYLE;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.requireNonNullAt(componentContext, 0);
        List list = this.items;
        if (list == null || list.isEmpty()) {
            return null;
        }
        Pair2[] pairArr = {Pair2.of(new ClassKey(ImageLoggingPlugin.class), new ImageLoggingPlugin(0))};
        Alignment3 alignment = Alignment3.CENTER;
        ComponentBox box = this.modifier;
        ArrayList createList = CollectionFactory.createList();
        int i = 0;
        for (Object obj : list) {
            int i2 = i + 1;
            // The index starts at 0 and only grows, so this guard trips only if the counter
            // overflows.
            if (i < 0) {
                IterationGuard.fail();
                throw ExceptionFactory.createAndThrow();
            }
            Component2 child = (Component2) obj;
            // Each child after the first is wrapped so it can get the start margin; the first
            // child is added as it is, and skipped when null.
            if (i != 0) {
                ComponentBuilder2 builder = ResultWrapper.wrap(child, componentContext.componentScope);
                builder.setMargin(BorderPosition.START, this.spacing);
                ViewHelpers.addBuiltItem(builder, createList);
            } else if (child != null) {
                createList.add(child);
            }
            i = i2;
        }
        return DrawableFactory.createComponent(new ColumnComponent(box, null, null, null, null, alignment, null, null, null, createList, false), null, pairArr);
    }

    // Leaves every field at its default value.
    public ListComponent(int i) {}
}
