/*
 * onIndexChanged defaults to nothing, so an implementer may skip it.
 */
package app.messaging;

public interface ValueListener
{

    default void onIndexChanged(int index) {
    }
}
