/*
 * Gives the LayeredXMALayout message a builder that takes no arguments and adds no members,
 * leaving its behaviour to AbstractMessageBuilder2.
 */
package common;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayout;

/** The builder of AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayout: AbstractMessageBuilder2 over its default instance. */
public final class LayeredXmaLayoutBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    /**
     * Hands over the type's static DEFAULT_INSTANCE, shared by every builder of this kind.
     */
    public LayeredXmaLayoutBuilder() {
        super(AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageLayeredXMALayout.DEFAULT_INSTANCE);
    }
}
