/*
 * The wrapper of a named node.
 */
package app.messaging;

public interface NamedWrapperNodeInterface {
    NamedNode17Interface getNamed();
}
