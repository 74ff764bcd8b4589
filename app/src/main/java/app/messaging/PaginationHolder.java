/*
 * Wraps a GraphQlTree node as PaginationHolder2 and reads its paginated node as Pagination through
 * getCachedReinterpret.
 */
package app.messaging;

public final class PaginationHolder extends GraphQlTree implements PaginationHolder2 {

    public PaginationHolder(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public PaginatedNode getPaginatedNode() {
        return (PaginatedNode) getCachedReinterpret(-763324603, Pagination.class, -1487220269);
    }
}
