/*
 * Wraps a repeated list of AppMessageContentFBMessageFilesContentFiles entries, and is one of the
 * content classes AppMessageContent lists for its item_ payload. A static initializer registers
 * DEFAULT_INSTANCE first; newBuilder, parseFrom and dynamicMethod codes 2, 5 and 6 then depend on
 * it, while codes 3 and 4 make new objects.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.ProtoList;
import app.messaging.EmptyProtoList;
import app.messaging.FieldInfo;
import proto.FilesContentBuilder;
import app.messaging.ProtoParser;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser2;
import app.messaging.CollectionFactory;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageContentFBMessageFilesContent extends ProtoParser2 implements MessageOrBuilder {
    public static final int FILES_FIELD_NUMBER = 1;
    public static final AppMessageModelFragmentProto$AppMessageContentFBMessageFilesContent DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    /**
     * Starts as the shared EmptyProtoList.EMPTY, so a fresh or default message holds no files.
     */
    public ProtoList files_ = EmptyProtoList.EMPTY;

    @Override
    public final Object dynamicMethod(Integer methodToInvoke, Object arg1) {
        switch (methodToInvoke.intValue()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // Pairs the list field files_ with FilesContentFiles, the class of its entries.
                Object[] objArr = new Object[]{"files_", AppMessageModelFragmentProto$AppMessageContentFBMessageFilesContentFiles.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new AppMessageModelFragmentProto$AppMessageContentFBMessageFilesContent();
            case 4:
                return new FilesContentBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: the volatile read keeps later calls lock-free, and
                // re-checking under the class lock keeps a single parser.
                Parser tmp = PARSER;
                if (tmp == null) {
                    synchronized (AppMessageModelFragmentProto$AppMessageContentFBMessageFilesContent.class) {
                        tmp = PARSER;
                        if (tmp == null) {
                            FieldInfo fieldInfo = ProtoParser.FIELD_INFO;
                            tmp = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = tmp;
                        }
                    }
                }
                return tmp;
            default:
                // Codes below 0 or above 6 fall through to this exception.
                throw CollectionFactory.createException();
        }
    }

    public static FilesContentBuilder newBuilder() {
        // The cast holds only while the default instance yields the FilesContentBuilder that code
        // 4 creates.
        return (FilesContentBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static AppMessageModelFragmentProto$AppMessageContentFBMessageFilesContent parseFrom(ByteBuffer data) {
        // Decoding is left to parseFromBuffer with the registered default as the prototype.
        return (AppMessageModelFragmentProto$AppMessageContentFBMessageFilesContent) parseFromBuffer(DEFAULT_INSTANCE, data);
    }

    static {
        // Runs once when the class is initialized, so DEFAULT_INSTANCE exists before newBuilder or
        // parseFrom reads it.
        AppMessageModelFragmentProto$AppMessageContentFBMessageFilesContent defaultInstance = new AppMessageModelFragmentProto$AppMessageContentFBMessageFilesContent();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoParser2.registerDefaultInstance(defaultInstance, AppMessageModelFragmentProto$AppMessageContentFBMessageFilesContent.class);
    }
}
