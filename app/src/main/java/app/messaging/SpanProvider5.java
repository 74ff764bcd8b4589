/*
 * A GraphQL node that exposes one MetaBundle; a type separate from SpanProvider4.
 */
package app.messaging;

public interface SpanProvider5 extends GraphQlNodeMarker {
    MetaBundle getMetaBundle();

}
