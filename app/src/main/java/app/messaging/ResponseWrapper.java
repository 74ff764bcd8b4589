/*
 * Outermost step: getResponseWrapper gives a ResponseContainer, not another ResponseWrapper.
 */
package app.messaging;

public interface ResponseWrapper extends GraphQlNodeMarker {
    ResponseContainer getResponseWrapper();
}
