/*
 * Supplies a title String and a subtitle String.
 */
package app.messaging;

public interface LabelProvider {
    String getSubtitle();

    String getTitle();
}
