/*
 * A photo: its id, name and type, and its URL.
 */
package app.messaging;

public interface PhotoFields extends GraphQlNodeMarker {
    String getId();

    String getName();

    String getType();

    PhotoUrlRef getUrl();
}
