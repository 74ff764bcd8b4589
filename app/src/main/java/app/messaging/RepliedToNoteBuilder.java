/*
 * Gives the replied-to note fragment its own builder type; it holds no state and leaves all
 * building to its base class.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageModelFragmentRepliedToNote;

/** The builder of AppMessageModelFragmentProto$AppMessageModelFragmentRepliedToNote: AbstractMessageBuilder2 over its default instance. */
public final class RepliedToNoteBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    /**
     * The constructor takes no arguments, so every new builder is handed the same static default
     * instance.
     */
    public RepliedToNoteBuilder() {
        super(AppMessageModelFragmentProto$AppMessageModelFragmentRepliedToNote.DEFAULT_INSTANCE);
    }
}
