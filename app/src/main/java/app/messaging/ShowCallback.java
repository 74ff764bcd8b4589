/*
 * onShow is abstract; onViewRefresh defaults to nothing.
 */
package app.messaging;

public interface ShowCallback
{
    void onShow();
    default void onViewRefresh() { }
}
