/*
 * GraphQlNodeMarker edge whose getNode leads to a FeedNode2.
 */
package app.messaging;

public interface FeedEdge extends GraphQlNodeMarker {
   FeedNode2 getNode();
}
