/*
 * The interface that NamedItemHolder2 implements under the name NamedItemHolder, which the first
 * commit also gives to a class (NamedItemHolder.java); it stands here under its own name.
 */
package app.messaging;

public interface NamedItemHolder3 {
    NamedItem8 getNamedItem();
    boolean isEnabled();
}
