/*
 * A view that ActionWrapperO implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ActionWrapperSource {
    CountedSource getCountedNode();
}
