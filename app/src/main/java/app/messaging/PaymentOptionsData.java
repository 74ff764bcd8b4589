package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The view of a model that PaymentOptions and StringListNode3 share.
 * A field that an implementer doesn't carry reads as empty (null, 0 or false).
 */
public interface PaymentOptionsData {
    String getDisplayName();
    default ImmutableList getOptions() { return null; }
    default ImmutableList getStringList() { return null; }
}

