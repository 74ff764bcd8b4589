/*
 * A view that IntStyleItem implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface StyleApplier {
    void applyTo(Node4 node, ComponentContext2 context);
}
