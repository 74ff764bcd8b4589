/*
 * Builder for the favicon of the portrait XMA layout, the portrait counterpart of
 * NoteFaviconBuilder; the constructor is its only member and AbstractMessageBuilder2 does the
 * rest.
 */
package messaging;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutFavicon;

/** The builder of AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutFavicon: AbstractMessageBuilder2 over its default instance. */
public final class PortraitFaviconBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public PortraitFaviconBuilder() {
        // Begins from the portrait favicon type's static DEFAULT_INSTANCE.
        super(AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutFavicon.DEFAULT_INSTANCE);
    }
}
