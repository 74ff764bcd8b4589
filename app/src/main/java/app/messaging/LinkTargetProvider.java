/*
 * A view that LinkModel2 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface LinkTargetProvider {
    public Profile9 getLinkTarget();
}
