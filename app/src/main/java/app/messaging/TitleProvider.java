/*
 * Supplies a title and a subtitle string.
 */
package app.messaging;

public interface TitleProvider {
    String getTitle();

    String getSubtitle();
}
