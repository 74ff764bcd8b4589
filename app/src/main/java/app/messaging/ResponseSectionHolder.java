/*
 * Yields the SectionWithList that ends the response wrapper chain.
 */
package app.messaging;

public interface ResponseSectionHolder extends GraphQlNodeMarker {
    SectionWithList getResponseList();
}
