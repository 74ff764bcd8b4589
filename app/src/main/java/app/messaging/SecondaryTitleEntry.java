/*
 * A title: its text and its type name.
 */
package app.messaging;

public interface SecondaryTitleEntry {
    String getTitle();

    String getTypeName();
}
