/*
 * A primary title: its text and its type name.
 */
package app.messaging;

public interface PrimaryTitleEntry {
    String getTitle();

    String getTypeName();
}
