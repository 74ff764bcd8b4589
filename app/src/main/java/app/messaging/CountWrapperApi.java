/*
 * Wraps a count: its kind and the count node.
 */
package app.messaging;

public interface CountWrapperApi extends GraphQlNodeMarker {
    CountKind getCountKind();

    CountApi getCountNode();
}
