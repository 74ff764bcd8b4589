/*
 * What PersonaEdge gives (the interface its callers read it through).
 */
package app.messaging;

public interface PersonaEdgeApi {
    PersonaWrapperApi getPersonaWrapper();
}
