/*
 * Converts MsgrQuicksnapCardMedia to and from kotlinx.serialization form through a four-element
 * descriptor: uri, width, height and thumbnailUri at indices 0 to 3. The descriptor and instance
 * are built once in the static initializer and shared, and childSerializers must keep the same
 * index order. deserialize loops over element indices and records each one in a bit mask. When the
 * decoder signals the end, it requires uri, defaults width and height to 0 and thumbnailUri to
 * null, and builds the object. serialize writes uri first and then leaves out any other element
 * that still holds one of those defaults.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapCardMedia;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class MsgrQuicksnapCardMediaSerializer implements GeneratedSerializer {
    public static final MsgrQuicksnapCardMediaSerializer instance;
    public static final SerialDescriptor descriptor;

    public MsgrQuicksnapCardMediaSerializer() {
    }

    public MsgrQuicksnapCardMediaSerializer(int unused) {
    }

    static {
        MsgrQuicksnapCardMediaSerializer msgrQuicksnapCardMediaSerializer = new MsgrQuicksnapCardMediaSerializer(0);
        instance = msgrQuicksnapCardMediaSerializer;
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapCardMedia", msgrQuicksnapCardMediaSerializer, 4);
        // uri, the only element added with addName, is the one deserialize requires. Each register
        // call follows the element it numbers, giving 1 to 4 for indices 0 to 3.
        keyWriter.addName("uri");
        ProtoNumberTag7.addProtoNumber(keyWriter, 1);
        keyWriter.addElement("width", true);
        ProtoNumberTag7.addProtoNumber(keyWriter, 2);
        keyWriter.addElement("height", true);
        ProtoNumberTag7.addProtoNumber(keyWriter, 3);
        keyWriter.addElement("thumbnailUri", true);
        ProtoNumberTag7.addProtoNumber(keyWriter, 4);
        descriptor = keyWriter;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Width and height share one plain int serializer and cannot be null; only thumbnailUri at
        // index 3 is nullable.
        return new KSerializer[]{stringSerializer, intSerializer, intSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNull(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        String uri = null;
        String thumbnailUri = null;
        // These locals only hold decoded values; the seen bits below decide whether they or the
        // defaults reach the object.
        int height = 0;
        int width = 0;
        // Bit n is set once element n has been read.
        int seen = 0;
        while (true) {
            int index = structureDecoder.decodeElementIndex(serialDescriptor);
            // -1 ends the element stream, so all validation and construction happen here inside
            // the loop.
            if (index == -1) {
                structureDecoder.endStructure(serialDescriptor);
                // Without uri (bit 0 clear) decoding fails. For example, input with only width and
                // height gives seen = 6, and 6 & 1 = 0.
                if (1 != (seen & 1)) {
                    MissingFieldHelper.throwMissingFields(serialDescriptor, seen, 1);
                    throw ExceptionFactory.createAndThrow();
                }
                MsgrQuicksnapCardMedia msgrQuicksnapCardMedia = new MsgrQuicksnapCardMedia();
                msgrQuicksnapCardMedia.uri = uri;
                // An absent width comes out as 0, the value serialize skips, so a width of 0
                // survives a round trip without being written.
                if ((seen & 2) == 0) {
                    msgrQuicksnapCardMedia.width = 0;
                } else {
                    msgrQuicksnapCardMedia.width = width;
                }
                if ((seen & 4) == 0) {
                    msgrQuicksnapCardMedia.height = 0;
                } else {
                    msgrQuicksnapCardMedia.height = height;
                }
                if ((seen & 8) == 0) {
                    msgrQuicksnapCardMedia.thumbnailUri = null;
                } else {
                    msgrQuicksnapCardMedia.thumbnailUri = thumbnailUri;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return msgrQuicksnapCardMedia;
            }
            if (index == 0) {
                uri = structureDecoder.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                width = structureDecoder.decodeIntElement(serialDescriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                height = structureDecoder.decodeIntElement(serialDescriptor, 2);
                seen |= 4;
            } else {
                if (index != 3) {
                    // Indices past 3 abort with the exception built here.
                    throw LayoutHelpers.newSized(index);
                }
                thumbnailUri = ComposeHelpers.readStringFromSerial(thumbnailUri, serialDescriptor, structureDecoder, 3);
                seen |= 8;
            }
        }
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        MsgrQuicksnapCardMedia msgrQuicksnapCardMedia = (MsgrQuicksnapCardMedia) value;
        // Index written for element 1: 1 when the helper returns true, else 0.
        int secondIndex = EncoderChecks.checkArguments(encoder, msgrQuicksnapCardMedia) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        // Writes uri as element 0 and returns the flag that gates every later element. Each of
        // those is written only when the flag is true or its value differs from its default.
        boolean encodeDefaults = UiHelpers2.encodeFirstStringElement(msgrQuicksnapCardMedia.uri, serialDescriptor, structureEncoder);
        if (encodeDefaults || msgrQuicksnapCardMedia.width != 0) {
            structureEncoder.encodeIntElement(serialDescriptor, secondIndex, msgrQuicksnapCardMedia.width);
        }
        if (encodeDefaults || msgrQuicksnapCardMedia.height != 0) {
            structureEncoder.encodeIntElement(serialDescriptor, 2, msgrQuicksnapCardMedia.height);
        }
        // A null thumbnailUri is omitted and decodes back to null.
        if (encodeDefaults || msgrQuicksnapCardMedia.thumbnailUri != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, msgrQuicksnapCardMedia.thumbnailUri);
        }
        structureEncoder.endStructure(serialDescriptor);
    }
}
