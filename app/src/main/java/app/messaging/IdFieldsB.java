/*
 * A listing node identified by its id string.
 */
package app.messaging;

public interface IdFieldsB {
    String getId();
}
