/*
 * Pairs a SizeOwner reference with int width and height values.
 */
package app.messaging;

public final class IntRefPair {
    public SizeOwner owner;
    public int width;
    public int height;
}
