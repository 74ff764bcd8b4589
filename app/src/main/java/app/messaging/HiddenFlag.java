/*
 * Whether an item is hidden.
 */
package app.messaging;

public interface HiddenFlag {
    boolean isHidden();
}
