/*
 * Outer step of the pagination path: it holds a PaginationHolder, which in turn reinterprets to a
 * Pagination.
 */
package app.messaging;

public final class PaginationContainer extends GraphQlTree implements PaginationContainer2 {

    public PaginationContainer(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public PaginationHolder2 getPaginationHolder() {
        return (PaginationHolder2) getCachedNullableTree(-207184917, PaginationHolder.class, -2073181780);
    }
}
