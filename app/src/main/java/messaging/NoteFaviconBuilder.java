/*
 * Builder for the favicon of the note XMA layout in the app message content model; it has only a
 * constructor and leaves all building to AbstractMessageBuilder2.
 */
package messaging;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutFavicon;

/** The builder of AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutFavicon: AbstractMessageBuilder2 over its default instance. */
public final class NoteFaviconBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public NoteFaviconBuilder() {
        // Starts from the favicon type's static DEFAULT_INSTANCE.
        super(AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageNoteXMALayoutFavicon.DEFAULT_INSTANCE);
    }
}
