/*
 * The interface that RankedNode implements under the name RankedItem, which the first commit also
 * gives to a class (RankedItem.java); it stands here under its own name.
 */
package app.messaging;

public interface RankedItem3 {
    String getId();
    String getName();
}
