/*
 * Node with a name, an optional image link, and a UriHolder24 that holds its URI string.
 */
package app.messaging;

public interface NamedNode12 extends GraphQlNodeMarker {
   default UriHolder24 getUriHolder() {
       return null;
   }

   String getName();

   ImageLinkType getLink();
}
