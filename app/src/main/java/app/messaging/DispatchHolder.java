/*
 * Receives a thread's metadata to act on; FunctionWrapper adapts a Function1 to it.
 */
package app.messaging;

public interface DispatchHolder {
    void dispatch(ThreadMetadata3 threadMetadata3);
}
