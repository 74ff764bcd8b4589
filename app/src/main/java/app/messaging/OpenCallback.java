/*
 * onOpen is the one abstract method; logImpression defaults to nothing.
 */
package app.messaging;

public interface OpenCallback
{
    void onOpen();
    default void logImpression() { }
}
