/*
 * Reads a ThreadStateRecord for query from the context, then builds a Component over items whose
 * index is set to the record's count and whose updated flag is cleared. The read sits between
 * startSection and endSection. endSection is in a finally block, so the section closes even if the
 * lookup throws.
 */
package app.messaging;

import kotlinx.coroutines.flow.StateFlow;

import com.google.common.collect.ImmutableList;

public final class QueryComponent extends BaseComponent {
    public ImmutableList items;
    public StateFlow query;

    @Override
    public Component2 render(ComponentContext3 ca) {
        Preconditions2.requireParam(ca, 0);
        int cacheKey = 106971996;
        ca.startSection(cacheKey, 0);
        ThreadStateRecord threadState;
        try {
            threadState = (ThreadStateRecord) ModelLookup.read(ca, query);
        } finally {
            ca.endSection();
        }

        ComponentBuilder builder = Component.create(ca.context);
        builder.init();
        builder.setItems(items);
        int count = threadState.count;
        Component component = builder.component;
        // index and updated are written straight onto the builder's component before build(), so
        // they are part of the returned result.
        component.index = count;
        component.updated = false;
        builder.build();

        Component result = builder.component;
        Preconditions2.checkNotNull(result);
        return result;
    }
}
