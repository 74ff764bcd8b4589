/*
 * Counter node with shown, hidden and click counts as ints, badge and link texts, a counted flag
 * and an id.
 */
package app.messaging;

public interface ItemCounters extends GraphQlNodeMarker {
    int getShownCount();

    String getBadgeText();

    int getHiddenCount();

    String getLinkText();

    int getClickCount();

    boolean isCounted();

    String getId();
}
