/*
 * The interface that EntityHolderWrapper implements under the name EntityHolder, which the first
 * commit also gives to a class (EntityHolder.java); it stands here under its own name.
 */
package app.messaging;

public interface EntityHolder3 {
    HeldEntity getChild();
}
