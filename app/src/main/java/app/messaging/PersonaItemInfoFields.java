/*
 * The interface that PersonaItemInfo implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface PersonaItemInfoFields {
    String getLabel();
    boolean isActive();
}
