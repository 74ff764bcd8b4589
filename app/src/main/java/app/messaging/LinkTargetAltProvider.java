/*
 * A view that LinkAltModel implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface LinkTargetAltProvider {
    public Profile9 getLinkTarget();
}
