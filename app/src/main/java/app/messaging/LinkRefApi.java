/*
 * A link read for its label.
 */
package app.messaging;

public interface LinkRefApi {
    String getLabel();
}
