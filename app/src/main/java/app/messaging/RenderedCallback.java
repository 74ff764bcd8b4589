/*
 * Told, once the picker's sections are rendered, how many items they hold in all and whether
 * they are the final result.
 */
package app.messaging;

public interface RenderedCallback {
    void onRendered(int itemCount, boolean isFinalResult);
}
