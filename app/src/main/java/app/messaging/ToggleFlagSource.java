/*
 * Two no-argument boolean queries, checkHidden and checkVisibleState.
 */
package app.messaging;

public interface ToggleFlagSource {
    boolean checkHidden();

    boolean checkVisibleState();
}
