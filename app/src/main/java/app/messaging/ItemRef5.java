/*
 * The interface that ItemRef2 implements under the name ItemRef, which the first commit also gives
 * to a class (ItemRef.java); it stands here under its own name.
 */
package app.messaging;

public interface ItemRef5 {
    AvatarContainer getLinkHolder();
}
