/*
 * Supplies the thread-state value stored under STATE_KEY. create ignores metadata, capabilities
 * and message and keeps only the fbid from info, wrapped in an FbidHolder. getComponent reports
 * the key that value belongs to.
 */
package app.messaging;

import com.facebook.messaging.dataclasses.threadmetadata.ThreadMetadata;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadStateMapper implements ThreadStateFactory {
    /**
     * INSTANCE comes from the int constructor, which does nothing more than the no-arg one.
     */
    public static final ThreadStateMapper INSTANCE = new ThreadStateMapper(0);
    public static final MetadataKey STATE_KEY = FbidHolder.INSTANCE;

    public ThreadStateMapper() {}

    @Override
    public ThreadStateValue create(ThreadMetadata metadata, ThreadInfo2 info, Capabilities capabilities, ComposerMessage message) {
        Intrinsics.checkNotNullParameter(info, "info");
        return new FbidHolder(info.getFbid());
    }

    @Override
    public MetadataKey getComponent() {
        return STATE_KEY;
    }

    public ThreadStateMapper(int i) {}
}
