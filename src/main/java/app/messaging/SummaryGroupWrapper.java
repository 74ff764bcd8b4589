/*
 * A view that SummaryGroupHolderNode implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface SummaryGroupWrapper {
    SummaryGroupHolder getGroup();
}
