/*
 * A model that hands out its counted list child.
 */
package app.messaging;

public interface CountedListHolderShape {
    CountedListShape getCountedList();
}
