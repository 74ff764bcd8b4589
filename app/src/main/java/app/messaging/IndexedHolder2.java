/*
 * Mutable Marker68 that pairs an index with an ImageHolder5.
 */
package app.messaging;

public final class IndexedHolder2 implements Marker68 {
    public int index;
    public ImageHolder5 holder;
}
