/*
 * Wraps one GraphQLOperationModel response; SectionWithList returns it as its header.
 */
package app.messaging;

public interface PromptSectionHolder extends GraphQlNodeMarker {
    GraphQLOperationModel getResponse();
}
