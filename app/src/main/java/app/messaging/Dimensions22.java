/*
 * Height, width and uri, which IdMedia wraps together with an id.
 */
package app.messaging;

public interface Dimensions22 extends GraphQlNodeMarker {
   int getHeight();
   String getUri();
   int getWidth();
}
