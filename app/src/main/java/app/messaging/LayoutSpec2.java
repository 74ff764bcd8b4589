/*
 * Empty interface extending LayoutMarker that adds no methods.
 */
package app.messaging;

public interface LayoutSpec2 extends LayoutMarker {}
