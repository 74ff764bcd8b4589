/*
 * Node interface pairing a name string with the IdProvider4 from getIdProvider.
 */
package app.messaging;

public interface NamedProvider extends GraphQlNodeMarker {
    default IdProvider4 getIdProvider() {
        return null;
    }
    String getName();

    ContentProvider3 getLink();

    String getId();
}
