/*
 * Holds a LongModel and two boxed Long values, each of which may be null.
 */
package app.messaging;

public final class LongPair4 {
    public LongModel model;

    public Long first;

    public Long second;
}
