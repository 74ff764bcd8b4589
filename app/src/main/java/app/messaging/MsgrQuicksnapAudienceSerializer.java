/*
 * Converts MsgrQuicksnapAudience objects to and from kotlinx.serialization element streams, using
 * a six-element descriptor built once. Decoding tracks which elements arrived in a bit mask,
 * requires element 0, and fills the rest with defaults. The last field, shortOrFullName, defaults
 * to a value derived from shortName and the element 1 value rather than to a constant. Encoding
 * skips each optional element that equals the default decoding would produce, including that
 * derived one, so omitted elements read back unchanged.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudience;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class MsgrQuicksnapAudienceSerializer implements GeneratedSerializer {
    public static final MsgrQuicksnapAudienceSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        MsgrQuicksnapAudienceSerializer serializer = new MsgrQuicksnapAudienceSerializer(0);
        // Created for 6 elements, which matches childSerializers and cases 0 through 5.
        KeyWriter builder = LayoutHelpers.newNamedEntry("com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudience", serializer, 6);
        builder.add("id");
        builder.optionalElement("name");
        builder.optionalElement("profilePictureUri");
        builder.optionalElement("isSuggested");
        builder.optionalElement("shortName");
        builder.optionalElement("shortOrFullName");
        INSTANCE = serializer;
        descriptor = builder;
    }

    public MsgrQuicksnapAudienceSerializer() {}

    /**
     * Element 0 is a plain string and element 3 is a non-nullable boolean; elements 1, 2, 4 and 5
     * are nullable strings.
     */
    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringType = StringSerializer.INSTANCE;
        return new KSerializer[]{stringType, BuiltinSerializersKt.getNullable(stringType), BuiltinSerializersKt.getNullable(stringType), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringType), BuiltinSerializersKt.getNullable(stringType)};
    }

    /**
     * Elements may arrive in any order, and a repeated index overwrites the earlier value. Nothing
     * is derived until -1 ends the stream, so the default for element 5 can use elements 1 and 4
     * whichever order they came in.
     */
    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = MsgrQuicksnapAudienceSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String name = null;
        String profilePictureUri = null;
        String secondaryName = null;
        String shortName = null;
        boolean isSuggested = false;
        String shortOrFullName = null;
        // Bit 1 << n marks element n as read; for example, elements 0, 1 and 4 give 1 | 2 | 0x10 =
        // 0x13.
        int flags = 0;

        while (true) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    input.endStructure(descriptor);
                    // Only element 0 is required.
                    if (1 != (flags & 1)) {
                        MissingFieldThrower.throwMissingFields(descriptor, flags, 1);
                        throw ExceptionFactory.createAndThrow();
                    }
                    // The check above guarantees element 0 was read, so name is the decoded string
                    // and never a default.
                    MsgrQuicksnapAudience audience = new MsgrQuicksnapAudience();
                    audience.id = name;
                    if ((flags & 2) == 0) {
                        audience.name = null;
                    } else {
                        audience.name = profilePictureUri;
                    }
                    if ((flags & 4) == 0) {
                        audience.profilePictureUri = null;
                    } else {
                        audience.profilePictureUri = secondaryName;
                    }
                    if ((flags & 8) == 0) {
                        audience.isSuggested = false;
                    } else {
                        audience.isSuggested = isSuggested;
                    }
                    if ((flags & 0x10) == 0) {
                        audience.shortName = null;
                        // The local is cleared as well, so the fallback below sees the same
                        // shortName that was stored on the object.
                        shortName = null;
                    } else {
                        audience.shortName = shortName;
                    }
                    if ((flags & 0x20) == 0) {
                        // When element 5 is absent, shortOrFullName falls back to shortName, or to
                        // the element 1 value when shortName is null. For example, flags 0x13 with
                        // shortName "s" give "s", while flags 0x03 with element 1 "p" give "p".
                        audience.shortOrFullName = shortName == null ? profilePictureUri : shortName;
                    } else {
                        audience.shortOrFullName = shortOrFullName;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return audience;
                case 0:
                    name = input.decodeStringElement(descriptor, 0);
                    flags |= 1;
                    break;
                case 1:
                    // Nullable string elements are read through
                    // IteratorUtil.readStringElement, with the previous value passed in.
                    profilePictureUri = IteratorUtil.readStringElement(profilePictureUri, descriptor, input, 1);
                    flags |= 2;
                    break;
                case 2:
                    secondaryName = IteratorUtil.readStringElement(secondaryName, descriptor, input, 2);
                    flags |= 4;
                    break;
                case 3:
                    isSuggested = input.decodeBooleanElement(descriptor, 3);
                    flags |= 8;
                    break;
                case 4:
                    shortName = IteratorUtil.readStringElement(shortName, descriptor, input, 4);
                    flags |= 0x10;
                    break;
                case 5:
                    shortOrFullName = IteratorUtil.readStringElement(shortOrFullName, descriptor, input, 5);
                    flags |= 0x20;
                    break;
                default:
                    // Indices outside 0 to 5 raise an exception built from the index.
                    throw LayoutHelpers.newSized(index);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Each optional element is written when encodeName is true or the value differs from its
     * decode default. The defaults are null for the strings, false for isSuggested, and for
     * element 5 the same fallback deserialize computes.
     */
    @Override
    public void serialize(Encoder encoder, Object obj) {
        MsgrQuicksnapAudience value = (MsgrQuicksnapAudience) obj;
        int shouldEncodeDefault = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor descriptor = MsgrQuicksnapAudienceSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // The id goes first; whether defaults are written is asked once, at element 1, and then
        // holds for all later elements.
        output.encodeStringElement(descriptor, 0, value.id);
        boolean encodeName = output.shouldEncodeElementDefault(descriptor, 1);
        if (encodeName || value.name != null) {
            output.encodeNullableSerializableElement(descriptor, shouldEncodeDefault, StringSerializer.INSTANCE, value.name);
        }
        if (encodeName || value.profilePictureUri != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.profilePictureUri);
        }
        if (encodeName || value.isSuggested) {
            output.encodeBooleanElement(descriptor, 3, value.isSuggested);
        }
        if (encodeName || value.shortName != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.shortName);
        }
        // Recomputes the decode fallback from the current object and compares it through
        // Preconditions2.areEqual. For example, shortName null and profilePictureUri "p" with
        // shortOrFullName "p" skips element 5, while shortOrFullName "x" writes it.
        if (encodeName || !Preconditions2.areEqual(value.shortOrFullName, value.shortName == null ? value.name : value.shortName)) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.shortOrFullName);
        }
        output.endStructure(descriptor);
    }

    /**
     * There are no type-argument serializers, so the shared empty array is returned.
     */
    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Used by the static block to build INSTANCE; the argument is ignored.
     */
    public MsgrQuicksnapAudienceSerializer(int i) {}
}
