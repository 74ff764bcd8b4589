/*
 * Base protobuf decoder for kotlinx.serialization. It turns descriptor positions into proto tags
 * and reads primitive values from the ProtoReader of the DecoderState it is cast to. Element
 * methods compute a tag with getProtoNumber, while the plain Decoder methods take the next tag
 * from ProtoState. Both routes end in the private decode*Value helpers, which check the reader's
 * current wire type unless the tag is 19500. Nested values go through decodeValue, which reads the
 * tag already pushed by the element methods. Read failures are rethrown with the proto number and
 * the serial name of the type being decoded.
 */
package app.messaging;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public abstract class AbstractProtoDecoder extends ProtoState implements CompositeDecoder, Decoder {

    /**
     * The low 31 bits of the tag are the proto number, so a tag whose low bits are 5 yields a
     * message naming proto number 5 and the state's serial name, with the original error as cause.
     */
    public static DecodeException createDecodeException(Throwable exception, DecoderState state, long tag) {
        String message = Strings2.joinWithNumber((int) (tag & 2147483647L), "Error while decoding proto number ", " of ", state.descriptor.getSerialName());
        return new DecodeException(message, exception);
    }

    /**
     * Reads an i64 field as a double. The wire type must be i64 unless the tag is 19500. Reader
     * failures are rethrown with the tag's proto number attached.
     */
    private final double decodeDoubleValue(long tag) {
        DecoderState state = (DecoderState) this;
        try {
            ProtoReader reader = state.proto;
            if (tag != 19500) {
                if (reader.currentWireType != EnumHolderB.i64) {
                    throw ProtoReader.wireTypeMismatch(EnumHolderB.i64, reader);
                }
            }
            // eight bytes, little-endian
            long bits = 0L;
            int i = 0;
            do {
                // Byte i is shifted left by 8*i, so the first byte read is the lowest. The bytes
                // 00 00 00 00 00 00 F0 3F give 0x3FF0000000000000, which is 1.0. Masking keeps
                // only the low eight bits of each read, so no value can spill into higher bits.
                bits |= (long) (reader.input.read() & 0xff) << i * 8;
            } while (++i < 8);
            return Double.longBitsToDouble(bits);
        } catch (DecodeException e) {
            throw createDecodeException(e, state, tag);
        }
    }

    /**
     * Reads an i32 field as a float, checking for the i32 wire type unless the tag is 19500.
     */
    private final float decodeFloatValue(long tag) {
        DecoderState state = (DecoderState) this;
        try {
            ProtoReader reader = state.proto;
            if (tag != 19500) {
                if (reader.currentWireType != EnumHolderB.i32) {
                    throw ProtoReader.wireTypeMismatch(EnumHolderB.i32, reader);
                }
            }
            // four bytes, little-endian
            int bits = 0;
            int i = 0;
            do {
                // Same little-endian assembly as the double case, over four bytes: 00 00 80 3F
                // gives 0x3F800000, which is 1.0f.
                bits |= (reader.input.read() & 0xff) << i * 8;
            } while (++i < 4);
            return Float.intBitsToFloat(bits);
        } catch (DecodeException e) {
            throw createDecodeException(e, state, tag);
        }
    }

    /**
     * The integer encoding comes from the tag. A FIXED encoding expects the i32 wire type and any
     * other expects VARINT. The same encoding is then passed to readInt, so the check and the read
     * always agree.
     */
    private final int decodeIntValue(long tag) {
        DecoderState state = (DecoderState) this;
        try {
            ProtoReader reader = state.proto;
            if (tag != 19500) {
                EnumHolderC wireType = ProtoTags.wireTypeOf(tag);
                EnumHolderB expected = wireType == EnumHolderC.FIXED ? EnumHolderB.i32 : EnumHolderB.VARINT;
                if (reader.currentWireType != expected) {
                    throw ProtoReader.wireTypeMismatch(expected, reader);
                }
                return ProtoReader.readInt(wireType, reader);
            }
            // Tag 19500 skips the wire type check and reads with the DEFAULT encoding.
            return ProtoReader.readInt(EnumHolderC.DEFAULT, reader);
        } catch (DecodeException e) {
            throw createDecodeException(e, state, tag);
        }
    }

    /**
     * Long counterpart of decodeIntValue: FIXED tags expect i64 and all others expect VARINT,
     * while tag 19500 reads with DEFAULT and no check.
     */
    private final long decodeLongValue(long tag) {
        DecoderState state = (DecoderState) this;
        try {
            ProtoReader reader = state.proto;
            if (tag != 19500) {
                EnumHolderC wireType = ProtoTags.wireTypeOf(tag);
                EnumHolderB expected = wireType == EnumHolderC.FIXED ? EnumHolderB.i64 : EnumHolderB.VARINT;
                if (reader.currentWireType != expected) {
                    throw ProtoReader.wireTypeMismatch(expected, reader);
                }
                return ProtoReader.readLong(wireType, reader);
            }
            return ProtoReader.readLong(EnumHolderC.DEFAULT, reader);
        } catch (DecodeException e) {
            throw createDecodeException(e, state, tag);
        }
    }

    /**
     * Maps a descriptor element to the tag used for reading, choosing the rule by the concrete
     * state type.
     */
    private final long getProtoNumber(SerialDescriptor serialDescriptor, int index) {
        DecoderState state = (DecoderState) this;
        if (state instanceof OneOfState) {
            // A oneOf state uses its stored value as the tag only when it is positive. Zero or a
            // negative value falls through to 19500.
            long value = ((OneOfState) state).value;
            if (value > 0) {
                return value;
            }
        } else if (!(state instanceof TopLevelState)) {
            if (state instanceof ListState) {
                // In a list state, index 0 gets tag 19501, and every later index reuses the tag of
                // the list descriptor's element 0.
                return index == 0 ? 19501L : ProtoTags.tagOf(serialDescriptor, 0);
            }
            if (state instanceof MapState) {
                MapState mapState = (MapState) state;
                // Map elements alternate key and value, so even indices get proto number 1 and odd
                // ones get 2: index 4 gives 1 and index 5 gives 2. The map tag's encoding
                // signature is ORed in, so the entries keep the map's integer encoding.
                return ((index % 2) == 0 ? 1 : 2) | ProtoTags.wireTypeOf(mapState.tag).signature;
            }
            // Any other state looks the tag up from the descriptor at this index.
            return ProtoTags.tagOf(serialDescriptor, index);
        }
        // 19500 is read without a wire type check
        return 19500L;
    }

    @Override
    public final boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
        Preconditions2.checkNotNullParameter(descriptor);
        int booleanValue = decodeIntValue(getProtoNumber(descriptor, index));
        // Only 0 and 1 are accepted. Any other number, such as 2, throws rather than being read as
        // true.
        if (booleanValue == 0) {
            return false;
        }
        if (booleanValue == 1) {
            return true;
        }
        throw LayoutUtils.IllegalArgumentException(Strings2.concatStringInt("Unexpected boolean value: ", booleanValue));
    }

    @Override
    public final byte decodeByteElement(SerialDescriptor descriptor, int index) {
        Preconditions2.checkNotNullParameter(descriptor);
        // The plain cast wraps out-of-range values: 300 becomes 44.
        return (byte) decodeIntValue(getProtoNumber(descriptor, index));
    }

    @Override
    public final char decodeCharElement(SerialDescriptor descriptor, int index) {
        Preconditions2.checkNotNullParameter(descriptor);
        // The cast to char keeps only the low 16 bits of the decoded int.
        return (char) decodeIntValue(getProtoNumber(descriptor, index));
    }

    @Override
    public final double decodeDoubleElement(SerialDescriptor descriptor, int index) {
        Preconditions2.checkNotNullParameter(descriptor);
        return decodeDoubleValue(getProtoNumber(descriptor, index));
    }

    @Override // kotlinx.serialization.encoding.Decoder
    public final int decodeEnum(SerialDescriptor enumDescriptor) {
        Preconditions2.checkNotNullParameter(enumDescriptor);
        long nextTag = ((ProtoState) ((AbstractProtoDecoder) this)).nextTag();
        DecoderState state = (DecoderState) ((AbstractProtoDecoder) this);
        int value = ((AbstractProtoDecoder) state).decodeIntValue(nextTag);
        // Fast path: when the number is a valid index and its own proto number equals it, it
        // already is the index, as with enums numbered 0, 1, 2 in declaration order.
        if (value < enumDescriptor.getElementsCount() && value >= 0 && ProtoTags.protoNumberOf(enumDescriptor, value, true) == value) {
            return value;
        }
        int elementsCount = enumDescriptor.getElementsCount();
        // Otherwise the enum is scanned for the element whose proto number matches; a value 10
        // declared at index 1 returns 1.
        for (int i = 0; i < elementsCount; i++) {
            if (ProtoTags.protoNumberOf(enumDescriptor, i, true) == value) {
                return i;
            }
        }
        // When no element matches, the number and the state's serial name go into the error.
        throw new DecodeException(CollectionFactory.buildString(" enum proto numbers", AppUtils.createStringBuilder(value).append(StringTable12.lookupString(785)).append(state.descriptor.getSerialName())), null);
    }

    @Override
    public final float decodeFloatElement(SerialDescriptor descriptor, int index) {
        Preconditions2.checkNotNullParameter(descriptor);
        return decodeFloatValue(getProtoNumber(descriptor, index));
    }

    @Override // kotlinx.serialization.encoding.Decoder
    public Decoder decodeInline(SerialDescriptor descriptor) {
        // Re-pushes the tag it just popped, so that this same decoder reads the inline value under
        // that tag.
        pushTag(popTag());
        return this;
    }

    @Override
    public Decoder decodeInlineElement(SerialDescriptor descriptor, int index) {
        Preconditions2.checkNotNullParameter(descriptor);
        // Pushes the element's tag, so the inline value decoded next through this decoder reads
        // under it.
        long tag = getProtoNumber(descriptor, index);
        descriptor.getElementDescriptor(index);
        pushTag(tag);
        return this;
    }

    @Override
    public final int decodeIntElement(SerialDescriptor descriptor, int index) {
        Preconditions2.checkNotNullParameter(descriptor);
        return decodeIntValue(getProtoNumber(descriptor, index));
    }

    @Override
    public final long decodeLongElement(SerialDescriptor descriptor, int index) {
        Preconditions2.checkNotNullParameter(descriptor);
        return decodeLongValue(getProtoNumber(descriptor, index));
    }

    @Override
    public final Object decodeNullableSerializableElement(Object previousValue, DecodeInput deserializer, SerialDescriptor descriptor, int index) {
        Preconditions2.checkNotNullParameter(descriptor);
        Preconditions2.checkNotNullValue(deserializer);
        // The tag is pushed before the skipped check. A skipped state returns null without reading
        // anything.
        pushTag(getProtoNumber(descriptor, index));
        if (((DecoderState) this).skipped) {
            return null;
        }
        return decodeValue(previousValue, deserializer);
    }

    @Override
    public final Object decodeSerializableElement(Object previousValue, DecodeInput deserializer, SerialDescriptor descriptor, int index) {
        Preconditions2.checkNotNullParameter(descriptor);
        Preconditions2.checkNotNullValue(deserializer);
        // Pushes the element tag so decodeValue and the deserializer read under it; the byte-array
        // path reads it back through currentTag.
        pushTag(getProtoNumber(descriptor, index));
        return decodeValue(previousValue, deserializer);
    }

    @Override
    public final short decodeShortElement(SerialDescriptor descriptor, int index) {
        Preconditions2.checkNotNullParameter(descriptor);
        return (short) decodeIntValue(getProtoNumber(descriptor, index));
    }

    @Override // kotlinx.serialization.encoding.Decoder
    public final String decodeString() {
        return decodeStringValue(((ProtoState) this).nextTag());
    }

    /**
     * Reading strings is left to subclasses; this class only chooses the tag.
     */
    public abstract String decodeStringValue(long tag);

    @Override
    public final String decodeStringElement(SerialDescriptor descriptor, int index) {
        Preconditions2.checkNotNullParameter(descriptor);
        return decodeStringValue(getProtoNumber(descriptor, index));
    }

    @Override // kotlinx.serialization.encoding.Decoder
    public final boolean decodeBoolean() {
        // Same 0-or-1 rule as decodeBooleanElement, but the tag is the next one from ProtoState
        // rather than one derived from a descriptor.
        int intValue = decodeIntValue(((ProtoState) this).nextTag());
        if (intValue == 0) {
            return false;
        }
        if (intValue == 1) {
            return true;
        }
        throw LayoutUtils.IllegalArgumentException(Strings2.concatStringInt("Unexpected boolean value: ", intValue));
    }

    @Override // kotlinx.serialization.encoding.Decoder
    public final byte decodeByte() {
        return (byte) decodeIntValue(((ProtoState) this).nextTag());
    }

    @Override // kotlinx.serialization.encoding.Decoder
    public final char decodeChar() {
        return (char) decodeIntValue(((ProtoState) this).nextTag());
    }

    @Override // kotlinx.serialization.encoding.Decoder
    public final double decodeDouble() {
        return decodeDoubleValue(((ProtoState) this).nextTag());
    }

    @Override // kotlinx.serialization.encoding.Decoder
    public final float decodeFloat() {
        return decodeFloatValue(((ProtoState) this).nextTag());
    }

    @Override // kotlinx.serialization.encoding.Decoder
    public final int decodeInt() {
        return decodeIntValue(((ProtoState) this).nextTag());
    }

    @Override // kotlinx.serialization.encoding.Decoder
    public final long decodeLong() {
        return decodeLongValue(((ProtoState) this).nextTag());
    }

    @Override // kotlinx.serialization.encoding.Decoder
    public final short decodeShort() {
        return (short) decodeIntValue(((ProtoState) this).nextTag());
    }

    /**
     * Decodes a nested value by picking a path from the deserializer: maps first, then byte
     * arrays, then contextual deserializers, then everything else. Any DecodeException is rethrown
     * with a message saying where in the enclosing type it happened.
     */
    public Object decodeValue(Object previousValue, DecodeInput deserializer) {
        DecoderState state = (DecoderState) this;
        try {
            if (deserializer instanceof MapDecodeInput) {
                MapDecodeInput mapDeserializer = (MapDecodeInput) deserializer;
                Set tuples = null;
                // Maps are read as a set of key/value entries. Entries already in previousValue
                // are passed in as the set's previous value.
                TupleSerializer mapEntrySerializer = BuiltinSerializersKt.MapEntrySerializer(mapDeserializer.keySerializer, mapDeserializer.valueSerializer);
                if (previousValue instanceof Map) {
                    Map previous = (Map) previousValue;
                    if (previous != null) {
                        tuples = previous.entrySet();
                    }
                }
                Set entries = (Set) new MapDeserializer(mapEntrySerializer).deserialize(tuples, state);
                int capacity = ListCopier2.sizeOf(entries);
                // Entries are copied into a LinkedHashMap, so iteration follows decode order. The
                // capacity is at least 16: 3 entries still allocate 16, while 40 entries allocate
                // 40.
                LinkedHashMap result = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    StringFormatter3.putPair(result, CollectionFactory.nextElement(iterator));
                }
                return result;
            } else if (Preconditions2.areEqual(deserializer.getDescriptor(), ((ByteArraySerializerBase) ProtoSerializers.byteArraySerializer).descriptor)) {
                byte[] prevTmp = (byte[]) previousValue;
                long tag = state.currentTag();
                try {
                    ProtoReader reader = state.proto;
                    if (tag != 19500) {
                        if (reader.currentWireType != EnumHolderB.SIZE_DELIMITED) {
                            throw ProtoReader.wireTypeMismatch(EnumHolderB.SIZE_DELIMITED, reader);
                        }
                    }
                    byte[] currentTmp = reader.readByteArray();
                    // When an earlier array exists, the new bytes are combined with it through
                    // mergeBytes, so a field seen twice accumulates. Otherwise the fresh array is
                    // returned.
                    return prevTmp == null ? currentTmp : ByteArrayUtils.mergeBytes(prevTmp, currentTmp);
                } catch (DecodeException e) {
                    throw createDecodeException(e, state, tag);
                }
            } else if (deserializer instanceof ContextualDecodeInput) {
                // Contextual deserializers receive previousValue. The generic path below does not
                // pass it on.
                return ((ContextualDecodeInput) deserializer).deserializeWith(previousValue, state);
            } else {
                return deserializer.deserialize(state);
            }
        } catch (DecodeException cause) {
            // The context message is built from the current tag and the state's descriptor, with
            // separate wording for list elements, map entries and plain fields.
            long tag2 = state.currentTag();
            SerialDescriptor currentType = state.descriptor;
            StringBuilder sb = new StringBuilder();
            String serialName;
            // When the failing deserializer's descriptor differs from the state's, the message
            // names the position inside the state. Otherwise it names only the state's type.
            if (!currentType.equals(deserializer.getDescriptor())) {
                if (Preconditions2.areEqual(currentType.getKind(), StructureKind.LIST.INSTANCE) && !Preconditions2.areEqual(deserializer.getDescriptor().getKind(), MapKind.INSTANCE)) {
                    // List element tags are offset by one, so a tag with proto number 3 is
                    // reported as index 2.
                    sb.append("Error while decoding index ").append(((int) (2147483647L & tag2)) - 1).append(" in repeated field of ");
                    serialName = deserializer.getDescriptor().getSerialName();
                } else if (Preconditions2.areEqual(currentType.getKind(), MapKind.INSTANCE)) {
                    // Map tags are also offset by one and alternate key and value. Proto number 6
                    // gives 5, reported as the value of index 2, while 5 gives 4, the key of index
                    // 2.
                    int protoNumber = ((int) (2147483647L & tag2)) - 1;
                    int mapIndex = protoNumber / 2;
                    sb.append("Error while decoding ").append((protoNumber % 2) == 0 ? "key" : "value").append(" of index ").append(mapIndex).append(" in map field of ");
                    serialName = deserializer.getDescriptor().getSerialName();
                } else {
                    // For other kinds, the message names the deserializer's type, the raw proto
                    // number and the state's serial name.
                    sb.append("Error while decoding ").append(deserializer.getDescriptor().getSerialName()).append(" at proto number ").append((int) (2147483647L & tag2)).append(" of ");
                    serialName = currentType.getSerialName();
                }
            } else {
                sb.append("Error while decoding ");
                serialName = currentType.getSerialName();
            }
            String message = CollectionFactory.buildString(serialName, sb);
            // The original error is kept as the cause.
            throw new DecodeException(message, cause);
        }
    }
}
