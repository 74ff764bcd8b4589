/*
 * Wraps a folder reference whose content sits in one untyped slot, item_, tagged by the int
 * itemCase_, with field numbers 1 and 2 declared for a system folder reference and a user-created
 * folder reference. The layout built in case 2 passes item_, itemCase_ and both reference classes
 * to ProtoByteString.newMessageInfo. DEFAULT_INSTANCE is built and registered at class load,
 * newBuilder and parseFrom go through it, and the parser is made once on demand.
 */
package com.facebook.xapp.messaging.modularsync.thread.models.protobuf.folder;

import app.messaging.MessageOrBuilder;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import messaging.MessagingFolderReferenceFragmentBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoByteString;
import app.messaging.CollectionFactory;

import java.nio.ByteBuffer;

public final class AppFolderModelFragmentProto$MessagingFolderReferenceFragment extends ProtoByteString implements MessageOrBuilder {
    public static final AppFolderModelFragmentProto$MessagingFolderReferenceFragment DEFAULT_INSTANCE;
    public static volatile Parser PARSER = null;
    /**
     * Starts at 0, which matches neither field number constant, while item_ starts as null.
     */
    public int itemCase_ = 0;
    /**
     * Declared as Object, so every read needs a cast, and casting to the wrong type throws
     * ClassCastException.
     */
    public Object item_;
    public static final int MESSAGING_SYSTEM_FOLDER_REFERENCE_FIELD_NUMBER = 1;
    public static final int MESSAGING_USER_CREATED_FOLDER_REFERENCE_FIELD_NUMBER = 2;

    public static MessagingFolderReferenceFragmentBuilder newBuilder() {
        // The returned builder is cast to MessagingFolderReferenceFragmentBuilder, the type that
        // case 4 creates.
        return (MessagingFolderReferenceFragmentBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static AppFolderModelFragmentProto$MessagingFolderReferenceFragment parseFrom(ByteBuffer byteBuffer) {
        return (AppFolderModelFragmentProto$MessagingFolderReferenceFragment) ProtoByteString.parseFromBuffer(DEFAULT_INSTANCE, byteBuffer);
    }

    @Override // messaging.ProtoByteString
    public final Object dynamicMethod(Integer num, Object obj) {
        Byte valueOf = Byte.valueOf((byte) 1);
        switch (num.intValue()) {
            case 0:
                return valueOf;
            case 1:
                return null;
            case 2:
                // This layout has no bitField0_; it starts with item_ and itemCase_, followed by
                // the two reference classes.
                return ProtoByteString.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"item_", "itemCase_", AppFolderModelFragmentProto$MessagingFolderReferenceFragmentMessagingSystemFolderReference.class, AppFolderModelFragmentProto$MessagingFolderReferenceFragmentMessagingUserCreatedFolderReference.class});
            case 3:
                return new AppFolderModelFragmentProto$MessagingFolderReferenceFragment();
            case 4:
                return new MessagingFolderReferenceFragmentBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile write to PARSER makes the fully constructed parser visible to
                // threads that later read it without the lock.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppFolderModelFragmentProto$MessagingFolderReferenceFragment.class) {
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
                // Any other selector ends here with the exception from
                // CollectionFactory.createUnsupported.
                throw CollectionFactory.createUnsupported();
        }
    }

    static {
        // Class loading runs this once, before any static method here can execute.
        AppFolderModelFragmentProto$MessagingFolderReferenceFragment appFolderModelFragmentProto$MessagingFolderReferenceFragment = new AppFolderModelFragmentProto$MessagingFolderReferenceFragment();
        DEFAULT_INSTANCE = appFolderModelFragmentProto$MessagingFolderReferenceFragment;
        ProtoByteString.registerDefaultInstance(appFolderModelFragmentProto$MessagingFolderReferenceFragment, AppFolderModelFragmentProto$MessagingFolderReferenceFragment.class);
    }
}
