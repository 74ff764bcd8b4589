/*
 * Node exposing a single integer count through getCount.
 */
package app.messaging;

public interface CountNode2 extends GraphQlNodeMarker {
    int getCount();
}
