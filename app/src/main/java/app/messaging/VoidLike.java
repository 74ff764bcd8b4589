/*
 * Node type whose one method, onRefresh, returns nothing.
 */
package app.messaging;

public interface VoidLike extends GraphQlNodeMarker {
    void onRefresh();
}
