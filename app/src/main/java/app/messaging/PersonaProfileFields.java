package app.messaging;

/**
 * A persona profile section: an optional name wrapper and optional name info.
 */
public interface PersonaProfileFields {
    PersonaNameFields getNameWrapper();

    PersonaNameInfoFields getNameInfo();
}
