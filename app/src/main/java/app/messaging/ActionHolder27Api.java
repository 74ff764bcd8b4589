/*
 * A view that ActionHolder27 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ActionHolder27Api {
    TabListSource getActionNode();
}
