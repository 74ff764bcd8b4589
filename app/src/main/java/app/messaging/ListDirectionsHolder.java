/*
 * Two ListDirection values, vertical list first; the public array itself stays writable.
 */
package app.messaging;

public abstract class ListDirectionsHolder {
    public static final ListDirection[] listDirections = new ListDirection[]{
            ListDirection.VERTICAL_LIST,
            ListDirection.VERTICAL_COLUMN
    };
}
