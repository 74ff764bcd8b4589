/*
 * A link and its alternate link, as ActionItem10.getLinkPair returns them.
 */
package app.messaging;

public interface LinkPair4 {
    LinkUri4 getLink();

    AltLinkUri4 getAltLink();
}
