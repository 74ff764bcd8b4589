/*
 * Holds one reaction's tally: a reaction ID string, two reaction strings, a long count and a flag
 * for whether the viewer reacted. The static block builds and registers the shared empty
 * DEFAULT_INSTANCE that newBuilder and parseFrom start from. dynamicMethod returns the field
 * layout, new instances and builders, that default instance, or a parser created lazily once and
 * reused.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;
import app.messaging.ReactionCountFragmentBuilder;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$ReactionCountFragment extends ProtoParser2 implements MessageOrBuilder {
    public static final int COUNT_FIELD_NUMBER = 4;
    public static final AppMessageModelFragmentProto$ReactionCountFragment DEFAULT_INSTANCE;
    /**
     * Stays null until selector 6 first asks for a parser; volatile for the lock-free read there.
     */
    public static volatile Parser PARSER = null;
    public static final int REACTION_FBID_FIELD_NUMBER = 1;
    public static final int REACTION_FIELD_NUMBER = 2;
    public static final int REACTION_LITERAL_VARIANT_16_FIELD_NUMBER = 3;
    public static final int VIEWER_IS_REACTOR_FIELD_NUMBER = 5;
    public int bitField0_;
    /**
     * A plain long starting at 0; this class does not constrain its range.
     */
    public long count_;
    public String reactionFbid_ = "";
    public String reaction_ = "";
    /**
     * Like the other two reaction strings, it starts empty rather than null.
     */
    public String reactionLiteralVariant16_ = "";
    /**
     * Defaults to false when the field is absent.
     */
    public boolean viewerIsReactor_;

    static {
        // Class initialization runs this once, registering DEFAULT_INSTANCE before newBuilder or
        // parseFrom can use it.
        AppMessageModelFragmentProto$ReactionCountFragment appMessageModelFragmentProto$ReactionCountFragment = new AppMessageModelFragmentProto$ReactionCountFragment();
        DEFAULT_INSTANCE = appMessageModelFragmentProto$ReactionCountFragment;
        ProtoParser2.registerDefaultInstance(appMessageModelFragmentProto$ReactionCountFragment, AppMessageModelFragmentProto$ReactionCountFragment.class);
    }

    /**
     * Casts the default instance's builder to ReactionCountFragmentBuilder, the type handed out
     * for selector 4.
     */
    public static ReactionCountFragmentBuilder newBuilder() {
        return (ReactionCountFragmentBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Builds a new instance from the buffer's contents, with DEFAULT_INSTANCE selecting the
     * message type.
     */
    public static AppMessageModelFragmentProto$ReactionCountFragment parseFrom(ByteBuffer byteBuffer) {
        return (AppMessageModelFragmentProto$ReactionCountFragment) ProtoParser2.parseFromBuffer(DEFAULT_INSTANCE, byteBuffer);
    }

    @Override
    public final Object dynamicMethod(Integer num, Object obj) {
        Parser lockedParser;
        switch (num.intValue()) {
            case 0:
                // Reports 1 no matter what the fields hold.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Layout after bitField0_, by field number: reactionFbid_ (1), reaction_ (2),
                // reactionLiteralVariant16_ (3), count_ (4), viewerIsReactor_ (5).
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "reactionFbid_", "reaction_", "reactionLiteralVariant16_", "count_", "viewerIsReactor_"});
            case 3:
                // Each call yields a separate empty instance, not DEFAULT_INSTANCE.
                return new AppMessageModelFragmentProto$ReactionCountFragment();
            case 4:
                return new ReactionCountFragmentBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Returns the existing parser without synchronizing.
                Parser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                // Rechecks PARSER while holding the class lock, so only the first thread through
                // constructs the ProtoParser.
                synchronized (AppMessageModelFragmentProto$ReactionCountFragment.class) {
                    lockedParser = PARSER;
                    if (lockedParser == null) {
                        FieldInfo fieldInfo = ProtoParser.FIELD_INFO;
                        lockedParser = new ProtoParser(DEFAULT_INSTANCE);
                        PARSER = lockedParser;
                    }
                }
                return lockedParser;
            default:
                // Any other selector is rejected here.
                throw CollectionFactory.throwUnsupported();
        }
    }
}
