/*
 * Holds the text part of a message: the text string plus two lists, mentioned jids and commands,
 * with bitField0_ for presence. One default instance is built and registered with ProtoParser2 in
 * the static block. newBuilder gets each builder from it through createBuilder, and the parser
 * made on request wraps it. dynamicMethod answers ProtoParser2's numbered requests, codes 0 to 6,
 * with a fixed byte, the field layout, a fresh instance, a builder, the default or the parser.
 */
package com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.MessageOrBuilder;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;
import com.google.protobuf.Parser;
import app.messaging.EmptyProtoList;
import app.messaging.MessageTextBuilder;
import app.messaging.ProtoList;

public final class Common$MessageText extends ProtoParser2 implements MessageOrBuilder {
    // Fields in the order the encoder fills them: text (bit 1), mentioned jids, commands.
    public static final int TEXT_FIELD_NUMBER = 1;
    public static final int MENTIONED_JID_FIELD_NUMBER = 2;
    public static final int COMMANDS_FIELD_NUMBER = 3;
    public static volatile Parser PARSER;
    public static final Common$MessageText DEFAULT_INSTANCE;
    public int bitField0_;
    public String text_;
    public ProtoList mentionedJid_;
    public ProtoList commands_;

    static {
        Common$MessageText message = new Common$MessageText();
        DEFAULT_INSTANCE = message;
        ProtoParser2.registerDefaultInstance(message, Common$MessageText.class);
    }

    public Common$MessageText() {
        this.text_ = "";
        // Both lists start as the shared EmptyProtoList.EMPTY, so a new message allocates no list
        // and never holds null here.
        this.mentionedJid_ = EmptyProtoList.EMPTY;
        this.commands_ = EmptyProtoList.EMPTY;
    }

    public static MessageTextBuilder newBuilder() {
        return (MessageTextBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(Integer method, Object arg) {
        switch (method.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The name array gives bitField0_ first and then the three fields in declaration
                // order.
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "text_", "mentionedJid_", "commands_"});
            case 3:
                return new Common$MessageText();
            case 4:
                return new MessageTextBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Only a caller that finds null takes the class lock. Once the parser is stored in
                // the volatile PARSER, later calls return it without locking.
                if (parser == null) {
                    synchronized (Common$MessageText.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw CollectionFactory.unsupported();
        }
    }
}
