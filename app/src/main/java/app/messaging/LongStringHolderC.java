/*
 * Uses boxed Longs, so both may be null, alongside a String.
 */
package app.messaging;

public final class LongStringHolderC {
    public Long first;
    public Long second;
    public String text;
}
