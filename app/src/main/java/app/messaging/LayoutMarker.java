/*
 * The interface that LayoutSpec2 implements under this name; it overrides nothing, so it only
 * marks it.
 */
package app.messaging;

public interface LayoutMarker {
}
