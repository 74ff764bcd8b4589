/*
 * Final reference to one RecyclerContext, stored unchecked and shared, not copied.
 */
package app.messaging;

public final class RecyclerContextHolder {
    public final RecyclerContext recyclerContext;

    public RecyclerContextHolder(RecyclerContext recyclerContext) {
        this.recyclerContext = recyclerContext;
    }
}
