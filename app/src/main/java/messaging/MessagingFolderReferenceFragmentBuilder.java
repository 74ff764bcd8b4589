/*
 * Builder for the MessagingFolderReferenceFragment type of the folder model; only a constructor is
 * declared, so AbstractMessageBuilder2 supplies everything else.
 */
package messaging;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.folder.AppFolderModelFragmentProto$MessagingFolderReferenceFragment;

/** The builder of AppFolderModelFragmentProto$MessagingFolderReferenceFragment: AbstractMessageBuilder2 over its default instance. */
public final class MessagingFolderReferenceFragmentBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public MessagingFolderReferenceFragmentBuilder() {
        // Hands the fragment's static DEFAULT_INSTANCE to the superclass as the starting point.
        super(AppFolderModelFragmentProto$MessagingFolderReferenceFragment.DEFAULT_INSTANCE);
    }
}
