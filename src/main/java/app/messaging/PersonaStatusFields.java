/*
 * A model view: PersonaStatusWrapper implements it over a model tree, and
 * PersonaBodyWrapper.getStatus returns it under this type. It holds only the getters that the
 * implementer marks @Override.
 */
package app.messaging;

public interface PersonaStatusFields {
    PairHolder8 getStatus();

    int getCode();
}
