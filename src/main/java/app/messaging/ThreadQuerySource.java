/*
 * A view that ThreadQueryO implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ThreadQuerySource {
    ThreadWrapperNSource getThreadResult();
}
