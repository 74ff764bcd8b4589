/*
 * A view that SummaryHolder4 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface SummaryHolderModel {
    SummaryListModel getSummary();
}
