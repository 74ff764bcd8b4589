package com.facebook.messaging.muteng.common;

/**
 * Serialization contract for mutation engine objects.
 */
public interface MutationEngineSerializer {
    /**
     * Counterpart of serialize, working on the String form of a value.
     */
    Object deserialize(String serialized);

    String serialize(Object value);
}
