/*
 * Builder for the header icon of the note XMA layout; its only member is the constructor, so
 * AbstractMessageBuilder2 supplies every other behaviour of the builder.
 */
package messaging;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutHeaderIcon;

/** The builder of AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutHeaderIcon: AbstractMessageBuilder2 over its default instance. */
public final class NoteHeaderIconBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public NoteHeaderIconBuilder() {
        // Seeds the builder with the header icon type's static DEFAULT_INSTANCE.
        super(AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutHeaderIcon.DEFAULT_INSTANCE);
    }
}
