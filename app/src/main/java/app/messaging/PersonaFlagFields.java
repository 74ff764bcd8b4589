/*
 * The interface that PersonaFlagWrapper implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface PersonaFlagFields {
    boolean isHidden();
    boolean isPinned();
}
