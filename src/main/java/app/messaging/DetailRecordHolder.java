/*
 * A view that DetailRecordHolderWrapper implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface DetailRecordHolder {
    DetailRecord getChild();
}
