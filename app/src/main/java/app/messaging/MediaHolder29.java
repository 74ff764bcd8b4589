/*
 * The interface that MediaHolderModel implements under the name MediaHolder2, which the first
 * commit also gives to a class (MediaHolder2.java); it stands here under its own name.
 */
package app.messaging;

public interface MediaHolder29 {
    ChildListNode4 getMedia();
}
