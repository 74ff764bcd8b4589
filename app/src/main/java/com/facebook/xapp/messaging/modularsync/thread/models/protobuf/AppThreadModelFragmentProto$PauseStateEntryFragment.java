/*
 * Defines a message for a pause-state entry with a boolean isPaused_ (1) and four string fields
 * numbered 2 to 5, on the ProtoParser2 base. A static initializer creates and registers
 * DEFAULT_INSTANCE, through which newBuilder and parseFrom work. dynamicMethod returns the shared
 * default, new instances and builders, the field-name metadata, or a parser built once under a
 * class lock.
 */
package com.facebook.xapp.messaging.modularsync.thread.models.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.PauseStateEntryBuilder;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;
import app.messaging.RawMessageInfo;

import java.nio.ByteBuffer;

public final class AppThreadModelFragmentProto$PauseStateEntryFragment extends ProtoParser2 implements MessageOrBuilder {
    public static final int COMMUNITY_ID_FIELD_NUMBER = 4;
    public static final int COMPOSER_BLOCK_FIELD_NUMBER = 3;
    public static final int GROUP_CHAT_PAUSE_TIMESTAMP_MS_FIELD_NUMBER = 5;
    public static final int IS_PAUSED_FIELD_NUMBER = 1;
    public static volatile Parser PARSER;
    public static final int THREAD_STATUS_FIELD_NUMBER = 2;
    public static final AppThreadModelFragmentProto$PauseStateEntryFragment DEFAULT_INSTANCE;
    public int bitField0_;
    /**
     * Defaults to false, so an unset entry reads as not paused.
     */
    public boolean isPaused_;
    public String threadStatus_ = "";
    public String composerBlock_ = "";
    public String communityId_ = "";
    /**
     * The timestamp is held as a String, so any numeric use needs the caller to parse it; it
     * defaults to "".
     */
    public String groupChatPauseTimestampMs_ = "";

    static {
        AppThreadModelFragmentProto$PauseStateEntryFragment appThreadModelFragmentProto$PauseStateEntryFragment = new AppThreadModelFragmentProto$PauseStateEntryFragment();
        DEFAULT_INSTANCE = appThreadModelFragmentProto$PauseStateEntryFragment;
        ProtoParser2.registerDefaultInstance(appThreadModelFragmentProto$PauseStateEntryFragment, AppThreadModelFragmentProto$PauseStateEntryFragment.class);
    }

    public static PauseStateEntryBuilder newBuilder() {
        // Throws ClassCastException if createBuilder yields anything other than a
        // PauseStateEntryBuilder.
        return (PauseStateEntryBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AppThreadModelFragmentProto$PauseStateEntryFragment parseFrom(ByteBuffer byteBuffer) {
        return (AppThreadModelFragmentProto$PauseStateEntryFragment) ProtoParser2.parseMessage(DEFAULT_INSTANCE, byteBuffer);
    }

    // Dispatches on the operation code requested by the base message class.
    @Override
    public final Object dynamicMethod(Integer methodToInvoke, Object argument) {
        switch (methodToInvoke.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // After bitField0_ the names run in field-number order: isPaused_ 1, threadStatus_
                // 2, composerBlock_ 3, communityId_ 4, groupChatPauseTimestampMs_ 5.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "isPaused_", "threadStatus_", "composerBlock_", "communityId_", "groupChatPauseTimestampMs_"});
            case 3:
                return new AppThreadModelFragmentProto$PauseStateEntryFragment();
            case 4:
                return new PauseStateEntryBuilder();
            case 5:
                // The same shared object on every call, not a copy.
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER: at most one ProtoParser is
                // assigned, and threads that find it non-null never take the lock.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppThreadModelFragmentProto$PauseStateEntryFragment.class) {
                        parser = PARSER;
                        if (parser == null) {
                            FieldInfo fieldInfo = ProtoParser.fieldInfo;
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw CollectionFactory.newInvalidCaseException();
        }
    }
}
