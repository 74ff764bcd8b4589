/*
 * A node with a status read as a string enum, and a label, title and subtitle.
 */
package app.messaging;

public interface StringEnumModel {
    String getStatus();

    String getLabel();

    String getTitle();

    String getSubtitle();
}
