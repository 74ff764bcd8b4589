/*
 * A GraphQL node whose source is returned as a plain Object.
 */
package app.messaging;

public interface SourceProvider2 extends GraphQlNodeMarker {
    Object getSource();
}
