/*
 * The interface that NamedNodeA implements under the name NamedNode, which the first commit also
 * gives to a class (NamedNode.java); it stands here under its own name.
 */
package app.messaging;

public interface NamedNode20 {
    String getName();
}
