/*
 * getState defaults to null; getId is a primitive int while getOptionalId is boxed and can hold
 * null.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

public interface IdProvider {
    default ImmutableList getState() {
        return null;
    }

    int getId();

    Integer getOptionalId();
}
