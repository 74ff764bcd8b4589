/*
 * One page of a thread's shared media, as SharedMediaCallback builds it from a GraphQL result: the
 * page's cursors, whether more pages follow or precede it, the connection's total count and the
 * media items of the page in edge order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class SharedMediaPage {
    public String startCursor;
    public String endCursor;
    public boolean hasNextPage;
    public boolean hasPreviousPage;
    public int totalCount;
    public ImmutableList items;
}
