/*
 * Builds the serialized MessageApplication envelope for outgoing end-to-end messages.
 * buildArmadilloMessage and buildConsumerMessage each wrap their content in its own application
 * proto and turn it into a SubProtocol through buildSubProtocolPayload. They then tag the
 * sub-protocol case and pass the result to buildMessageBytes, which nests it in a Payload,
 * attaches optional metadata and serializes it. createFrankingMetadata supplies metadata that
 * holds a fresh random key. All protos are filled by writing fields and presence bits directly on
 * the builders' mutable instances, so each field write is paired with its bitField0_ bit or case
 * number.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$Content;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$Payload;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.Common$SubProtocol;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$Content;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$Metadata;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$Payload;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MsgApplication$MessageApplication;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MsgApplication$MessageApplication$Metadata;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MsgApplication$MessageApplication$Payload;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MsgApplication$MessageApplication$SubProtocolPayload;

import java.security.SecureRandom;

public abstract class MessageEnvelopeBuilder {
    /**
     * A single SecureRandom is shared by all calls; SecureRandom instances can be used from
     * several threads at once.
     */
    public static final SecureRandom secureRandom = new SecureRandom();

    /**
     * Each call draws 19 fresh random bytes, so every metadata instance gets its own key. Bits
     * 0x40 and 0x80 mark the key and version fields as present, so the version 0 is recorded as
     * explicitly set.
     */
    public static final MsgApplication$MessageApplication$Metadata createFrankingMetadata() {
        AbstractMessageBuilder2 metadataBuilder = MsgApplication$MessageApplication$Metadata.newBuilder();

        // Random 19-byte franking key with franking version 0
        byte[] frankingBytes = new byte[19];
        secureRandom.nextBytes(frankingBytes);

        ByteData frankingKey = ByteDataFactory.copyOf(frankingBytes, 0, 19);
        MsgApplication$MessageApplication$Metadata metadata = (MsgApplication$MessageApplication$Metadata) AbstractMessageBuilder2.getMutableInstance(metadataBuilder);
        metadata.bitField0_ |= 0x40;
        metadata.frankingKey_ = frankingKey;
        MsgApplication$MessageApplication$Metadata metadata2 = (MsgApplication$MessageApplication$Metadata) AbstractMessageBuilder2.getMutableInstance(metadataBuilder);
        metadata2.bitField0_ |= 0x80;
        metadata2.frankingVersion_ = 0;
        return (MsgApplication$MessageApplication$Metadata) metadataBuilder.build();
    }

    /**
     * Sets futureProof together with presence bit 1, stores a SubProtocol built from
     * protocol.getBytes(), and returns the builder's message so the caller can still set
     * subProtocolCase_. The caller must build the builder only after setting that case.
     * makeMutable is called before each write, and the message is read again after it.
     */
    public static MsgApplication$MessageApplication$SubProtocolPayload buildSubProtocolPayload(
        FutureProofLevel futureProof,
        MessageProtocol protocol,
        AbstractMessageBuilder2 builder
    ) {
        builder.makeMutable();
        MsgApplication$MessageApplication$SubProtocolPayload payload = (MsgApplication$MessageApplication$SubProtocolPayload) builder.instance;
        payload.futureProof_ = futureProof.getNumber();
        payload.bitField0_ |= 1;

        SubProtocolBuilder subProtocolBuilder = Common$SubProtocol.newBuilder();
        subProtocolBuilder.setPayload(protocol.getBytes());
        subProtocolBuilder.setDefaultVersion();

        builder.makeMutable();
        payload = (MsgApplication$MessageApplication$SubProtocolPayload) builder.instance;
        payload.subProtocol_ = subProtocolBuilder.build();
        return payload;
    }

    /**
     * Puts content in case 1 of an Armadillo payload, marks the payload as present, and tags the
     * sub-protocol as case 7. metadata may be null, in which case none is attached to the
     * envelope.
     */
    public static final byte[] buildArmadilloMessage(
        ArmadilloApplication$Armadillo$Content content,
        FutureProofLevel futureProof,
        MsgApplication$MessageApplication$Metadata metadata
    ) {
        AbstractMessageBuilder2 armadilloBuilder = ArmadilloApplication$Armadillo.newBuilder();
        AbstractMessageBuilder2 payloadBuilder = ArmadilloApplication$Armadillo$Payload.newBuilder();

        ArmadilloApplication$Armadillo$Payload payload = (ArmadilloApplication$Armadillo$Payload) AbstractMessageBuilder2.getMutableInstance(payloadBuilder);
        payload.payload_ = content;
        payload.payloadCase_ = 1;

        ArmadilloApplication$Armadillo armadillo = (ArmadilloApplication$Armadillo) AbstractMessageBuilder2.getMutableInstance(armadilloBuilder);
        armadillo.payload_ = (ArmadilloApplication$Armadillo$Payload) payloadBuilder.build();
        armadillo.bitField0_ |= 1;

        ArmadilloApplication$Armadillo finalArmadillo = (ArmadilloApplication$Armadillo) armadilloBuilder.build();
        AbstractMessageBuilder2 subProtocolBuilder = MsgApplication$MessageApplication$SubProtocolPayload.newBuilder();
        // The case is set on the returned message before subProtocolBuilder.build(), so the built
        // payload includes it.
        buildSubProtocolPayload(futureProof, finalArmadillo, subProtocolBuilder).subProtocolCase_ = 7;

        MsgApplication$MessageApplication$SubProtocolPayload finalSubProtocolPayload = (MsgApplication$MessageApplication$SubProtocolPayload) subProtocolBuilder.build();
        return buildMessageBytes(metadata, finalSubProtocolPayload);
    }

    /**
     * Follows the same flow as buildArmadilloMessage for a ConsumerApplication, tagged as
     * sub-protocol case 2. consumerMetadata is optional; when it is given, it is stored with
     * presence bit 2.
     */
    public static final byte[] buildConsumerMessage(
        FutureProofLevel futureProof,
        ConsumerApplicationOuterClass$ConsumerApplication$Content content,
        ConsumerApplicationOuterClass$ConsumerApplication$Metadata consumerMetadata,
        MsgApplication$MessageApplication$Metadata metadata
    ) {
        AbstractMessageBuilder2 consumptionBuilder = ConsumerApplicationOuterClass$ConsumerApplication.newBuilder();
        AbstractMessageBuilder2 payloadBuilder = ConsumerApplicationOuterClass$ConsumerApplication$Payload.newBuilder();

        ConsumerApplicationOuterClass$ConsumerApplication$Payload payload = (ConsumerApplicationOuterClass$ConsumerApplication$Payload) AbstractMessageBuilder2.getMutableInstance(payloadBuilder);
        payload.payload_ = content;
        payload.payloadCase_ = 1;

        ConsumerApplicationOuterClass$ConsumerApplication mutableConsumption = (ConsumerApplicationOuterClass$ConsumerApplication) AbstractMessageBuilder2.getMutableInstance(consumptionBuilder);
        mutableConsumption.payload_ = (ConsumerApplicationOuterClass$ConsumerApplication$Payload) payloadBuilder.build();
        mutableConsumption.bitField0_ |= 1;
        if (consumerMetadata != null) {
            ConsumerApplicationOuterClass$ConsumerApplication withMetadata = (ConsumerApplicationOuterClass$ConsumerApplication) AbstractMessageBuilder2.getMutableInstance(consumptionBuilder);
            withMetadata.metadata_ = consumerMetadata;
            withMetadata.bitField0_ |= 2;
        }

        ConsumerApplicationOuterClass$ConsumerApplication finalConsumption = (ConsumerApplicationOuterClass$ConsumerApplication) consumptionBuilder.build();
        AbstractMessageBuilder2 subProtocolBuilder = MsgApplication$MessageApplication$SubProtocolPayload.newBuilder();
        buildSubProtocolPayload(futureProof, finalConsumption, subProtocolBuilder).subProtocolCase_ = 2;

        return buildMessageBytes(metadata, (MsgApplication$MessageApplication$SubProtocolPayload) subProtocolBuilder.build());
    }

    /**
     * Places the sub-protocol payload in content case 4 of the Payload and marks the payload
     * present with bit 1. Metadata gets bit 2 only when it is non-null, so a null metadata leaves
     * the field out of the serialized bytes. Returns the serialized MessageApplication.
     */
    public static final byte[] buildMessageBytes(
        MsgApplication$MessageApplication$Metadata metadata,
        MsgApplication$MessageApplication$SubProtocolPayload subProtocolPayload
    ) {
        AbstractMessageBuilder2 builder = MsgApplication$MessageApplication.newBuilder();
        AbstractMessageBuilder2 payloadBuilder = MsgApplication$MessageApplication$Payload.newBuilder();

        // Set subprotocol payload in the Payload
        MsgApplication$MessageApplication$Payload mutablePayload = (MsgApplication$MessageApplication$Payload) AbstractMessageBuilder2.getMutableInstance(payloadBuilder);
        mutablePayload.content_ = subProtocolPayload;
        mutablePayload.contentCase_ = 4;

        // Set payload and metadata in MessageApplication
        MsgApplication$MessageApplication mutableApp = (MsgApplication$MessageApplication) AbstractMessageBuilder2.getMutableInstance(builder);
        mutableApp.payload_ = (MsgApplication$MessageApplication$Payload) payloadBuilder.build();
        mutableApp.bitField0_ |= 1;

        if (metadata != null) {
            MsgApplication$MessageApplication withMetadata = (MsgApplication$MessageApplication) AbstractMessageBuilder2.getMutableInstance(builder);
            withMetadata.metadata_ = metadata;
            withMetadata.bitField0_ |= 2;
        }

        // Serialize to bytes
        return builder.build().toByteArray();
    }
}
