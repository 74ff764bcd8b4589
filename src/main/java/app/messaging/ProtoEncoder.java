/*
 * Protobuf encoder for kotlinx.serialization that writes tagged strings and chooses the child
 * encoder for each nested collection or structure. A child encoder either shares this writer or
 * writes into a fresh ProtoBuffer while holding the parent writer and the tag. The choice depends
 * on the serial kind, on whether the tag is 19500, and on bits 32 and 36 of the current tag.
 * Packed encoders refuse to start nested values. OneOf encoders only start members that have one
 * element annotated with @ProtoNumber.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.protobuf.ProtoNumber;

import redex.$StoreFenceHelper;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.encoding.CompositeEncoder;

public class ProtoEncoder extends ProtoEncoderBase {
    /**
     * Descriptor of the value this encoder writes; it is compared with child descriptors to decide
     * when to reuse an encoder.
     */
    public final SerialDescriptor descriptor;
    /**
     * Configuration passed on to every child encoder; it also supplies the serializers module.
     */
    public final JsonCodec encoderConfig;
    public final ProtoWriter writer;

    public ProtoEncoder(SerialDescriptor serialDescriptor, JsonCodec encoderConfig2, ProtoWriter writer2) {
        super();
        Preconditions2.checkNotNullValue(serialDescriptor);
        this.encoderConfig = encoderConfig2;
        this.writer = writer2;
        this.descriptor = serialDescriptor;
    }

    @Override // app.messaging.ProtoEncoderBase
    public void encodeTaggedString(long tag, String value) {
        ProtoWriter writer2 = this.writer;
        byte[] bytes;
        // Tag 19500 writes the bytes with no field header. Any other tag first writes a
        // SIZE_DELIMITED header, using the field number taken from the tag.
        if (tag == 19500) {
            bytes = StringBytes.toBytes(value);
        } else {
            int fieldNumber = LayoutUtils.statePos(tag);
            bytes = StringBytes.toBytes(value);
            ProtoEncoderBase.writeTag(writer2.buffer, EnumHolderB.SIZE_DELIMITED, writer2, fieldNumber);
        }
        writer2.writeBytes(bytes);
    }

    @Override // app.messaging.ProtoEncoderBase
    public CompositeEncoder beginTaggedCollection(SerialDescriptor descriptor2, int collectionSize) {
        ProtoEncoder encoder;
        // Packed encoders only take primitive numbers, so starting a collection inside one is an
        // error.
        if (this instanceof PackedEncoder) {
            throw LayoutUtils.IllegalArgumentException("Packing only supports primitive number types");
        }
        Preconditions2.checkIndex(descriptor2, 0);
        SerialKind collectionKind = descriptor2.getKind();
        if (Preconditions2.areEqual(collectionKind, StructureKind.LIST.INSTANCE)) {
            long tag = currentTag();
            // Packing needs both bit 32 of the tag and a packable element type. The PackedEncoder
            // writes into its own buffer and keeps the parent writer and the tag.
            if ((4294967296L & tag) != 0 && ProtoTags.isPacked(descriptor2.getElementDescriptor(0))) {
                JsonCodec jsonCodec = this.encoderConfig;
                ProtoWriter protoWriter = this.writer;
                long currentTag = currentTag();
                ProtoBuffer buffer = new ProtoBuffer();
                encoder = new PackedEncoder(descriptor2, jsonCodec, ProtoWriter.wrap(buffer));
                ((PackedEncoder) encoder).parentWriter = protoWriter;
                ((PackedEncoder) encoder).tag = currentTag;
                ((PackedEncoder) encoder).buffer = buffer;
            } else {
                // Under tag 19500, the element count is written first as a DEFAULT-encoded value.
                if (tag == 19500) {
                    ProtoWriter protoWriter2 = this.writer;
                    ProtoWriter.writeDefaultValue(EnumHolderC.DEFAULT, protoWriter2.buffer, protoWriter2, collectionSize);
                }
                SerialDescriptor parentDescriptor = this.descriptor;
                // Elements go straight to this writer, through a ScalarEncoder, unless three
                // things hold: this encoder is itself a list, the tag is not 19500, and the child
                // descriptor differs. Only then does a NestedListEncoder buffer them.
                if (!Preconditions2.areEqual(parentDescriptor.getKind(), StructureKind.LIST.INSTANCE) || tag == 19500 || parentDescriptor.equals(descriptor2)) {
                    encoder = new ScalarEncoder(descriptor2, this.encoderConfig, this.writer);
                    ((ScalarEncoder) encoder).tag = tag;
                } else {
                    JsonCodec jsonCodec2 = this.encoderConfig;
                    ProtoWriter protoWriter3 = this.writer;
                    ProtoBuffer buffer2 = new ProtoBuffer();
                    CompositeEncoder buffered = new NestedListEncoder(descriptor2, jsonCodec2, ProtoWriter.wrap(buffer2));
                    ((NestedListEncoder) buffered).parentWriter = protoWriter3;
                    ((NestedListEncoder) buffered).tag = tag;
                    ((NestedListEncoder) buffered).buffer = buffer2;
                    encoder = (ProtoEncoder) buffered;
                }
            }
        } else if (Preconditions2.areEqual(collectionKind, MapKind.INSTANCE)) {
            // For maps the tag is read straight from the tag stack at the current index, and
            // entries go to a buffered CollectionEncoder.
            long tag2 = ((ProtoState) this).tags[((ProtoState) this).index];
            JsonCodec jsonCodec3 = this.encoderConfig;
            ProtoWriter protoWriter4 = this.writer;
            ProtoBuffer buffer3 = new ProtoBuffer();
            CompositeEncoder buffered2 = new CollectionEncoder(descriptor2, jsonCodec3, ProtoWriter.wrap(buffer3));
            ProtoEncoder protoEncoder = (ProtoEncoder) buffered2;
            ((CollectionEncoder) buffered2).parentWriter = protoWriter4;
            ((CollectionEncoder) buffered2).tag = tag2;
            ((CollectionEncoder) buffered2).buffer = buffer3;
            encoder = protoEncoder;
        } else {
            throw LayoutUtils.IllegalArgumentException(StringFormatter3.concatStringObject("This serial kind is not supported as collection: ", descriptor2));
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return encoder;
    }

    @Override // app.messaging.ProtoEncoderBase
    public CompositeEncoder beginTaggedStructure(SerialDescriptor descriptor2) {
        ProtoEncoder encoder;
        if (this instanceof PackedEncoder) {
            throw LayoutUtils.IllegalArgumentException("Packing only supports primitive number types");
        } else if (this instanceof OneOfEncoder) {
            OneOfEncoder oneOfEncoder = (OneOfEncoder) this;
            Preconditions2.checkIndex(descriptor2, 0);
            // The oneOf's own descriptor returns this encoder unchanged.
            if (descriptor2.equals(descriptor)) {
                return oneOfEncoder;
            }
            JsonCodec jsonCodec = oneOfEncoder.encoderConfig;
            ProtoWriter protoWriter = oneOfEncoder.parentWriter;
            Preconditions2.checkIndex(protoWriter, 1);
            // Members write through the oneOf's parent writer rather than through its own writer.
            OneOfMemberEncoder oneOfMemberEncoder = new OneOfMemberEncoder(descriptor2, jsonCodec, protoWriter);
            // A oneOf member must have exactly one element, and that element needs a @ProtoNumber
            // annotation. Zero elements or two elements throw.
            if (descriptor2.getElementsCount() == 1) {
                List elementAnnotations = descriptor2.getElementAnnotations(0);
                ArrayList protoNumbers = CollectionFactory.newArrayList();
                for (Object annotation : elementAnnotations) {
                    if (annotation instanceof ProtoNumber) {
                        protoNumbers.add(annotation);
                    }
                }
                if (ListUtils.firstOrNull((List) protoNumbers) == null) {
                    throw RuntimeHelpers.illegalArgument3("Implementation of oneOf type ", descriptor2.getSerialName(), " should have @ProtoNumber annotation");
                }
                return oneOfMemberEncoder;
            }
            throw CollectionFactory.newIllegalArgumentException(Strings2.concatStringStringStringInt(descriptor2.getElementsCount(), "Implementation of oneOf type ", descriptor2.getSerialName(), " should contain only 1 element, but get "));
        } else {
            Preconditions2.checkIndex(descriptor2, 0);
            SerialKind collectionKind = descriptor2.getKind();
            if (Preconditions2.areEqual(collectionKind, StructureKind.LIST.INSTANCE)) {
                // Bit 32 only counts when the element type is packable. Otherwise the tag is 0, so
                // the unpacked branch writes through a ScalarEncoder on this writer.
                long tag = ProtoTags.isPacked(descriptor2.getElementDescriptor(0)) ? currentTag() : 0;
                if ((4294967296L & tag) != 0) {
                    JsonCodec jsonCodec2 = this.encoderConfig;
                    ProtoWriter protoWriter2 = this.writer;
                    ProtoBuffer buffer = new ProtoBuffer();
                    encoder = new PackedEncoder(descriptor2, jsonCodec2, ProtoWriter.wrap(buffer));
                    ((PackedEncoder) encoder).parentWriter = protoWriter2;
                    ((PackedEncoder) encoder).tag = tag;
                    ((PackedEncoder) encoder).buffer = buffer;
                } else {
                    JsonCodec jsonCodec3 = this.encoderConfig;
                    ProtoWriter protoWriter3 = this.writer;
                    long currentTag = currentTag();
                    CompositeEncoder buffered = new ScalarEncoder(descriptor2, jsonCodec3, protoWriter3);
                    ((ScalarEncoder) buffered).tag = currentTag;
                    encoder = (ProtoEncoder) buffered;
                }
            } else if (Preconditions2.areEqual(collectionKind, ClassKind.INSTANCE) || Preconditions2.areEqual(collectionKind, ObjectKind.INSTANCE) || (collectionKind instanceof PolymorphicKind)) {
                long tag2 = currentTag();
                // A top-level value of this encoder's own type reuses this encoder instead of
                // nesting a new one.
                if (tag2 == 19500 && descriptor2.equals(this.descriptor)) {
                    return this;
                }
                // Bit 36 of the tag selects oneOf encoding, which accepts only a polymorphic kind;
                // any other kind throws after the encoder is built.
                if ((68719476736L & tag2) != 0) {
                    OneOfEncoder oneOfEncoder2 = new OneOfEncoder(descriptor2, this.encoderConfig, this.writer);
                    ProtoEncoder protoEncoder = oneOfEncoder2;
                    oneOfEncoder2.parentWriter = this.writer;
                    if (!(descriptor2.getKind() instanceof PolymorphicKind)) {
                        throw CollectionFactory.newIllegalArgumentException(CollectionFactory.appendChar(CollectionFactory.newStringBuilder("The serializer of one of type ").append(descriptor2.getSerialName()).append(" should be using generic polymorphic serializer, but got ").append(descriptor2.getKind()), '.'));
                    }
                    encoder = protoEncoder;
                } else {
                    JsonCodec jsonCodec4 = this.encoderConfig;
                    ProtoWriter protoWriter4 = this.writer;
                    long currentTag2 = currentTag();
                    ProtoBuffer buffer2 = new ProtoBuffer();
                    // Ordinary nested messages are buffered, and the encoder keeps the parent
                    // writer and the tag.
                    encoder = new StructureEncoder(descriptor2, jsonCodec4, ProtoWriter.wrap(buffer2));
                    ((StructureEncoder) encoder).parentWriter = protoWriter4;
                    ((StructureEncoder) encoder).tag = currentTag2;
                    ((StructureEncoder) encoder).buffer = buffer2;
                }
            } else if (Preconditions2.areEqual(collectionKind, MapKind.INSTANCE)) {
                JsonCodec jsonCodec5 = this.encoderConfig;
                ProtoWriter protoWriter5 = this.writer;
                long currentTag3 = currentTag();
                ProtoBuffer buffer3 = new ProtoBuffer();
                // Maps are buffered the same way, but here the tag comes from currentTag rather
                // than from the tag stack.
                encoder = new CollectionEncoder(descriptor2, jsonCodec5, ProtoWriter.wrap(buffer3));
                ((CollectionEncoder) encoder).parentWriter = protoWriter5;
                ((CollectionEncoder) encoder).tag = currentTag3;
                ((CollectionEncoder) encoder).buffer = buffer3;
            } else {
                throw LayoutUtils.IllegalArgumentException(StringFormatter3.concatStringObject("This serial kind is not supported as structure: ", descriptor2));
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return encoder;
        }
    }

    @Override
    public SerializerMap getSerializersModule() {
        // The serializers module comes from the shared configuration.
        return this.encoderConfig.serializerMap;
    }

    @Override
    public boolean shouldEncodeElementDefault() {
        // Returning false lets kotlinx.serialization skip properties that still hold their default
        // values.
        return false;
    }
}
