/*
 * The interface that WrapperNode22 implements under the name WrapperHolder, which the first commit
 * also gives to an abstract class (WrapperHolder.java); it stands here under its own name.
 */
package app.messaging;

public interface WrapperHolder4 {
    HolderLike getLabel();
}
