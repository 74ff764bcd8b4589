/*
 * Same two getters as TitleSubtitle, but declared as a separate, unrelated interface.
 */
package app.messaging;

public interface TitleSubtitleHolder extends GraphQlNodeMarker {
    String getTitle();
    String getSubtitle();
}
