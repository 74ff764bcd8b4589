/*
 * A GraphQL model of a content's footer, as content holders return it.
 */
package app.messaging;

public interface FooterInfo extends GraphQlNodeMarker {
}
