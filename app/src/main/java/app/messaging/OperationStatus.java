package app.messaging;

/**
 * How a mailbox operation ended: SUCCESS when its response holds a value, UNKNOWN otherwise (see
 * SuccessStatusMapper and IsSuccessMapper).
 */
public enum OperationStatus {
    SUCCESS,
    UNKNOWN
}
