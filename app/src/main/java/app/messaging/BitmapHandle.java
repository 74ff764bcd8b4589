/*
 * A bitmap that a BitmapFactoryHelper creates (from dimensions, a name or colours). No caller reads
 * members of it yet.
 */
package app.messaging;

public interface BitmapHandle {
}
