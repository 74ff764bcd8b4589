/*
 * The interface that CountsHolderModel implements under the name CountsHolder, which the first
 * commit also gives to a class (CountsHolder.java); it stands here under its own name.
 */
package app.messaging;

public interface CountsHolder2 {
    CountListNode3 getCounts();
}
