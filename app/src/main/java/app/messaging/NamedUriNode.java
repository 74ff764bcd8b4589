/*
 * Node pairing a name string with a nested UriNode2 holder.
 */
package app.messaging;

public interface NamedUriNode extends GraphQlNodeMarker {
    UriNode2 getUriHolder();

    String getName();
}
