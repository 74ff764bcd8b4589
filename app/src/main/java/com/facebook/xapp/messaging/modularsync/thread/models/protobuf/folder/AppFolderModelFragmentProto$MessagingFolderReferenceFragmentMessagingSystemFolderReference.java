/*
 * Points to a system folder through two strings, systemFolder_ and systemFolderId_, both empty by
 * default, and is one of the two reference classes named in the layout of
 * MessagingFolderReferenceFragment. DEFAULT_INSTANCE is created and registered in the static
 * initializer, and newBuilder, parseFrom and dynamicMethod all rely on it. dynamicMethod turns
 * integer selectors into a constant Byte, null, the field layout, new objects, the default
 * instance or a shared parser.
 */
package com.facebook.xapp.messaging.modularsync.thread.models.protobuf.folder;

import app.messaging.MessageOrBuilder;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import messaging.MessagingSystemFolderReferenceBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoByteString;
import app.messaging.CollectionFactory;

import java.nio.ByteBuffer;

public final class AppFolderModelFragmentProto$MessagingFolderReferenceFragmentMessagingSystemFolderReference extends ProtoByteString implements MessageOrBuilder {
    public static final AppFolderModelFragmentProto$MessagingFolderReferenceFragmentMessagingSystemFolderReference DEFAULT_INSTANCE;
    public static volatile Parser PARSER = null;
    /**
     * Set to 0 at construction and listed first in the layout array.
     */
    public int bitField0_ = 0;
    public static final int SYSTEM_FOLDER_FIELD_NUMBER = 1;
    public static final int SYSTEM_FOLDER_ID_FIELD_NUMBER = 2;
    /**
     * Field number 1 per SYSTEM_FOLDER_FIELD_NUMBER; systemFolderId_ below is field 2.
     */
    public String systemFolder_ = "";
    public String systemFolderId_ = "";

    public static MessagingSystemFolderReferenceBuilder newBuilder() {
        // The cast to MessagingSystemFolderReferenceBuilder throws ClassCastException if the
        // default instance hands back another builder type.
        return (MessagingSystemFolderReferenceBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static AppFolderModelFragmentProto$MessagingFolderReferenceFragmentMessagingSystemFolderReference parseFrom(ByteBuffer byteBuffer) {
        // Delegates to the base class with the shared default instance and casts the result back
        // to this class.
        return (AppFolderModelFragmentProto$MessagingFolderReferenceFragmentMessagingSystemFolderReference) ProtoByteString.parseFromBuffer(DEFAULT_INSTANCE, byteBuffer);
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
                // The layout order is bitField0_, then systemFolder_, then systemFolderId_.
                return ProtoByteString.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "systemFolder_", "systemFolderId_"});
            case 3:
                // Selector 3 gives a new empty message on each call, separate from
                // DEFAULT_INSTANCE.
                return new AppFolderModelFragmentProto$MessagingFolderReferenceFragmentMessagingSystemFolderReference();
            case 4:
                return new MessagingSystemFolderReferenceBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Only the first callers take the lock; once PARSER is set, this branch is skipped
                // and the stored parser is returned.
                if (parser == null) {
                    synchronized (AppFolderModelFragmentProto$MessagingFolderReferenceFragmentMessagingSystemFolderReference.class) {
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
                // Thrown for selectors other than 0 through 6.
                throw CollectionFactory.createUnsupported();
        }
    }

    static {
        AppFolderModelFragmentProto$MessagingFolderReferenceFragmentMessagingSystemFolderReference appFolderModelFragmentProto$MessagingFolderReferenceFragmentMessagingSystemFolderReference = new AppFolderModelFragmentProto$MessagingFolderReferenceFragmentMessagingSystemFolderReference();
        DEFAULT_INSTANCE = appFolderModelFragmentProto$MessagingFolderReferenceFragmentMessagingSystemFolderReference;
        ProtoByteString.registerDefaultInstance(appFolderModelFragmentProto$MessagingFolderReferenceFragmentMessagingSystemFolderReference, AppFolderModelFragmentProto$MessagingFolderReferenceFragmentMessagingSystemFolderReference.class);
    }
}
