/*
 * A model that hands out its counted list holder child.
 */
package app.messaging;

public interface CountedListWrapperShape {
    CountedListHolderShape getCountedListHolder();
}
