/*
 * Gives the FBMessengerCommunityUserCreatedFolder message a builder that takes no arguments and
 * declares no members, leaving its behaviour to AbstractMessageBuilder2.
 */
package messaging;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.folder.AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolder;

/** The builder of AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolder: AbstractMessageBuilder2 over its default instance. */
public final class AppFolderModelFragmentCommunityUserCreatedFolderBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    /**
     * Passes the static DEFAULT_INSTANCE, so every such builder starts from the same shared
     * default.
     */
    public AppFolderModelFragmentCommunityUserCreatedFolderBuilder() {
        super(AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolder.DEFAULT_INSTANCE);
    }
}
