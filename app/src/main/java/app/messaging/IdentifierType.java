/*
 * A model known by its id.
 */
package app.messaging;

public interface IdentifierType {
    String getId();
}
