/*
 * Holds a protobuf-style message of five long values: a disappearing-setting time and its old
 * value, an actor id, and new and old ephemerality types. newBuilder and parseFrom both start from
 * the shared DEFAULT_INSTANCE, which the static block registers with ProtoParser2 after the field
 * initializer has built it. The base class then uses dynamicMethod, keyed by an integer selector,
 * to get the field-name table, fresh instances, builders and one lazily created parser shared by
 * all callers.
 */
package com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf;

import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;
import app.messaging.CollectionFactory;
import app.messaging.XmatDisappearingSettingBuilder;

import java.nio.ByteBuffer;

public final class MiTransportAdminMessageProto$MiTransportAdminMessage$XmatDisappearingSetting extends ProtoParser2 implements MessageOrBuilder {
    public static final int DISAPPEARING_SETTING_ACTOR_FBID_FIELD_NUMBER = 3;
    public static final int DISAPPEARING_SETTING_TIME_FIELD_NUMBER = 1;
    public static final int NEW_EPHEMERALITY_TYPE_FIELD_NUMBER = 4;
    public static final int OLD_DISAPPEARING_SETTING_TIME_FIELD_NUMBER = 2;
    public static final int OLD_EPHEMERALITY_TYPE_FIELD_NUMBER = 5;
    public static volatile Parser PARSER;
    /**
     * Built with the int constructor. Both constructors have empty bodies, so this instance
     * matches one made with the no-argument constructor, with every long at 0.
     */
    public static final MiTransportAdminMessageProto$MiTransportAdminMessage$XmatDisappearingSetting DEFAULT_INSTANCE = new MiTransportAdminMessageProto$MiTransportAdminMessage$XmatDisappearingSetting(0);
    public int bitField0_;
    /**
     * Each of these long fields starts at 0 until a builder or parser fills it in.
     */
    public long disappearingSettingActorFbid_;
    public long disappearingSettingTime_;
    public long newEphemeralityType_;
    public long oldDisappearingSettingTime_;
    public long oldEphemeralityType_;

    static {
        registerDefaultInstance(DEFAULT_INSTANCE, MiTransportAdminMessageProto$MiTransportAdminMessage$XmatDisappearingSetting.class);
    }

    /**
     * Public no-argument constructor. It does the same as the int constructor below.
     */
    public MiTransportAdminMessageProto$MiTransportAdminMessage$XmatDisappearingSetting() {
    }

    public static XmatDisappearingSettingBuilder newBuilder() {
        return (XmatDisappearingSettingBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static MiTransportAdminMessageProto$MiTransportAdminMessage$XmatDisappearingSetting parseFrom(ByteBuffer data) {
        return (MiTransportAdminMessageProto$MiTransportAdminMessage$XmatDisappearingSetting) ProtoParser2.parseFromBuffer(DEFAULT_INSTANCE, data);
    }

    // Dispatches the generated-message operations selected by number
    @Override // app.messaging.ProtoParser2
    public final Object dynamicMethod(Integer selectedMethod, Object argument) {
        switch (selectedMethod.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Each name stands at the position of its field number: disappearingSettingTime_
                // is 1, oldDisappearingSettingTime_ 2, disappearingSettingActorFbid_ 3,
                // newEphemeralityType_ 4 and oldEphemeralityType_ 5. This order differs from the
                // order in which the fields are declared above.
                Object[] objs = {"bitField0_", "disappearingSettingTime_", "oldDisappearingSettingTime_", "disappearingSettingActorFbid_", "newEphemeralityType_", "oldEphemeralityType_"};
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", objs);
            case 3:
                // The 0 argument only picks the int constructor. Its body ignores the value.
                return new MiTransportAdminMessageProto$MiTransportAdminMessage$XmatDisappearingSetting(0);
            case 4:
                return new XmatDisappearingSettingBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // One volatile read into a local, then a locked re-check only while PARSER is
                // still null, so at most one ProtoParser is ever published.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MiTransportAdminMessageProto$MiTransportAdminMessage$XmatDisappearingSetting.class) {
                        Parser parser2 = PARSER;
                        if (parser2 == null) {
                            FieldInfo fieldInfo = ProtoParser.defaultFieldInfo;
                            Parser newParser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser2 = newParser;
                        }
                        return parser2;
                    }
                }
                return parser;
            default:
                // Selectors other than 0 to 6 throw the exception built by
                // CollectionFactory.unsupported().
                throw CollectionFactory.unsupported();
        }
    }

    /**
     * The parameter is never read. This constructor exists for the internal calls that pass 0.
     */
    public MiTransportAdminMessageProto$MiTransportAdminMessage$XmatDisappearingSetting(int i) {
    }
}
