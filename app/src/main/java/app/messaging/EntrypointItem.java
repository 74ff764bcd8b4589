/*
 * An entry point item: thumbnail, subtitle, description and name, each may be null.
 */
package app.messaging;

public interface EntrypointItem {
    String getThumbnailUrl();
    String getSubtitle();
    String getDescription();
    String getName();
}
