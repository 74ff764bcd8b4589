/*
 * The interface that NamedItem6 implements under the name NamedItem, which the first commit also
 * gives to a class (NamedItem.java); it stands here under its own name.
 */
package app.messaging;

public interface NamedItem8 {
    String getName();
}
