/*
 * Pairs a destroy call with an isDestroyed query; both need implementing.
 */
package app.messaging;

public interface Destroyable
{
    void destroy();

    boolean isDestroyed();
}
