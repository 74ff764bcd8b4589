/*
 * Callback contract that consumes a Capabilities vector and produces no return value.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;

public interface CapabilitiesCallback {
    void accept(Capabilities capabilities);
}
