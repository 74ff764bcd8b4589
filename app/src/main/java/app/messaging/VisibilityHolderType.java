/*
 * A call join reference: its visibility flag.
 */
package app.messaging;

public interface VisibilityHolderType {
    VisibilityFlagType getVisibility();
}
