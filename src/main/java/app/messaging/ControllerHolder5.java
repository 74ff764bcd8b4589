/*
 * Four mutable slots for a component, a refresh helper, a session tracker and an expandable item;
 * neither constructor fills them.
 */
package app.messaging;

public final class ControllerHolder5 {
    public Component2 component;
    public SessionRefreshHelper refreshHelper;
    public SessionTracker tracker;
    public ExpandableItem item;

    public ControllerHolder5() {}

    public ControllerHolder5(int i) {}
}
