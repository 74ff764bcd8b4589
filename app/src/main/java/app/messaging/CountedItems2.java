package app.messaging;

/**
 * The count is returned as set. Nothing checks its range, so negative values pass through.
 */
public final class CountedItems2 implements ItemCounter {
    public int count;

    @Override
    public int getItemCount() {
        return this.count;
    }
}
