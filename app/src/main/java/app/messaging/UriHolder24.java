/*
 * GraphQlNodeMarker node that exposes a URI as a plain string.
 */
package app.messaging;

public interface UriHolder24 extends GraphQlNodeMarker {
   String getUri();
}
