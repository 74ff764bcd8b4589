/*
 * A view that MediaThreadWrapper implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface MediaThreadHolder {
    MediaThreadInfo getThread();
}
