/*
 * A view that DeferredActionRunner4 implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface Executable2 {
    void execute();
}
