/*
 * A GraphQL model that holds a persona's text entry; PersonaTextHolder views its child as one.
 */
package app.messaging;

public interface PersonaTextHolderFields {
    PersonaTextEntryFields getText();
}
