/*
 * A view that LinkNode40 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface LinkNode40Api {
    AssistantRootBase getPrimaryLink();
}
