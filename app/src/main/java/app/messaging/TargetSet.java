/*
 * A view that TargetSetModel implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface TargetSet {
    Targets getTargetSet();

    TargetSetMode getMode();
}
