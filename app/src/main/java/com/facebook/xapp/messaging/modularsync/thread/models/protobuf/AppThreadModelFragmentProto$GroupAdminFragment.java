/*
 * Models a message of two string values, adminId_ and adminType_, with a bitField0_ word, on the
 * ProtoParser2 base. A single DEFAULT_INSTANCE, created and registered in the static block, is the
 * template behind newBuilder, parseFrom and the ProtoParser that dynamicMethod builds lazily on
 * selector 6.
 */
package com.facebook.xapp.messaging.modularsync.thread.models.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.FieldInfo;
import app.messaging.GroupAdminFragmentBuilder;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;
import app.messaging.RawMessageInfo;

import java.nio.ByteBuffer;

public final class AppThreadModelFragmentProto$GroupAdminFragment extends ProtoParser2 implements MessageOrBuilder {
    public static final int ADMIN_ID_FIELD_NUMBER = 1;
    public static final int ADMIN_TYPE_FIELD_NUMBER = 2;
    public static final AppThreadModelFragmentProto$GroupAdminFragment DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    /**
     * Both strings default to "". Field number 1 is adminId_ and 2 is adminType_, the order also
     * used in the table of selector 2.
     */
    public String adminId_ = "";
    public String adminType_ = "";
    public int bitField0_;

    @Override
    public final Object dynamicMethod(Integer num, Object obj) {
        FieldInfo fieldInfo;
        switch (num.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Selector 2 builds a new RawMessageInfo on each call rather than returning a
                // cached one.
                Object[] objArr = new Object[3];
                objArr[0] = "bitField0_";
                objArr[1] = "adminId_";
                objArr[2] = "adminType_";
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                // Selector 3 makes a blank instance with both strings empty, distinct from the
                // DEFAULT_INSTANCE that selector 5 returns.
                return new AppThreadModelFragmentProto$GroupAdminFragment();
            case 4:
                return new GroupAdminFragmentBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // Double-checked lazy creation of the shared parser
                    synchronized (AppThreadModelFragmentProto$GroupAdminFragment.class) {
                        // Re-read under the lock; if a parser was stored meanwhile, that one is
                        // returned and no second one is made.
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
        DEFAULT_INSTANCE = new AppThreadModelFragmentProto$GroupAdminFragment();
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE, AppThreadModelFragmentProto$GroupAdminFragment.class);
    }

    public static GroupAdminFragmentBuilder newBuilder() {
        return (GroupAdminFragmentBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static AppThreadModelFragmentProto$GroupAdminFragment parseFrom(ByteBuffer byteBuffer) {
        // Narrows the result of ProtoParser2.parseFrom to this class, with DEFAULT_INSTANCE as
        // template.
        return (AppThreadModelFragmentProto$GroupAdminFragment) ProtoParser2.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }
}
