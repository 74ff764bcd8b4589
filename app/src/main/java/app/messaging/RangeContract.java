package app.messaging;

/**
 * What RangeRecord2 gives (the interface its callers read it through).
 */
public interface RangeContract {
    int getLength();
    TextItemBContract getRange();
    int getEndIndex();
}
