/*
 * A GraphQL anchor: a label, an integer offset and the kind of anchor; AnchorModel reads one from
 * its tree.
 */
package app.messaging;

public interface Anchor {
    String getLabel();

    int getOffset();

    AnchorKind getAnchorKind();
}
