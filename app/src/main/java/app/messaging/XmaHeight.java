/*
 * The height in pixels that an XMA adder gives an attachment's XMA, as the message metadata it
 * provides.
 */
package app.messaging;

public final class XmaHeight implements SendMetadataResult {
    public final int height;

    public XmaHeight(int height) {
        this.height = height;
    }
}
