/*
 * One segment of a versioned payload (VersionedPayloadNode): its version code, status and label.
 */
package app.messaging;

public interface VersionedItemProvider {
    int getVersionCode();

    VersionStatusEnum getStatus();

    String getLabel();
}
