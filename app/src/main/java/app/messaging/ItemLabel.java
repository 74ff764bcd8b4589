/*
 * Label node with short text, description, name, an integer priority and a default flag.
 */
package app.messaging;

public interface ItemLabel extends GraphQlNodeMarker {
    String getShortText();

    int getPriority();

    String getDescription();

    boolean isDefault();

    String getName();
}
