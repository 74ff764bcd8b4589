/*
 * The interface that PersonaSectionWrapper implements under this name, with the methods it
 * overrides.
 */
package app.messaging;

public interface PersonaSectionFields {
    PersonaProfileFields getSection();
}
