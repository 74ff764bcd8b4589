/*
 * Gives the MagicWords fragment a no-argument builder that declares nothing of its own, leaving
 * its work to AbstractMessageBuilder2.
 */
package common;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageModelFragmentMagicWords;

/** The builder of AppMessageModelFragmentProto$AppMessageModelFragmentMagicWords: AbstractMessageBuilder2 over its default instance. */
public final class MagicWordsBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    /**
     * The static DEFAULT_INSTANCE is the single starting point shared by every such builder.
     */
    public MagicWordsBuilder() {
        super(AppMessageModelFragmentProto$AppMessageModelFragmentMagicWords.DEFAULT_INSTANCE);
    }
}
