/*
 * A view that ThreadLinkModel implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ThreadLinkView {
    String getSubtitle();

    SummaryValue getSummary();

    String getLink();

    String getLinkText();

    FooterValue getFooter();
}
