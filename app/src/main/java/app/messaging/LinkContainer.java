/*
 * Exposes a link holder; the member flag getter defaults to null.
 */
package app.messaging;

public interface LinkContainer extends GraphQlNodeMarker {
    LinkHolder4 getLink();

    default BooleanFlag6 getMemberFlag() {
        return null;
    }
}
