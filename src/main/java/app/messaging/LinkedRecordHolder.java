/*
 * A view that LinkedRecordHolderWrapper implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface LinkedRecordHolder {
    LinkedRecord getChild();
}
