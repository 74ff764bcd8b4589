package com.facebook.xapp.messaging.modularsync.thread.models.protobuf;

import app.messaging.MessagingGroupThreadProtoBuilder;
import app.messaging.CollectionFactory;
import app.messaging.EmptyProtoList;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;
import app.messaging.RawMessageInfo;
import app.messaging.ProtoList;

import java.nio.ByteBuffer;

/**
 * The group thread facet of a thread model fragment: name, description, image, approval and
 * join settings, pause state, admins and image gradient. The field numbers follow the order of
 * the presence bits that the mailbox serialization reads (the schema itself is not at hand).
 * The approval queue and the join info of the participants are held here as repeated fields that
 * the mailbox serialization fills and reads; they join the message info (with their field numbers)
 * once their element classes are written.
 */
public final class AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThread extends ProtoParser2 implements MessageOrBuilder {
    public static final AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThread DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public static final int THREAD_NAME_FIELD_NUMBER = 1;
    public static final int DESCRIPTION_FIELD_NUMBER = 2;
    public static final int GROUP_IMAGE_EMOJI_FIELD_NUMBER = 3;
    public static final int APPROVAL_MODE_FIELD_NUMBER = 4;
    public static final int JOIN_REQUEST_APPROVAL_SETTING_FIELD_NUMBER = 5;
    public static final int THREAD_IMAGE_WITH_FALLBACK_FIELD_NUMBER = 6;
    public static final int JOINABLE_MODE_FIELD_NUMBER = 7;
    public static final int PAUSE_STATE_ENTRY_FIELD_NUMBER = 8;
    public static final int GROUP_ADMINS_FIELD_NUMBER = 9;
    public static final int GROUP_IMAGE_GRADIENT_FIELD_NUMBER = 10;
    public int bitField0_;
    public String threadName_ = "";
    public String description_ = "";
    public String groupImageEmoji_ = "";
    public String approvalMode_ = "";
    public String joinRequestApprovalSetting_ = "";
    public AppThreadModelFragmentProto$ThreadImageWithFallbackFragment threadImageWithFallback_;
    public AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThreadJoinableMode joinableMode_;
    public AppThreadModelFragmentProto$PauseStateEntryFragment pauseStateEntry_;
    public ProtoList groupAdmins_;
    public ProtoList groupImageGradient_;
    public ProtoList groupApprovalQueue_;
    public ProtoList participantJoinInfo_;

    public AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThread() {
        groupAdmins_ = EmptyProtoList.EMPTY;
        groupImageGradient_ = EmptyProtoList.EMPTY;
        groupApprovalQueue_ = EmptyProtoList.EMPTY;
        participantJoinInfo_ = EmptyProtoList.EMPTY;
    }

    // Operation codes: 0 initialized flag, 2 message info, 3 new instance, 4 new builder, 5 default instance, 6 parser.
    @Override
    public final Object dynamicMethod(Integer operation, Object arg) {
        switch (operation) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "threadName_", "description_", "groupImageEmoji_", "approvalMode_", "joinRequestApprovalSetting_", "threadImageWithFallback_", "joinableMode_", "pauseStateEntry_", "groupAdmins_", AppThreadModelFragmentProto$GroupAdminFragment.class, "groupImageGradient_"});
            case 3:
                return new AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThread();
            case 4:
                return new MessagingGroupThreadProtoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThread.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw CollectionFactory.unsupported();
        }
    }

    public static MessagingGroupThreadProtoBuilder newBuilder() {
        return (MessagingGroupThreadProtoBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThread parseFrom(ByteBuffer byteBuffer) {
        return (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThread) ProtoParser2.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    static {
        DEFAULT_INSTANCE = new AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThread();
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE, AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThread.class);
    }
}
