/*
 * Computes both a ScrollState and a float scale from the same ScrollInput type.
 */
package app.messaging;

public interface ScrollPhysics {
    ScrollState computeScroll(ScrollInput scrollInput);

    float getScale(ScrollInput scrollInput);
}
