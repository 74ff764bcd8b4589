/*
 * A GraphQL model that holds a persona's id card; PersonaIdHolder views its tree as one.
 */
package app.messaging;

public interface PersonaIdHolderFields {
    PersonaIdFields getIdInfo();
}
