/*
 * The interface that PersonaLabelWrapper implements under this name, with the methods it
 * overrides.
 */
package app.messaging;

public interface PersonaLabelFields {
    String getDisplayName();
    String getSubLabel();
}
