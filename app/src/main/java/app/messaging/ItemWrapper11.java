/*
 * The interface that ItemWrapper9 implements under the name ItemWrapper, which the first commit
 * also gives to a class (ItemWrapper.java); it stands here under its own name.
 */
package app.messaging;

public interface ItemWrapper11 {
    MediaItemSpec getItem();
}
