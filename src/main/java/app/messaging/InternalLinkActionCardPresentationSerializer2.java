/*
 * Converts InternalLinkActionCardPresentationJson to and from kotlinx.serialization structures
 * through one shared instance and one five-element descriptor: title, imageUrl, subtitle, type and
 * data. Both deserialize and serialize address these elements by indices 0 to 4, so the
 * descriptor, childSerializers and the index branches must stay in the same order. Decoding
 * records which elements arrived in a bit mask and fills the absent ones with defaults. Encoding
 * skips elements that still hold those defaults unless the encoder asks for them. The nested data
 * value is handled by InternalLinkActionCardDataJsonSerializer.
 */
package app.messaging;

import com.meta.hatch.model.InternalLinkActionCardDataJson;
import com.meta.hatch.model.InternalLinkActionCardPresentationJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class InternalLinkActionCardPresentationSerializer2 implements GeneratedSerializer {
    /**
     * Created first in the static block because the descriptor is built with a reference to it.
     */
    public static final InternalLinkActionCardPresentationSerializer2 INSTANCE;
    /**
     * Element layout shared by decode and encode; its positions are the indices passed to every
     * element call below.
     */
    public static final SerialDescriptor descriptor;

    static {
        InternalLinkActionCardPresentationSerializer2 internalLinkActionCardPresentationSerializer2 = new InternalLinkActionCardPresentationSerializer2(0);
        INSTANCE = internalLinkActionCardPresentationSerializer2;
        // Starts a descriptor sized for five elements. The calls that follow append the remaining
        // names, and their order fixes type at index 3 and data at index 4.
        KeyWriter keyWriter = HatchMessageHelpers.createTitleDescriptorAlt("com.meta.hatch.model.InternalLinkActionCardPresentationJson", internalLinkActionCardPresentationSerializer2, 5);
        BooleanStateFactory.putImageUrlField("subtitle", keyWriter);
        keyWriter.addElement("type");
        keyWriter.addElement("data");
        descriptor = keyWriter;
    }

    public InternalLinkActionCardPresentationSerializer2() {}

    @Override
    public final KSerializer[] childSerializers() {
        // One entry per element, in element order: title and type are non-null strings, imageUrl
        // and subtitle are nullable strings, and data is a nullable nested object.
        KSerializer[] serializers = new KSerializer[5];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[3] = stringSerializer;
        serializers[4] = BuiltinSerializersKt.getNullable(InternalLinkActionCardDataJsonSerializer.INSTANCE);
        return serializers;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoderStart(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String title = null;
        String imageUrl = null;
        String subtitle = null;
        String type = null;
        InternalLinkActionCardDataJson internalLinkActionCardDataJson = null;
        // one bit per element that was present in the input
        int mask = 0;
        while (true) {
            // A return of -1 means the input has no more elements, so the loop ends only through
            // the return in that branch or through an exception.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    title = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    // The bit is set even when the input carries an explicit null, so presence,
                    // not value, decides whether the default is applied below.
                    imageUrl = ComposeHelpers.readStringFromSerial(imageUrl, serialDescriptor, compositeDecoder, 1);
                    mask |= 2;
                } else if (index == 2) {
                    subtitle = ComposeHelpers.readStringFromSerial(subtitle, serialDescriptor, compositeDecoder, 2);
                    mask |= 4;
                } else if (index == 3) {
                    type = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    mask |= 8;
                } else if (index != 4) {
                    // Any index outside 0..4 is rejected with the exception built by
                    // LayoutHelpers.newSized.
                    throw LayoutHelpers.newSized(index);
                } else {
                    internalLinkActionCardDataJson = (InternalLinkActionCardDataJson) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, InternalLinkActionCardDataJsonSerializer.INSTANCE, internalLinkActionCardDataJson);
                    mask |= 16;
                }
            } else {
                compositeDecoder.endStructure(serialDescriptor);
                // Each field takes its decoded value when its bit is set and its default
                // otherwise: the empty string for title and type, null for the others. Example:
                // input with only title "A" and type "link" gives mask 1 | 8 = 9, so imageUrl,
                // subtitle and data end up null.
                InternalLinkActionCardPresentationJson internalLinkActionCardPresentationJson = new InternalLinkActionCardPresentationJson(0);
                if ((mask & 1) == 0) {
                    internalLinkActionCardPresentationJson.title = "";
                } else {
                    internalLinkActionCardPresentationJson.title = title;
                }
                if ((mask & 2) == 0) {
                    internalLinkActionCardPresentationJson.imageUrl = null;
                } else {
                    internalLinkActionCardPresentationJson.imageUrl = imageUrl;
                }
                if ((mask & 4) == 0) {
                    internalLinkActionCardPresentationJson.subtitle = null;
                } else {
                    internalLinkActionCardPresentationJson.subtitle = subtitle;
                }
                if ((mask & 8) == 0) {
                    internalLinkActionCardPresentationJson.type = "";
                } else {
                    internalLinkActionCardPresentationJson.type = type;
                }
                if ((mask & 16) == 0) {
                    internalLinkActionCardPresentationJson.data = null;
                } else {
                    internalLinkActionCardPresentationJson.data = internalLinkActionCardDataJson;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return internalLinkActionCardPresentationJson;
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        InternalLinkActionCardPresentationJson internalLinkActionCardPresentationJson = (InternalLinkActionCardPresentationJson) obj;
        boolean shouldEncodeDefaults = EncoderChecks.checkArguments(encoder, internalLinkActionCardPresentationJson);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // elements still at their default value are written only when the encoder asks for defaults
        boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, shouldEncodeDefaults ? 1 : 0);
        String title = internalLinkActionCardPresentationJson.title;
        // If defaults are not requested and title is still the empty string, title is omitted, and
        // imageUrl is written only when it is non-null. Example: title "" with imageUrl null
        // writes neither element.
        if (!encodeDefaults && "".equals(title)) {
            String imageUrl = internalLinkActionCardPresentationJson.imageUrl;
            if (imageUrl != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, shouldEncodeDefaults ? 1 : 0, StringSerializer.INSTANCE, imageUrl);
            }
        } else {
            compositeEncoder.encodeStringElement(serialDescriptor, 0, title);
            if (encodeDefaults || internalLinkActionCardPresentationJson.imageUrl != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, shouldEncodeDefaults ? 1 : 0, StringSerializer.INSTANCE, internalLinkActionCardPresentationJson.imageUrl);
            }
        }
        // Each remaining element is written when defaults are requested or when it differs from
        // the value deserialize would fill in (null for subtitle and data, "" for type), so
        // omitted fields decode back to the same values.
        if (encodeDefaults || internalLinkActionCardPresentationJson.subtitle != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, internalLinkActionCardPresentationJson.subtitle);
        }
        if (encodeDefaults || !"".equals(internalLinkActionCardPresentationJson.type)) {
            compositeEncoder.encodeStringElement(serialDescriptor, 3, internalLinkActionCardPresentationJson.type);
        }
        if (encodeDefaults || internalLinkActionCardPresentationJson.data != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, InternalLinkActionCardDataJsonSerializer.INSTANCE, internalLinkActionCardPresentationJson.data);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Used by the static initializer; the int argument is ignored.
     */
    public InternalLinkActionCardPresentationSerializer2(int i) {}
}
