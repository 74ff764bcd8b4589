/*
 * The interface that NamedNodeB2 implements under the name NamedNodeB, which the first commit also
 * gives to a class (NamedNodeB.java); it stands here under its own name.
 */
package app.messaging;

public interface NamedNodeB3 {
    String getName();
}
