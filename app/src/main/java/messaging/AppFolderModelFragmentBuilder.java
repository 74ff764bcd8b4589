/*
 * Gives the AppFolderModelFragment message a no-argument builder that adds no members, so its
 * behaviour comes from AbstractMessageBuilder2.
 */
package messaging;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.folder.AppFolderModelFragmentProto$AppFolderModelFragment;

/** The builder of AppFolderModelFragmentProto$AppFolderModelFragment: AbstractMessageBuilder2 over its default instance. */
public final class AppFolderModelFragmentBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    /**
     * The static DEFAULT_INSTANCE is the shared starting point of every such builder.
     */
    public AppFolderModelFragmentBuilder() {
        super(AppFolderModelFragmentProto$AppFolderModelFragment.DEFAULT_INSTANCE);
    }
}
