/*
 * Renders one section inside a padded, centered result. The section's items come from a cached
 * list built with an empty key array. One MEDIUM spacing value is resolved once and passed to both
 * the section's box and its item callback, so the container and its items use the same gap.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemListComponent extends BaseComponent {
    public ComponentBox padding;
    public Function1 onLoad;
    public Function1 onRetry;

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkNotNull(context, 0);
        context.pushScope(837245322, 0);
        List assembleDiffData;
        try {
            assembleDiffData = ComponentFactory2.createCachedList(context, DeferredTask.of(context, 126), new Object[0]);
        } catch (Throwable th) {
            context.popScope();
            throw th;
        }
        // Resolved after the scope above is popped and reused twice below, keeping box spacing and
        // item spacing equal.
        long spacing = ItemBuilder.resolveSpacing(context, SpacingToken.MEDIUM);
        ArrayList newArrayList = CollectionFactory.newArrayList();
        newArrayList.add(SectionBuilder.build(context, SpacingFactory.withSpacing(ComponentBox.BASE_STYLE, spacing), new ItemCallback(4, spacing, assembleDiffData, this), Clock4.getDimensionDp(-1)));
        // The single section is the only child; onLoad and onRetry are not read in this method.
        return new ComponentResult(this.padding, null, null, null, Alignment3.CENTER, Alignment2.CENTER, null, null, newArrayList, false);
    }
}
