/*
 * Maps one untyped object to another and returns it.
 */
package app.messaging;

public interface ObjectTransformer {
    Object apply(Object item);
}
