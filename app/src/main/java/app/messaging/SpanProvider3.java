/*
 * A GraphQL node that exposes one ActionBundle; a type separate from SpanProvider.
 */
package app.messaging;

public interface SpanProvider3 extends GraphQlNodeMarker {
    ActionBundle getActionBundle();
}
