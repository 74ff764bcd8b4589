/*
 * Gives the portrait header icon message a builder of its own, and each new builder is handed the
 * message type's static DEFAULT_INSTANCE as its start.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutHeaderIcon;

/** The builder of AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutHeaderIcon: AbstractMessageBuilder2 over its default instance. */
public final class PortraitHeaderIconBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public PortraitHeaderIconBuilder() {
        // Every builder receives the same shared DEFAULT_INSTANCE object, and this constructor
        // makes no new message.
        super(AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayoutHeaderIcon.DEFAULT_INSTANCE);
    }
}
