/*
 * A view that ActionFlags4 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ActionFlagSet {
    ActionType getActionType();

    boolean isSilent();

    ActionSource getActionSource();

    boolean isReversible();
}
