/*
 * A GraphQL node that exposes one ActionBundle; a type separate from SpanProvider3.
 */
package app.messaging;

public interface SpanProvider6 extends GraphQlNodeMarker {
    ActionBundle getActionBundle();
}
