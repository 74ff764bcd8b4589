/*
 * The interface that NodeWrapperImpl implements under the name NodeWrapper, which the first commit
 * also gives to a class (NodeWrapper.java); it stands here under its own name.
 */
package app.messaging;

public interface NodeWrapper5 {
    ConcreteNode getNode();
}
