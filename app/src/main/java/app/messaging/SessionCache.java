/*
 * Declares onBound, which receives a BoundChannel and returns nothing.
 */
package app.messaging;

public interface SessionCache {
    void onBound(BoundChannel channel);
}
