/*
 * onStart is abstract; onStartRequested defaults to nothing.
 */
package app.messaging;

public interface StartCallback
{
    void onStart();
    default void onStartRequested() { }
}
