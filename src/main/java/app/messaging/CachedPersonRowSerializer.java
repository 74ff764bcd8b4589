/*
 * Converts CachedPersonRow objects to and from a kotlinx.serialization structure of eight string
 * elements keyed "u", "n", "s", "ct", "p", "b", "bt" and "a". The static descriptor fixes each
 * key's element index, and childSerializers, deserialize and serialize all address elements by
 * those same indices 0 to 7. Decoding collects values in locals and records which indices were
 * seen in a bit mask, then checks that "u" and "n" both arrived before building the row. Encoding
 * always writes the two required strings and writes the six nullable ones only when they are
 * non-null or when shouldEncodeElementDefault on the encoder returns true.
 */
package app.messaging;

import com.facebook.messaging.peopletab.segments.activenow.cache.CachedPersonRow;

import kotlin.DeprecationLevel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class CachedPersonRowSerializer implements GeneratedSerializer {
    /**
     * Initialized before the static block runs, because static initializers execute in textual
     * order, so INSTANCE is already non-null when it is handed to newNamedEntry below.
     */
    public static final CachedPersonRowSerializer INSTANCE = new CachedPersonRowSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The element count 8 must equal the number of keys added below, and the order of the add
        // calls assigns the indices 0 to 7 that the switch in deserialize and the encode calls in
        // serialize depend on.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.facebook.messaging.peopletab.segments.activenow.cache.CachedPersonRow", INSTANCE, 8);
        keyWriter.add("u");
        keyWriter.add("n");
        // Keys from "s" onward are added with addOptional, matching the decoder, whose required
        // mask 3 covers only indices 0 and 1.
        keyWriter.addOptional("s");
        keyWriter.addOptional("ct");
        keyWriter.addOptional("p");
        keyWriter.addOptional("b");
        keyWriter.addOptional("bt");
        keyWriter.addOptional("a");
        descriptor = keyWriter;
    }

    public CachedPersonRowSerializer() {
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Slot i holds the serializer for element i, so the order must follow the descriptor;
        // indices 0 and 1 use the plain string serializer because "u" and "n" are non-null, and
        // the rest wrap it as nullable.
        KSerializer[] serializers = new KSerializer[8];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer sSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer ctSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer pSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer bSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer btSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer aSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = sSerializer;
        serializers[3] = ctSerializer;
        serializers[4] = pSerializer;
        serializers[5] = bSerializer;
        serializers[6] = btSerializer;
        serializers[7] = aSerializer;
        return serializers;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkParameterNotNull(decoder, 0);
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        String uField = null;
        String aField = null;
        String btField = null;
        String bField = null;
        String nField = null;
        String sField = null;
        String ctField = null;
        String pField = null;
        // Bit i is set when element i is decoded; for example, reading "u", "n" and "ct" gives 1 |
        // 2 | 8 = 11.
        int initData = 0;
        while (true) {
            // Elements can arrive in any order, and the loop keeps reading until the decoder
            // returns -1, which is CompositeDecoder.DECODE_DONE.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                case -1:
                    beginStructure.endStructure(descriptor);
                    // Mask 3 demands bits 0 and 1. With the example value 11, 11 & 3 = 3 and the
                    // check passes, while input holding only "u" gives 1 & 3 = 1 and fails.
                    if (3 != (initData & 3)) {
                        MissingFieldHelper.throwMissingFields(descriptor, initData, 3);
                        // Ensures this branch never falls through to building a row, even if the
                        // helper returns.
                        throw ExceptionFactory.createAndThrow();
                    }
                    CachedPersonRow value = new CachedPersonRow();
                    value.u = uField;
                    value.n = nField;
                    // An optional key absent from the input leaves its bit clear, so the field is
                    // set to null rather than to the local. With initData 11, bit 4 is clear so s
                    // becomes null, and bit 8 is set so ct keeps the decoded string.
                    if ((initData & 4) == 0) {
                        value.s = null;
                    } else {
                        value.s = sField;
                    }
                    if ((initData & 8) == 0) {
                        value.ct = null;
                    } else {
                        value.ct = ctField;
                    }
                    if ((initData & 16) == 0) {
                        value.p = null;
                    } else {
                        value.p = pField;
                    }
                    if ((initData & 32) == 0) {
                        value.b = null;
                    } else {
                        value.b = bField;
                    }
                    if ((initData & 64) == 0) {
                        value.bt = null;
                    } else {
                        value.bt = btField;
                    }
                    if ((initData & 128) == 0) {
                        value.a = null;
                    } else {
                        value.a = aField;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return value;
                case 0:
                    // A repeated key overwrites the earlier value, and OR-ing the bit again leaves
                    // the mask unchanged.
                    uField = beginStructure.decodeStringElement(descriptor, 0);
                    initData |= 1;
                    continue;
                case 1:
                    nField = StringFieldReader.readStringField(descriptor, beginStructure);
                    initData |= 2;
                    continue;
                case 2:
                    // The current value is passed in along with the descriptor and the decoder.
                    sField = Arrow_OpticsKt.readStringFromSerial(sField, descriptor, beginStructure, 2);
                    initData |= 4;
                    continue;
                case 3:
                    ctField = Arrow_OpticsKt.readStringFromSerial(ctField, descriptor, beginStructure, 3);
                    initData |= 8;
                    continue;
                case 4:
                    pField = MessagingHelpers2.serializeToString(pField, descriptor, beginStructure, 4);
                    initData |= 16;
                    continue;
                case 5:
                    bField = MessagingHelpers2.serializeToString(bField, descriptor, beginStructure, 5);
                    initData |= 32;
                    continue;
                case 6:
                    btField = MessagingHelpers2.serializeToString(btField, descriptor, beginStructure, 6);
                    initData |= 64;
                    continue;
                case 7:
                    aField = MessagingHelpers2.serializeToString(aField, descriptor, beginStructure, 7);
                    initData |= 128;
                    continue;
                // Any index outside 0 to 7, including the library's unknown-name code, ends
                // decoding with the exception built by newSized.
                default:
                    throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object value) {
        CachedPersonRow value2 = (CachedPersonRow) value;
        int elementIndex = EncoderChecks.checkArguments(encoder, value2) ? 1 : 0;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // u is written unconditionally at index 0 because deserialize requires it.
        beginStructure.encodeStringElement(descriptor, 0, value2.u);
        beginStructure.encodeStringElement(descriptor, elementIndex, value2.n);
        // shouldEncodeElementDefault is read once, and its result governs all six optional elements below.
        boolean encodeDefaults = beginStructure.shouldEncodeElementDefault(descriptor, 2);
        // A null optional field is left out of the output; on decode its missing bit turns it back
        // into null, so null values round-trip without being written.
        if (encodeDefaults || value2.s != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value2.s);
        }
        if (encodeDefaults || value2.ct != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value2.ct);
        }
        if (encodeDefaults || value2.p != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value2.p);
        }
        if (encodeDefaults || value2.b != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value2.b);
        }
        if (encodeDefaults || value2.bt != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value2.bt);
        }
        if (encodeDefaults || value2.a != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value2.a);
        }
        // Must come after the last element write and use the same descriptor that was passed to
        // beginStructure.
        beginStructure.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public CachedPersonRowSerializer(int i) {
    }
}
