/*
 * Builder for the folder-reference fragment message, started from its default instance so that
 * fields left unset keep their default values.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$MessagingFolderReferenceFragment;

/** The builder of AppThreadModelFragmentProto$MessagingFolderReferenceFragment: AbstractMessageBuilder2 over its default instance. */
public final class MessagingFolderReferenceFragmentBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public MessagingFolderReferenceFragmentBuilder() {
        // The shared default instance is the starting template.
        super(AppThreadModelFragmentProto$MessagingFolderReferenceFragment.DEFAULT_INSTANCE);
    }
}
