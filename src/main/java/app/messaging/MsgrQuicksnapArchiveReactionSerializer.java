/*
 * Converts MsgrQuicksnapArchiveReaction objects to and from kotlinx.serialization element streams,
 * using a four-element descriptor built once in the static block. No element is required.
 * deserialize collects values into locals, with one presence bit per index, and substitutes
 * defaults for whatever is missing. serialize leaves out elements that still hold those defaults
 * unless the output asks for defaults to be encoded.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchiveReaction;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class MsgrQuicksnapArchiveReactionSerializer implements GeneratedSerializer {
    public static final MsgrQuicksnapArchiveReactionSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        MsgrQuicksnapArchiveReactionSerializer serializer = new MsgrQuicksnapArchiveReactionSerializer(0);
        // The descriptor is created for 4 elements, which matches the four entries of
        // childSerializers and cases 0 through 3.
        KeyWriter builder = HatchMessageHelpers.createIdDescriptorAlt("com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchiveReaction", serializer, 4);
        builder.optionalElement("name");
        builder.optionalElement("reactions");
        builder.optionalElement("profilePictureUri");
        INSTANCE = serializer;
        descriptor = builder;
    }

    public MsgrQuicksnapArchiveReactionSerializer() {}

    /**
     * Index order matters here: 0 is a plain string, 1 and 3 are nullable strings, and 2 is the
     * list serializer kept at LAZY_FIELDS index two.
     */
    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringType = StringSerializer.INSTANCE;
        return new KSerializer[]{stringType, BuiltinSerializersKt.getNullable(stringType), StateUtils.serializerAt(MsgrQuicksnapArchiveReaction.LAZY_FIELDS, 2), BuiltinSerializersKt.getNullable(stringType)};
    }

    /**
     * There is no missing-field check, so input with no elements at all yields a reaction with
     * name "", an empty reactions list and null strings.
     */
    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = MsgrQuicksnapArchiveReactionSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        LazyValue4[] lazyFields = MsgrQuicksnapArchiveReaction.LAZY_FIELDS;
        String name = null;
        String profilePictureUri = null;
        List reactions = null;
        String extra = null;
        // Bit 1 << n records that element n was read; for example, name plus element 3 gives flags
        // 1 | 8 = 9.
        int flags = 0;

        while (true) {
            int index = input.decodeElementIndex(descriptor);
            // -1 ends the element stream, and the check sits before the switch so construction
            // happens only after endStructure.
            if (index == -1) {
                input.endStructure(descriptor);
                MsgrQuicksnapArchiveReaction reaction = new MsgrQuicksnapArchiveReaction(0);
                reaction.name = (flags & 1) == 0 ? "" : name;
                if ((flags & 2) == 0) {
                    reaction.profilePictureUri = null;
                } else {
                    reaction.profilePictureUri = profilePictureUri;
                }
                if ((flags & 4) == 0) {
                    // An absent reactions element becomes EmptyList.INSTANCE rather than null.
                    reaction.reactions = EmptyList.INSTANCE;
                } else {
                    reaction.reactions = reactions;
                }
                if ((flags & 8) == 0) {
                    reaction.extra = null;
                } else {
                    reaction.extra = extra;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return reaction;
            }
            switch (index) {
                case 0:
                    name = input.decodeStringElement(descriptor, 0);
                    flags |= 1;
                    break;
                case 1:
                    profilePictureUri = ComposeHelpers.readStringFromSerial(profilePictureUri, descriptor, input, 1);
                    flags |= 2;
                    break;
                case 2:
                    // The previous list and LAZY_FIELDS are passed to HatchBridge.decodeListSlot,
                    // so the slot-2 serializer is looked up by index.
                    reactions = HatchBridge.decodeListSlot(reactions, descriptor, input, lazyFields, 2);
                    flags |= 4;
                    break;
                case 3:
                    extra = ComposeHelpers.readStringFromSerial(extra, descriptor, input, 3);
                    flags |= 8;
                    break;
                default:
                    // Indices outside 0 to 3 raise an exception built from the index.
                    throw LayoutHelpers.newSized(index);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Each element is written only when encodeDefaultElement is true or the value differs from its
     * absence default: a non-empty name, non-null strings, or reactions that
     * UiHelpers2.isDefaultValue does not treat as default.
     */
    @Override
    public void serialize(Encoder encoder, Object obj) {
        MsgrQuicksnapArchiveReaction value = (MsgrQuicksnapArchiveReaction) obj;
        int shouldEncodeDefault = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor descriptor = MsgrQuicksnapArchiveReactionSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        LazyValue4[] lazyFields = MsgrQuicksnapArchiveReaction.LAZY_FIELDS;
        // Read once from the composite output, then reused as the force flag for all four
        // elements.
        boolean encodeDefaultElement = output.shouldEncodeElementDefault(descriptor, 0);
        if (encodeDefaultElement || !LayoutHelpers.isEmptyString(value.name)) {
            output.encodeStringElement(descriptor, 0, value.name);
        }
        if (encodeDefaultElement || value.profilePictureUri != null) {
            output.encodeNullableSerializableElement(descriptor, shouldEncodeDefault, StringSerializer.INSTANCE, value.profilePictureUri);
        }
        if (encodeDefaultElement || !UiHelpers2.isDefaultValue(value.reactions)) {
            output.encodeSerializableElement(descriptor, 2, MessagingHelpers2.valueAt(lazyFields, 2), value.reactions);
        }
        if (encodeDefaultElement || value.extra != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.extra);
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
    public MsgrQuicksnapArchiveReactionSerializer(int i) {}
}
