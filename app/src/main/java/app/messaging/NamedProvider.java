/*
 * Node interface pairing a name string with the IdProvider4 from getIdProvider.
 */
package app.messaging;

public interface NamedProvider extends GraphQlNodeMarker {
    IdProvider4 getIdProvider();
    String getName();

    ContentProvider3 getLink();

    String getId();
}
