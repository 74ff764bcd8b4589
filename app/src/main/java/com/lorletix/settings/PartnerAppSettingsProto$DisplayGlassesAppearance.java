/*
 * Holds how an app looks on display glasses: an icon URL, a theme colour, an icon type, a list of
 * background colours, an int list of background stops and an inner-glow colour. Instances come
 * from parseFrom, and builders from newBuilder; both rely on the DEFAULT_INSTANCE that is
 * registered with ProtoParser2 in the static block. dynamicMethod serves every numbered request
 * through one switch, and the parser it returns is created once and then shared by all callers.
 */
package com.lorletix.settings;

import app.messaging.DisplayGlassesAppearanceBuilder;
import app.messaging.EmptyProtoList;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoList;
import app.messaging.ProtoParser2;
import app.messaging.IntList;
import app.messaging.CollectionFactory;
import app.messaging.IntArrayList;

import java.nio.ByteBuffer;

public final class PartnerAppSettingsProto$DisplayGlassesAppearance extends ProtoParser2 implements MessageOrBuilder {
    /**
     * Initialised before the static block, so the instance passed to registerDefaultInstance is
     * already built.
     */
    public static final PartnerAppSettingsProto$DisplayGlassesAppearance DEFAULT_INSTANCE = new PartnerAppSettingsProto$DisplayGlassesAppearance();
    public static final int ICONBACKGROUNDCOLORS_FIELD_NUMBER = 4;
    public static final int ICONBACKGROUNDINNERGLOWCOLOR_FIELD_NUMBER = 6;
    public static final int ICONBACKGROUNDSTOPS_FIELD_NUMBER = 5;
    public static final int ICONTYPE_FIELD_NUMBER = 3;
    public static final int ICONURL_FIELD_NUMBER = 1;
    public static volatile Parser PARSER = null;
    public static final int THEMECOLOR_FIELD_NUMBER = 2;
    /**
     * Both repeated fields start as shared empty-list constants rather than new lists, so a fresh
     * instance holds the same empty objects as DEFAULT_INSTANCE.
     */
    public ProtoList iconBackgroundColors_ = EmptyProtoList.EMPTY;
    public String iconBackgroundInnerGlowColor_ = "";
    /**
     * Starts at -1 on every instance, whereas WebAppManifest's comparable permissions size field
     * has no initializer and so starts at 0.
     */
    public int iconBackgroundStopsMemoizedSerializedSize = -1;
    public IntList iconBackgroundStops_ = IntArrayList.EMPTY;
    public String iconType_ = "";
    public String iconUrl_ = "";
    public String themeColor_ = "";

    static {
        ProtoParser2.registerDefaultInstance(DEFAULT_INSTANCE, PartnerAppSettingsProto$DisplayGlassesAppearance.class);
    }

    public static DisplayGlassesAppearanceBuilder newBuilder() {
        // The cast holds only while newBuilderForType yields the DisplayGlassesAppearanceBuilder
        // that case 4 creates.
        return (DisplayGlassesAppearanceBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static PartnerAppSettingsProto$DisplayGlassesAppearance parseFrom(ByteBuffer bf) {
        // Delegates to ProtoParser2 with DEFAULT_INSTANCE as the prototype for the message that is
        // returned.
        return (PartnerAppSettingsProto$DisplayGlassesAppearance) ProtoParser2.parseFrom(DEFAULT_INSTANCE, bf);
    }

    @Override
    public final Object dynamicMethod(Integer method, Object arg) {
        switch (method) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The six names match the field numbers in order: iconUrl_ 1, themeColor_ 2,
                // iconType_ 3, iconBackgroundColors_ 4, iconBackgroundStops_ 5,
                // iconBackgroundInnerGlowColor_ 6.
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"iconUrl_", "themeColor_", "iconType_", "iconBackgroundColors_", "iconBackgroundStops_", "iconBackgroundInnerGlowColor_"});
            case 3:
                return new PartnerAppSettingsProto$DisplayGlassesAppearance();
            case 4:
                return new DisplayGlassesAppearanceBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily creates the shared parser.
                Parser _parser = PARSER;
                // Double-checked locking on the volatile PARSER field: the read outside the lock
                // is cheap, and the read inside it makes sure that only one ProtoParser is ever
                // stored.
                if (_parser == null) {
                    synchronized (PartnerAppSettingsProto$DisplayGlassesAppearance.class) {
                        _parser = PARSER;
                        if (_parser == null) {
                            FieldInfo parserContext = ProtoParser.FIELD_INFO;
                            _parser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = _parser;
                        }
                    }
                }
                return _parser;
            default:
                // Codes outside 0 to 6 are rejected by throwing.
                throw CollectionFactory.unsupportedOperation();
        }
    }
}
