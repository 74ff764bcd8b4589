/*
 * Holds a replied-to note: string IDs for the note and its owner, text, an expiration time, a note
 * type and a reaction flag. The static block creates and registers the shared empty
 * DEFAULT_INSTANCE, which newBuilder and parseFrom build on. dynamicMethod answers the
 * integer-keyed requests declared by ProtoParser2 for layout, instances, builders and a parser
 * created on first use and then shared.
 */
package com.facebook.xapp.messaging.modularsync.message.models.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser;
import app.messaging.ProtoParser2;
import app.messaging.RepliedToNoteBuilder;

import java.nio.ByteBuffer;

public final class AppMessageModelFragmentProto$AppMessageModelFragmentRepliedToNote extends ProtoParser2 implements MessageOrBuilder {
    public static final AppMessageModelFragmentProto$AppMessageModelFragmentRepliedToNote DEFAULT_INSTANCE;
    public static final int EXPIRATION_TIMESTAMP_MS_FIELD_NUMBER = 4;
    public static final int IS_REACTION_FIELD_NUMBER = 6;
    public static final int NOTE_ID_FIELD_NUMBER = 1;
    public static final int NOTE_TYPE_FIELD_NUMBER = 5;
    public static final int OWNER_ID_FIELD_NUMBER = 2;
    /**
     * Null until the first parser request; volatile so the unlocked read in dynamicMethod never
     * sees a partly built parser.
     */
    public static volatile Parser PARSER = null;
    public static final int TEXT_FIELD_NUMBER = 3;
    public int bitField0_;
    /**
     * Starts false; apart from bitField0_, it is the only field here that is not a String.
     */
    public boolean isReaction_;
    public String noteId_ = "";
    public String ownerId_ = "";
    public String text_ = "";
    /**
     * The expiration time is stored as a String, so comparing it with a clock reading requires
     * parsing it to a number first.
     */
    public String expirationTimestampMs_ = "";
    public String noteType_ = "";

    static {
        // Executed once during class initialization, so DEFAULT_INSTANCE is registered before any
        // static method runs.
        AppMessageModelFragmentProto$AppMessageModelFragmentRepliedToNote appMessageModelFragmentProto$AppMessageModelFragmentRepliedToNote = new AppMessageModelFragmentProto$AppMessageModelFragmentRepliedToNote();
        DEFAULT_INSTANCE = appMessageModelFragmentProto$AppMessageModelFragmentRepliedToNote;
        ProtoParser2.registerDefaultInstance(appMessageModelFragmentProto$AppMessageModelFragmentRepliedToNote, AppMessageModelFragmentProto$AppMessageModelFragmentRepliedToNote.class);
    }

    /**
     * The builder comes from DEFAULT_INSTANCE.createBuilder and is cast to RepliedToNoteBuilder,
     * matching what selector 4 produces.
     */
    public static RepliedToNoteBuilder newBuilder() {
        return (RepliedToNoteBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Turns the buffer's bytes into a new instance, with DEFAULT_INSTANCE naming the type.
     */
    public static AppMessageModelFragmentProto$AppMessageModelFragmentRepliedToNote parseFrom(ByteBuffer byteBuffer) {
        return (AppMessageModelFragmentProto$AppMessageModelFragmentRepliedToNote) ProtoParser2.parseFromBuffer(DEFAULT_INSTANCE, byteBuffer);
    }

    @Override
    public final Object dynamicMethod(Integer num, Object obj) {
        Parser lockedParser;
        switch (num.intValue()) {
            case 0:
                // Returns 1 regardless of which fields are set.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Layout after bitField0_, in field-number order: noteId_ (1), ownerId_ (2), text_
                // (3), expirationTimestampMs_ (4), noteType_ (5), isReaction_ (6).
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "noteId_", "ownerId_", "text_", "expirationTimestampMs_", "noteType_", "isReaction_"});
            case 3:
                // A fresh instance per call, never the shared default.
                return new AppMessageModelFragmentProto$AppMessageModelFragmentRepliedToNote();
            case 4:
                return new RepliedToNoteBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Skips locking whenever the parser has already been created.
                Parser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                // Second check inside the lock ensures only one ProtoParser is assigned even if
                // several threads arrive together.
                synchronized (AppMessageModelFragmentProto$AppMessageModelFragmentRepliedToNote.class) {
                    lockedParser = PARSER;
                    if (lockedParser == null) {
                        FieldInfo fieldInfo = ProtoParser.FIELD_INFO;
                        lockedParser = new ProtoParser(DEFAULT_INSTANCE);
                        PARSER = lockedParser;
                    }
                }
                return lockedParser;
            default:
                // Thrown for unrecognized selectors.
                throw CollectionFactory.throwUnsupported();
        }
    }
}
