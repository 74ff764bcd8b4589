/*
 * Middle step of the chain from ResponseWrapper through ResponseSectionHolder to SectionWithList.
 */
package app.messaging;

public interface ResponseContainer extends GraphQlNodeMarker {
    ResponseSectionHolder getResponseSection();
}
