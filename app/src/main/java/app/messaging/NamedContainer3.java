/*
 * The interface that NamedContainer2 implements under the name NamedContainer, which the first
 * commit also gives to a class (NamedContainer.java); it stands here under its own name.
 */
package app.messaging;

public interface NamedContainer3 {
    NamedFlagHolderBase getNamedFlag();
}
