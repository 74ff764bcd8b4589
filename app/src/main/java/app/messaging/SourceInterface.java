/*
 * A source node's text; its nodes read it as getContent or getBody, so each hands on to its pair.
 */
package app.messaging;

public interface SourceInterface extends GraphQlNodeMarker {
    default String getContent() {
        return getBody();
    }

    default String getBody() {
        return getContent();
    }
}
