/*
 * A view that ThreadFlagModel implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ThreadFlagView {
    boolean isPinned();

    String getPinLabel();

    String getSubtitle();

    SummaryValue getSummary();

    String getBadge();

    FooterValue getFooter();
}
