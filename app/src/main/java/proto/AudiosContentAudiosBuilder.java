/*
 * Builder for the Audios entry nested in AudiosContent; it only declares a constructor and
 * inherits the rest from AbstractMessageBuilder2.
 */
package proto;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageAudiosContentAudios;

/** The builder of AppMessageModelFragmentProto$AppMessageContentFBMessageAudiosContentAudios: AbstractMessageBuilder2 over its default instance. */
public final class AudiosContentAudiosBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public AudiosContentAudiosBuilder() {
        // Seeds the builder with the entry type's static DEFAULT_INSTANCE.
        super(AppMessageModelFragmentProto$AppMessageContentFBMessageAudiosContentAudios.DEFAULT_INSTANCE);
    }
}
