/*
 * Creates a ModelResult from an IntListHolder3 through the method createModel.
 */
package app.messaging;

public interface ModelFactory2 {
    ModelResult createModel(IntListHolder3 intListHolder3);
}
