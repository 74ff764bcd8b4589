/*
 * What SummaryNode7 (a card's footer, see CardFields3.getFooter) reads from its node: the owner's
 * parody status, a display name and a name.
 */
package app.messaging;

public interface SummaryNode7Api {
    TypedInfo getOwner();

    String getDisplayName();

    String getName();
}
