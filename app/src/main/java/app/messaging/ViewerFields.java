/*
 * A viewer: its id, name and type, and its source link.
 */
package app.messaging;

public interface ViewerFields extends GraphQlNodeMarker {
    String getId();

    String getName();

    String getType();

    UrlRef getSource();
}
