/*
 * Height, width and uri, which IdMedia2 wraps together with an id.
 */
package app.messaging;

public interface Dimensions32 extends GraphQlNodeMarker {
   int getHeight();
   String getUri();
   int getWidth();
}
