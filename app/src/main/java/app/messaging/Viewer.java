/*
 * A view that ViewerWrapper2 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface Viewer {
    Profile10 getChild();
}
