/*
 * Converts HatchLibraryOpenTargetJson to and from a five-element structure: a required path string
 * at index 0 and four nullable strings at indices 1 to 4, the first of which is slug. Decoding
 * sets one bit per element seen and then applies defaults: an empty path through UiHelpers2, and
 * null for the rest. Encoding drops elements equal to those defaults unless the shouldEncodeElementDefault flag is set.
 * The descriptor, childSerializers and the index constants in both methods share this numbering
 * and must change together.
 */
package app.messaging;

import com.meta.hatch.ui.library.data.HatchLibraryOpenTargetJson;

import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchLibraryOpenTargetJsonSerializer implements GeneratedSerializer {
    /**
     * Created before the static block, which passes this instance into the descriptor.
     */
    public static final HatchLibraryOpenTargetJsonSerializer INSTANCE = new HatchLibraryOpenTargetJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    public HatchLibraryOpenTargetJsonSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Position 0 is a plain string and positions 1 to 4 are nullable strings. This matches
        // deserialize, which reads index 0 with decodeStringElement and the rest through
        // DecodeHelpers.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        ExMessage.validateParameter(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        String path = null;
        String slug = null;
        String thirdValue = null;
        String fourthValue = null;
        String fifthValue = null;
        // one bit per element that was present in the input
        int presentFields = 0;
        while (true) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                path = input.decodeStringElement(serialDescriptor, 0);
                presentFields |= 1;
            } else if (index == 1) {
                // Indices 1 to 4 all use DecodeHelpers.readStringFromSerial with their own index
                // and the value read so far, so a repeated key hands the earlier string to the
                // helper.
                slug = Arrow_OpticsKt.readStringFromSerial(slug, serialDescriptor, input, 1);
                presentFields |= 2;
            } else if (index == 2) {
                thirdValue = Arrow_OpticsKt.readStringFromSerial(thirdValue, serialDescriptor, input, 2);
                presentFields |= 4;
            } else if (index == 3) {
                fourthValue = Arrow_OpticsKt.readStringFromSerial(fourthValue, serialDescriptor, input, 3);
                presentFields |= 8;
            } else {
                // An index outside 0 to 4 is turned into an exception by LayoutHelpers.newSized
                // and thrown.
                if (index != 4) {
                    throw LayoutHelpers.newSized(index);
                }
                fifthValue = Arrow_OpticsKt.readStringFromSerial(fifthValue, serialDescriptor, input, 4);
                presentFields |= 16;
            }
        }
        // The structure is closed once -1 arrives, before the result object is built.
        input.endStructure(serialDescriptor);
        HatchLibraryOpenTargetJson hatchLibraryOpenTargetJson = new HatchLibraryOpenTargetJson(0);
        // path is resolved by UiHelpers2.defaultEmptyString from the whole mask and the decoded
        // value, instead of the inline bit test used for the other four fields.
        hatchLibraryOpenTargetJson.path = UiHelpers2.defaultEmptyString(presentFields, path);
        // Missing nullable elements become null. For input with only path and the element at index
        // 3, the mask is 1 | 8 = 9, so slug, thirdValue and fifthValue stay null.
        if ((presentFields & 2) == 0) {
            hatchLibraryOpenTargetJson.slug = null;
        } else {
            hatchLibraryOpenTargetJson.slug = slug;
        }
        if ((presentFields & 4) == 0) {
            hatchLibraryOpenTargetJson.thirdValue = null;
        } else {
            hatchLibraryOpenTargetJson.thirdValue = thirdValue;
        }
        if ((presentFields & 8) == 0) {
            hatchLibraryOpenTargetJson.fourthValue = null;
        } else {
            hatchLibraryOpenTargetJson.fourthValue = fourthValue;
        }
        if ((presentFields & 16) == 0) {
            hatchLibraryOpenTargetJson.fifthValue = null;
        } else {
            hatchLibraryOpenTargetJson.fifthValue = fifthValue;
        }
        // store fence before the object is handed out
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hatchLibraryOpenTargetJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HatchLibraryOpenTargetJson hatchLibraryOpenTargetJson = (HatchLibraryOpenTargetJson) obj;
        // used as the index of the second element
        int secondIndex = EncoderChecks.checkArguments(encoder, hatchLibraryOpenTargetJson) ? 1 : 0;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // When this flag is false, elements equal to their decoding defaults are left out below.
        boolean encodeDefaults = output.shouldEncodeElementDefault(descriptor, 0);
        // path is tested with LayoutHelpers.isEmptyString rather than an equals check. slug is
        // then written under the same rule in both branches: when the flag is set or the value is
        // non-null.
        if (encodeDefaults || !LayoutHelpers.isEmptyString(hatchLibraryOpenTargetJson.path)) {
            output.encodeStringElement(descriptor, 0, hatchLibraryOpenTargetJson.path);
            if (encodeDefaults || hatchLibraryOpenTargetJson.slug != null) {
                output.encodeNullableSerializableElement(descriptor, secondIndex, StringSerializer.INSTANCE, hatchLibraryOpenTargetJson.slug);
            }
        } else if (hatchLibraryOpenTargetJson.slug != null) {
            output.encodeNullableSerializableElement(descriptor, secondIndex, StringSerializer.INSTANCE, hatchLibraryOpenTargetJson.slug);
        }
        // Indices 2 to 4 follow one pattern: each is passed to AgO with StringSerializer.INSTANCE
        // when non-null, and also when null if the flag is set.
        if (encodeDefaults || hatchLibraryOpenTargetJson.thirdValue != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, hatchLibraryOpenTargetJson.thirdValue);
        }
        if (encodeDefaults || hatchLibraryOpenTargetJson.fourthValue != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, hatchLibraryOpenTargetJson.fourthValue);
        }
        if (encodeDefaults || hatchLibraryOpenTargetJson.fifthValue != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, hatchLibraryOpenTargetJson.fifthValue);
        }
        // The structure is closed after index 4, whichever elements were written.
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchLibraryOpenTargetJsonSerializer(int unused) {
    }

    static {
        // The descriptor is declared with 5 elements: path at 0 and slug at 1, with the remaining
        // three filling indices 2 to 4.
        PluginGeneratedSerialDescriptor pluginDescriptor = HatchMessageHelpers.createKindDescriptor("com.meta.hatch.ui.library.data.HatchLibraryOpenTargetJson", INSTANCE, 5);
        pluginDescriptor.addElement("path", true);
        pluginDescriptor.addElement("slug", true);
        // HatchChatUtils.addThreeElements with "shortcode" supplies the three elements after slug,
        // bringing the total to 2 + 3 = 5.
        HatchChatUtils.addThreeElements("shortcode", pluginDescriptor);
        descriptor = pluginDescriptor;
    }
}
