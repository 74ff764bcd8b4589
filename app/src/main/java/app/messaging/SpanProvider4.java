/*
 * A GraphQL node that exposes one MetaBundle; a type separate from SpanProvider2.
 */
package app.messaging;

public interface SpanProvider4 extends GraphQlNodeMarker {
    MetaBundle getMetaBundle();

}
