/*
 * Two flags of a details model: whether it is enabled and whether it is visible.
 */
package app.messaging;

public interface DetailsFlagsInterface {
    boolean isEnabled();

    boolean isVisible();
}
