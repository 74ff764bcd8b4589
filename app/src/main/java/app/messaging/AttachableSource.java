/*
 * Pairs attach, which takes an AttachTarget, with getName, which returns a String name.
 */
package app.messaging;

public interface AttachableSource {
    void attach(AttachTarget attachTarget);

    String getName();
}
