/*
 * Converts MsgrQuicksnapPreviewMember to and from kotlinx.serialization form through a
 * three-element descriptor: id at index 0, then name and shortName. id is required and non-null,
 * while name and shortName are nullable and default to null when absent. deserialize reads
 * elements in any order, tracks them in a bit mask and checks for id at the end. serialize writes
 * id first and drops name or shortName when null, unless defaults are requested. The descriptor
 * and instance are created once in the static initializer and shared.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapPreviewMember;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class MsgrQuicksnapPreviewMemberSerializer implements GeneratedSerializer {
    public static final MsgrQuicksnapPreviewMemberSerializer instance;
    public static final SerialDescriptor descriptor;

    public MsgrQuicksnapPreviewMemberSerializer() {
    }

    public MsgrQuicksnapPreviewMemberSerializer(int unused) {
    }

    static {
        MsgrQuicksnapPreviewMemberSerializer msgrQuicksnapPreviewMemberSerializer = new MsgrQuicksnapPreviewMemberSerializer(0);
        instance = msgrQuicksnapPreviewMemberSerializer;
        // Only name and shortName are added below, yet the size is 3 and deserialize reads index 0
        // as id, so element 0 comes from this call. The first register call, made before any
        // addElement, numbers it 1.
        KeyWriter keyWriter = HatchMessageHelpers.createIdDescriptor("com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapPreviewMember", msgrQuicksnapPreviewMemberSerializer, 3);
        ProtoNumberTag7.addProtoNumber(keyWriter, 1);
        keyWriter.addElement("name", true);
        ProtoNumberTag7.addProtoNumber(keyWriter, 2);
        keyWriter.addElement("shortName", true);
        ProtoNumberTag7.addProtoNumber(keyWriter, 3);
        descriptor = keyWriter;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index order: a plain string for id, then nullable strings for name and shortName.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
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
        String id = null;
        String name = null;
        String shortName = null;
        // Bit n is set once element n has been read.
        int seen = 0;
        while (true) {
            int index = structureDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                structureDecoder.endStructure(serialDescriptor);
                // A member without id fails: input with only name and shortName gives seen = 6,
                // and 6 & 1 = 0.
                if (1 != (seen & 1)) {
                    MissingFieldHelper.throwMissingFields(serialDescriptor, seen, 1);
                    throw ExceptionFactory.createAndThrow();
                }
                MsgrQuicksnapPreviewMember msgrQuicksnapPreviewMember = new MsgrQuicksnapPreviewMember();
                msgrQuicksnapPreviewMember.id = id;
                // An absent name or shortName ends up null, the same value serialize leaves out.
                if ((seen & 2) == 0) {
                    msgrQuicksnapPreviewMember.name = null;
                } else {
                    msgrQuicksnapPreviewMember.name = name;
                }
                if ((seen & 4) == 0) {
                    msgrQuicksnapPreviewMember.shortName = null;
                } else {
                    msgrQuicksnapPreviewMember.shortName = shortName;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return msgrQuicksnapPreviewMember;
            }
            if (index == 0) {
                id = structureDecoder.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                name = ComposeHelpers.readStringFromSerial(name, serialDescriptor, structureDecoder, 1);
                seen |= 2;
            } else {
                if (index != 2) {
                    // Any index other than 0, 1 or 2 aborts decoding.
                    throw LayoutHelpers.newSized(index);
                }
                shortName = ComposeHelpers.readStringFromSerial(shortName, serialDescriptor, structureDecoder, 2);
                seen |= 4;
            }
        }
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        MsgrQuicksnapPreviewMember msgrQuicksnapPreviewMember = (MsgrQuicksnapPreviewMember) value;
        // Index written for element 1: 1 when the helper returns true, else 0.
        int secondIndex = EncoderChecks.checkArguments(encoder, msgrQuicksnapPreviewMember) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        // Writes id as element 0 unconditionally and returns the flag that decides whether a null
        // name or shortName is still written.
        boolean encodeDefaults = UiHelpers2.encodeFirstStringElement(msgrQuicksnapPreviewMember.id, serialDescriptor, structureEncoder);
        String name = msgrQuicksnapPreviewMember.name;
        // name is skipped when null and decodes back to null, so omitting it loses nothing on a
        // round trip.
        if (encodeDefaults || name != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, secondIndex, StringSerializer.INSTANCE, name);
        }
        String shortName = msgrQuicksnapPreviewMember.shortName;
        if (encodeDefaults || shortName != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, shortName);
        }
        structureEncoder.endStructure(serialDescriptor);
    }
}
