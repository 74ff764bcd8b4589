/*
 * Supplies a title String and a subtitle String.
 */
package app.messaging;

public interface LabelProvider7 {
    String getSubtitle();

    String getTitle();
}
