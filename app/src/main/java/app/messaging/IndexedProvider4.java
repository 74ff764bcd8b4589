/*
 * Returns the BitmapRef held at a given int index.
 */
package app.messaging;

public interface IndexedProvider4 {
    BitmapRef getBitmapRef(int index);
}
