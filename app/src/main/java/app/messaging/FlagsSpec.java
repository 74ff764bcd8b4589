/*
 * Pinned and hidden flags of a scope.
 */
package app.messaging;

public interface FlagsSpec {
    boolean isPinned();
    boolean isHidden();
}
