/*
 * Node with a name and a UriHolder24 that holds its URI string.
 */
package app.messaging;

public interface NamedNode12 extends GraphQlNodeMarker {
   UriHolder24 getUriHolder();

   String getName();
}
