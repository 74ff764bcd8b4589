/*
 * A reference to a named node: its display name, subtitle and name.
 */
package app.messaging;

public interface NameRefApi extends GraphQlNodeMarker {
    String getDisplayName();

    String getSubtitle();

    String getName();
}
