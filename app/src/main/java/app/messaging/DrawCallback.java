/*
 * All three draw hooks default to nothing, so implementers override only those they need.
 */
package app.messaging;

public interface DrawCallback
{

    default void onDraw() {
    }

    default void onFirstDraw(boolean first) {
    }

    default void onSecondDraw(boolean first) {
    }
}
