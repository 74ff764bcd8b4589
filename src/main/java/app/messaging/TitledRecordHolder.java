/*
 * A view that TitledRecordHolderWrapper implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface TitledRecordHolder {
    TitledRecord getChild();
}
