/*
 * Answers whether a VersionedCapability is supported for a given name string.
 */
package app.messaging;

import com.facebook.cameracore.ardelivery.model.VersionedCapability;

public interface CapabilityChecker {
    boolean isCapabilitySupported(VersionedCapability value, String name);
}
