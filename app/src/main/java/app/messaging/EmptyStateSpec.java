/*
 * The model of an empty-state row in a list: a row with an id, and the action its retry button
 * runs; equal in content to another empty state with the same action.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class EmptyStateSpec implements RowComponent {
    public final long id;
    public final Function0 onRetry;

    public EmptyStateSpec(long id, Function0 onRetry) {
        this.id = id;
        this.onRetry = onRetry;
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public boolean isSameRow(RowComponent rowComponent) {
        return rowComponent instanceof EmptyStateSpec && ((EmptyStateSpec) rowComponent).id == this.id;
    }

    @Override
    public boolean isContentEqual(RowComponent rowComponent) {
        return rowComponent instanceof EmptyStateSpec && ((EmptyStateSpec) rowComponent).onRetry == this.onRetry;
    }
}
