/*
 * Node with an int height, an int width and a uri string, and Holder4 returns it.
 */
package app.messaging;

public interface Dimensions5 extends GraphQlNodeMarker {
   int getHeight();
   String getUri();
   int getWidth();
}
