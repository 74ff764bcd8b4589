/*
 * Invokes something with an object array and returns an object.
 */
package app.messaging;

public interface VarargsInvoker {
    Object invoke(Object[] args);
}
