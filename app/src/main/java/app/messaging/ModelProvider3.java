/*
 * Supplies a ListModel through getModel, taking no arguments.
 */
package app.messaging;

public interface ModelProvider3 {
    ListModel getModel();
}
