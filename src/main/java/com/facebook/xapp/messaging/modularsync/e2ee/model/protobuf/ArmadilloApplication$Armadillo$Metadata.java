/*
 * Defines a message with no fields of its own. Its static block builds the shared default instance
 * through the int constructor and registers it. newBuilder and parseFrom work from that default
 * like the sibling messages. dynamicMethod differs in two answers: case 0 comes from
 * MessagingUtils.defaultByte(), and case 2 passes null as the field list because there is nothing
 * to declare.
 */
package com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.ProtoParser;
import app.messaging.FieldInfo;
import app.messaging.MessageOrBuilder;
import app.messaging.MessagingUtils;
import app.messaging.MetadataProtoBuilder;
import com.google.protobuf.Parser;
import app.messaging.ProtoParser2;

import java.nio.ByteBuffer;

public final class ArmadilloApplication$Armadillo$Metadata extends ProtoParser2 implements MessageOrBuilder {
    public static final ArmadilloApplication$Armadillo$Metadata DEFAULT_INSTANCE;
    public static volatile Parser PARSER = null;

    static {
        ArmadilloApplication$Armadillo$Metadata metadata = new ArmadilloApplication$Armadillo$Metadata(0);
        DEFAULT_INSTANCE = metadata;
        ProtoParser2.registerDefaultInstance(metadata, ArmadilloApplication$Armadillo$Metadata.class);
    }

    /**
     * Builds the same empty object as the int constructor; neither stores anything.
     */
    public ArmadilloApplication$Armadillo$Metadata() {
    }

    /**
     * The int argument is ignored. The static block and dynamicMethod case 3 both call this form
     * with 0.
     */
    public ArmadilloApplication$Armadillo$Metadata(int i) {
    }

    public static MetadataProtoBuilder newBuilder() {
        // The cast relies on dynamicMethod case 4 returning a MetadataProtoBuilder.
        return (MetadataProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ArmadilloApplication$Armadillo$Metadata parseFrom(ByteBuffer buffer) {
        return (ArmadilloApplication$Armadillo$Metadata) ProtoParser2.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    // Handles the generated message operations selected by method index.
    @Override
    public final Object dynamicMethod(Integer method, Object callback) {
        switch (method.intValue()) {
            case 0:
                // Unlike the sibling messages, which return the constant byte 1, this delegates to
                // MessagingUtils.defaultByte().
                return MessagingUtils.defaultByte();
            case 1:
                return null;
            case 2:
                // null stands in for the field list because the message declares no fields.
                return ProtoParser2.newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ArmadilloApplication$Armadillo$Metadata(0);
            case 4:
                return new MetadataProtoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily creates one ProtoParser: the volatile read, then a locked re-read, keeps
                // racing threads from storing two.
                Parser parser = PARSER;
                if (parser == null) {
                    Class cls = ArmadilloApplication$Armadillo$Metadata.class;
                    synchronized (cls) {
                        parser = PARSER;
                        if (parser == null) {
                            FieldInfo parserConfig = ProtoParser.FIELD_INFO;
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Unsupported indexes throw the exception from CollectionFactory.unsupported().
                throw CollectionFactory.unsupported();
        }
    }
}
