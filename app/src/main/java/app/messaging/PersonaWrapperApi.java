/*
 * What PersonaWrapper gives: the persona's node, its section and its id.
 */
package app.messaging;

public interface PersonaWrapperApi {
    PersonaNodeApi getPersonaNode();

    PersonaRefApi getPersonaSection();

    String getId();
}
