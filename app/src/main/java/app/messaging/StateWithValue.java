/*
 * The common type of JobValueState, ListItemsState, PayloadValueState and ValueState.
 */
package app.messaging;

public abstract class StateWithValue {
}
