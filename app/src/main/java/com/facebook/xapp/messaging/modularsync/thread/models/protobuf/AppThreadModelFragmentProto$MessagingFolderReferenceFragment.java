/*
 * Models a message that holds one of two folder references in the shared item_ slot, with
 * itemCase_ beside it, on the ProtoParser2 base. The system folder reference is field 1 and the
 * user-created one is field 2. DEFAULT_INSTANCE from the static block is the template for
 * newBuilder, parseFrom and the lazily created ProtoParser. Per integer selector, dynamicMethod
 * returns the field table, fresh instances, a builder, that instance or the parser.
 */
package com.facebook.xapp.messaging.modularsync.thread.models.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import app.messaging.MessagingFolderReferenceFragmentBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;
import app.messaging.RawMessageInfo;
import app.messaging.StringTable8;

import java.nio.ByteBuffer;

public final class AppThreadModelFragmentProto$MessagingFolderReferenceFragment extends ProtoParser2 implements MessageOrBuilder {
    public static final AppThreadModelFragmentProto$MessagingFolderReferenceFragment DEFAULT_INSTANCE;
    public static final int MESSAGING_SYSTEM_FOLDER_REFERENCE_FIELD_NUMBER = 1;
    public static final int MESSAGING_USER_CREATED_FOLDER_REFERENCE_FIELD_NUMBER = 2;
    public static volatile Parser PARSER;
    /**
     * A single slot shared by both references; it is null on a new instance, where itemCase_ is 0.
     */
    public Object item_;
    public int itemCase_ = 0;

    @Override
    public final Object dynamicMethod(Integer num, Object obj) {
        FieldInfo fieldInfo;
        switch (num.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[4];
                // Unlike the string-field messages, this table names item_ and itemCase_ and then
                // the class of each possible value, system reference before user-created, in
                // field-number order.
                objArr[0] = "item_";
                objArr[1] = "itemCase_";
                objArr[2] = AppThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingSystemFolderReference.class;
                objArr[3] = AppThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingUserCreatedFolderReference.class;
                // The second argument here comes from StringTable8 entry 107 rather than the empty
                // string the other tables use.
                return new RawMessageInfo(DEFAULT_INSTANCE, StringTable8.getConstant(107), objArr);
            case 3:
                return new AppThreadModelFragmentProto$MessagingFolderReferenceFragment();
            case 4:
                return new MessagingFolderReferenceFragmentBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // Double-checked lazy creation of the shared parser
                    synchronized (AppThreadModelFragmentProto$MessagingFolderReferenceFragment.class) {
                        // Re-read under the lock so callers racing past the first null check end
                        // up with the same parser.
                        parser = PARSER;
                        if (parser == null) {
                            fieldInfo = ProtoParser.FIELD_INFO;
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                        return parser;
                    }
                }
                return parser;
            default:
                throw CollectionFactory.newUnsupportedOperation();
        }
    }

    static {
        DEFAULT_INSTANCE = new AppThreadModelFragmentProto$MessagingFolderReferenceFragment();
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE, AppThreadModelFragmentProto$MessagingFolderReferenceFragment.class);
    }

    public static MessagingFolderReferenceFragmentBuilder newBuilder() {
        return (MessagingFolderReferenceFragmentBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static AppThreadModelFragmentProto$MessagingFolderReferenceFragment parseFrom(ByteBuffer byteBuffer) {
        // Narrows the ProtoParser2.parseFrom result to this class, using DEFAULT_INSTANCE as
        // template.
        return (AppThreadModelFragmentProto$MessagingFolderReferenceFragment) ProtoParser2.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }
}
