/*
 * Defines a message with six fields: two long counts (numbers 1 and 2), three strings and one
 * boolean. The static initializer creates and registers DEFAULT_INSTANCE, and newBuilder and
 * parseFrom go through the base class using that instance. dynamicMethod is the single point where
 * the base class gets this type's field list, new instances, builders and the shared, lazily built
 * PARSER.
 */
package com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser2;
import common.XmatMagicWordsBuilder;

import java.nio.ByteBuffer;

public final class MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMagicWords extends ProtoParser2 implements MessageOrBuilder {
    public static final MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMagicWords DEFAULT_INSTANCE;
    public static final int EMOJI_EFFECT_FIELD_NUMBER = 4;
    public static final int IS_ALL_EDITED_FIELD_NUMBER = 5;
    public static final int MAGIC_WORD_FIELD_NUMBER = 3;
    public static final int NEW_MAGIC_WORD_COUNT_FIELD_NUMBER = 1;
    public static volatile Parser PARSER = null;
    public static final int REMOVED_MAGIC_WORD_COUNT_FIELD_NUMBER = 2;
    public static final int THEME_NAME_FIELD_NUMBER = 6;
    public int bitField0_;
    public String emojiEffect_ = "";
    public boolean isAllEdited_;
    public String magicWord_ = "";
    /**
     * The two counts are long and start at 0. Nothing in this class checks them for sign or range.
     */
    public long newMagicWordCount_;
    public long removedMagicWordCount_;
    public String themeName_ = "";

    static {
        // Class initialization has to finish this step before newBuilder or parseFrom is usable,
        // since both read DEFAULT_INSTANCE.
        MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMagicWords defaultInstance = new MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMagicWords();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoParser2.registerDefaultInstance(defaultInstance, MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMagicWords.class);
    }

    public static XmatMagicWordsBuilder newBuilder() {
        return (XmatMagicWordsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMagicWords parseFrom(ByteBuffer bytes) {
        return (MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMagicWords) ProtoParser2.parseFromBuffer(DEFAULT_INSTANCE, bytes);
    }

    @Override
    public final Object dynamicMethod(Integer method, Object argument) {
        // Each code from 0 to 6 gets a fixed answer and any other code throws. Code 3 returns a
        // new empty instance, not a copy of DEFAULT_INSTANCE.
        switch (method.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The names after bitField0_ follow field-number order, so newMagicWordCount_ (1)
                // comes first and themeName_ (6) last.
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "newMagicWordCount_", "removedMagicWordCount_", "magicWord_", "", "isAllEdited_", "themeName_"});
            case 3:
                return new MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMagicWords();
            case 4:
                return new XmatMagicWordsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // On the first call PARSER is null. Only the thread that wins the class lock and
                // still finds null builds the parser, and later calls return the stored one
                // without locking.
                Parser parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMagicWords.class) {
                        parser2 = PARSER;
                        if (parser2 == null) {
                            // read for its class-initialization side effect
                            FieldInfo registry = ProtoParser.FIELD_INFO;
                            parser2 = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser2;
                        }
                    }
                }
                return parser2;
            default:
                throw CollectionFactory.createUnsupported();
        }
    }
}
