/*
 * create builds a ThreadState from ThreadMetadata, ThreadInfo2, Capabilities and a
 * ComposerMessage, and getComponent returns a MetadataKey without arguments.
 */
package app.messaging;

import com.facebook.messaging.dataclasses.threadmetadata.ThreadMetadata;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public interface ComponentCreator2 {
    ThreadState create(ThreadMetadata threadMetadata, ThreadInfo2 threadInfo, Capabilities capabilities, ComposerMessage composerMessage);

    MetadataKey getComponent();
}
