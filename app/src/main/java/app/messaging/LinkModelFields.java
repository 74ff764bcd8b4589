/*
 * A link's label, description and target.
 */
package app.messaging;

public interface LinkModelFields {
    String getLabel();

    String getDescription();

    String getTarget();
}
