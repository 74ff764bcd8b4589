/*
 * Gives the CommunityFolder message of a user-created community folder a builder that takes no
 * arguments and adds no members, leaving its behaviour to AbstractMessageBuilder2.
 */
package messaging;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.folder.AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolderCommunityFolder;

/** The builder of AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolderCommunityFolder: AbstractMessageBuilder2 over its default instance. */
public final class AppFolderModelFragmentCommunityFolderBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    /**
     * Passes the type's static DEFAULT_INSTANCE, the same default message for every builder of
     * this kind.
     */
    public AppFolderModelFragmentCommunityFolderBuilder() {
        super(AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolderCommunityFolder.DEFAULT_INSTANCE);
    }
}
