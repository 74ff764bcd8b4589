/*
 * A view's viewport, as ViewportUtil.getViewportSize measures it: its size in pixels and in dp,
 * each packed with the width in the upper 32 bits and the height in the lower.
 */
package app.messaging;

public final class ViewportSize {
    public long pxSize;
    public long dpSize;
}
