/*
 * A tree-backed node class named in the request descriptor of TabBarQueryBuilder.
 */
package app.messaging;

public final class TabBarQuery extends GraphQlTree implements GraphQlNodeMarker {
    public TabBarQuery(int pos, int[] data) {
        super(pos, data, 0);
    }
}
