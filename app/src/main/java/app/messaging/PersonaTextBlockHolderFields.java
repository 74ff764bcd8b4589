package app.messaging;

/**
 * What PersonaTextBlockHolder gives (the interface its callers read it through).
 */
public interface PersonaTextBlockHolderFields {
    PersonaTextBlockFields getTextBlock();
}
