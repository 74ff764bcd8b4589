/*
 * A pair of links: the link and its alternative.
 */
package app.messaging;

public interface LinkPair4 extends GraphQlNodeMarker {
    LinkUri4 getLink();

    AltLinkUri4 getAltLink();
}
