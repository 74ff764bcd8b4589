/*
 * A node read by its id and name.
 */
package app.messaging;

public interface NamedNodeSource extends GraphQlNodeMarker {
    String getId();

    String getName();
}
