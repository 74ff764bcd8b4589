package app.messaging;

/**
 * The view of a model that PaymentOptionsHolder and StringListHolderNode3 share.
 * A field that an implementer doesn't carry reads as empty (null, 0 or false).
 */
public interface PaymentOptionsHolderData {
    default PaymentOptionsData getOptions() { return null; }
    default PaymentOptionsData getStringListNode() { return null; }
}

