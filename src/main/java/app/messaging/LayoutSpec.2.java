/*
 * Empty interface extending LayoutMarker that adds no methods.
 */
package app.messaging;

public interface LayoutSpec extends LayoutMarker {}
