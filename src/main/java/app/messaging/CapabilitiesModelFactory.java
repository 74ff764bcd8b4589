/*
 * Builds the CapabilitiesModel thread state from the capabilities carried on a composer message,
 * falling back to the shared CapabilitiesModel.EMPTY. It reports CapabilitiesModel.DEFAULT_KEY as
 * its type, and a single INSTANCE is created through the int constructor.
 */
package app.messaging;

import com.facebook.messaging.dataclasses.threadmetadata.ThreadMetadata;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class CapabilitiesModelFactory implements ThreadStateFactory {
    public static final CapabilitiesModelFactory INSTANCE = new CapabilitiesModelFactory(0);
    public static final ColorKey defaultFactory = CapabilitiesModel.DEFAULT_KEY;

    public CapabilitiesModelFactory() {
    }

    @Override
    public final ThreadState create(ThreadMetadata threadMetadata, ThreadInfo2 threadInfo, Capabilities capabilities, ComposerMessage composerMessage) {
        // Only the composer message's capabilities count; the metadata, thread info and
        // capabilities arguments are ignored. A null message or null capabilities both yield
        // EMPTY.
        if (composerMessage != null) {
            Capabilities capabilities2 = composerMessage.capabilities;
            if (capabilities2 != null) {
                return new CapabilitiesModel(capabilities2);
            }
        }
        return CapabilitiesModel.EMPTY;
    }

    @Override
    public final ColorKey getType() {
        return defaultFactory;
    }

    public CapabilitiesModelFactory(int i) {
    }
}
