/*
 * A view that SummaryGroupNode implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface SummaryGroupHolder {
    SummaryListHolder getSummaryList();
}
