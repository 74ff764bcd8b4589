/*
 * Gives the NoteXMALayout message a no-argument builder that declares nothing of its own, so its
 * behaviour comes from AbstractMessageBuilder2.
 */
package common;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayout;

/** The builder of AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayout: AbstractMessageBuilder2 over its default instance. */
public final class NoteXmaLayoutBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    /**
     * Hands over the type's static DEFAULT_INSTANCE, the same one for every builder of this kind.
     */
    public NoteXmaLayoutBuilder() {
        super(AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayout.DEFAULT_INSTANCE);
    }
}
