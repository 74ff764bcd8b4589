/*
 * A title: its text and its type name.
 */
package app.messaging;

public interface ContextSecondaryTitle {
    String getTitle();

    String getTypeName();
}
