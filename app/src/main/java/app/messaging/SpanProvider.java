/*
 * A GraphQL node that exposes one ActionBundle through getActionBundle.
 */
package app.messaging;

public interface SpanProvider extends GraphQlNodeMarker {
    ActionBundle getActionBundle();
}
