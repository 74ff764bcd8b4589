/*
 * Pairs a BufferProcessor reference with int width and height values.
 */
package app.messaging;

public final class IntRefState {
    public BufferProcessor processor;
    public int width;
    public int height;
}
