/*
 * Gives the FBMessengerSystemFolder message a no-argument builder that adds no members, so its
 * behaviour comes from AbstractMessageBuilder2.
 */
package messaging;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.folder.AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerSystemFolder;

/** The builder of AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerSystemFolder: AbstractMessageBuilder2 over its default instance. */
public final class AppFolderModelFragmentSystemFolderBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    /**
     * Hands over the type's static DEFAULT_INSTANCE, shared by every builder of this kind.
     */
    public AppFolderModelFragmentSystemFolderBuilder() {
        super(AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerSystemFolder.DEFAULT_INSTANCE);
    }
}
