/*
 * A node that carries one fetched value (a price text, a status text); the tree nodes that stand
 * for it implement it.
 */
package app.messaging;

public interface FetchValue {
    default String getPriceText() {
        return null;
    }

    default String getStatusText() {
        return null;
    }
}
