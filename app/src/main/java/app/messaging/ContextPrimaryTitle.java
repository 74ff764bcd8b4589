/*
 * A title: its text and its type name.
 */
package app.messaging;

public interface ContextPrimaryTitle {
    String getTitle();

    String getTypeName();
}
