/*
 * Supplies a Capabilities value from its only method, getBackupCapabilities.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;

public interface CapabilitiesProvider2 {
    Capabilities getBackupCapabilities();
}
