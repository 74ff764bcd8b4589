/*
 * Untyped single-argument consumer; implementers must cast the Object to its real type.
 */
package app.messaging;

public interface Consumer2 {
    void accept(Object obj);
}
