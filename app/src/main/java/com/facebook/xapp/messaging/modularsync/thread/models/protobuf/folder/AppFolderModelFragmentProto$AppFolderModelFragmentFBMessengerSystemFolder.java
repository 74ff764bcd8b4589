/*
 * Stands for the system folder facet, which carries only a string id with an empty default. A
 * static initializer builds and registers DEFAULT_INSTANCE, and newBuilder and parseFrom reach
 * ProtoByteString through it. dynamicMethod answers the base class's numbered requests, including
 * a parser that is created lazily, once, under the class lock.
 */
package com.facebook.xapp.messaging.modularsync.thread.models.protobuf.folder;

import messaging.AppFolderModelFragmentSystemFolderBuilder;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoByteString;
import app.messaging.CollectionFactory;

import java.nio.ByteBuffer;

public final class AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerSystemFolder extends ProtoByteString implements MessageOrBuilder {
    public static final AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerSystemFolder DEFAULT_INSTANCE;
    public static volatile Parser PARSER = null;
    public int bitField0_ = 0;
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Empty string by default, so an unset id and an explicitly empty one look the same when only
     * this field is read.
     */
    public String id_ = "";

    public static AppFolderModelFragmentSystemFolderBuilder newBuilder() {
        // Returns a builder from the default instance; the cast matches the type created in case
        // 4.
        return (AppFolderModelFragmentSystemFolderBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerSystemFolder parseFrom(ByteBuffer byteBuffer) {
        // Only ByteBuffer input is accepted here; the buffer is handed, together with
        // DEFAULT_INSTANCE, to ProtoByteString.parseFromBuffer.
        return (AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerSystemFolder) ProtoByteString.parseFromBuffer(DEFAULT_INSTANCE, byteBuffer);
    }

    @Override // messaging.ProtoByteString
    public final Object dynamicMethod(Integer num, Object obj) {
        Byte valueOf = Byte.valueOf((byte) 1);
        switch (num.intValue()) {
            case 0:
                return valueOf;
            case 1:
                // Selector 1 yields null, while selector 0 always yields the cached Byte 1.
                return null;
            case 2:
                // The layout lists bitField0_ and one slot for the id.
                return ProtoByteString.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", ""});
            case 3:
                return new AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerSystemFolder();
            case 4:
                return new AppFolderModelFragmentSystemFolderBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // The first check, made without the lock, keeps calls after the first cheap; the
                // second check inside the lock stops a racing thread from replacing a parser that
                // another thread has just stored.
                if (parser == null) {
                    synchronized (AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerSystemFolder.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // Touches the shared parser context before the parser is created.
                            FieldInfo context = ProtoParser.FIELD_INFO;
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw CollectionFactory.createUnsupported();
        }
    }

    static {
        // DEFAULT_INSTANCE is assigned before registration, so the registered object and the
        // static field are the same instance.
        AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerSystemFolder appFolderModelFragmentProto$AppFolderModelFragmentFBMessengerSystemFolder = new AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerSystemFolder();
        DEFAULT_INSTANCE = appFolderModelFragmentProto$AppFolderModelFragmentFBMessengerSystemFolder;
        ProtoByteString.registerDefaultInstance(appFolderModelFragmentProto$AppFolderModelFragmentFBMessengerSystemFolder, AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerSystemFolder.class);
    }
}
