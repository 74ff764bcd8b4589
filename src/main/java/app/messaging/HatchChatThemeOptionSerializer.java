/*
 * Converts HatchChatThemeOption to and from a structure whose first two elements are strings and
 * whose last two are nested HatchChatThemeColors, each handled by
 * HatchChatThemeColorsSerializer.INSTANCE. All four elements are required: deserialize sets one
 * bit per element read and throws unless the mask reaches 15. HatchCachedThemeColorsSerializer
 * relies on INSTANCE for its selected element.
 */
package app.messaging;

import com.meta.hatch.ui.chat.appearance.HatchChatThemeColors;
import com.meta.hatch.ui.chat.appearance.HatchChatThemeOption;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchChatThemeOptionSerializer implements GeneratedSerializer {
    public static final HatchChatThemeOptionSerializer INSTANCE = new HatchChatThemeOptionSerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    static {
        // The count 4 sizes the descriptor, and deserialize and serialize address indices 0 to 3.
        KeyWriter hatchMessageHelpers = HatchMessageHelpers.createIdDescriptor("com.meta.hatch.ui.chat.appearance.HatchChatThemeOption", INSTANCE, 4);
        hatchMessageHelpers.addRequiredElement("name");
        hatchMessageHelpers.addRequiredElement("light");
        hatchMessageHelpers.addRequiredElement("dark");
        DESCRIPTOR = hatchMessageHelpers;
    }

    public HatchChatThemeOptionSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        HatchChatThemeColorsSerializer colorsSerializer = HatchChatThemeColorsSerializer.INSTANCE;
        // The order follows the element indices: two string serializers, then the colors
        // serializer for indices 2 and 3.
        return new KSerializer[]{stringSerializer, stringSerializer, colorsSerializer, colorsSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int index;
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder dec = decoder.beginStructure(descriptor);
        String name = null;
        String light = null;
        HatchChatThemeColors dark = null;
        HatchChatThemeColors extra = null;
        // Bit n is set once element n has been read
        int bitMask = 0;
        while ((index = dec.decodeElementIndex(descriptor)) != -1) {
            if (index == 0) {
                name = dec.decodeStringElement(descriptor, 0);
                bitMask |= 1;
            } else if (index == 1) {
                light = dec.decodeStringElement(descriptor, 1);
                bitMask |= 2;
            } else if (index == 2) {
                // The nested serializer runs its own required-field check, so a colors block
                // missing any of its five required values fails the whole option.
                dark = (HatchChatThemeColors) dec.decodeSerializableElement(descriptor, 2, HatchChatThemeColorsSerializer.INSTANCE, dark);
                bitMask |= 4;
            } else if (index == 3) {
                extra = (HatchChatThemeColors) dec.decodeSerializableElement(descriptor, 3, HatchChatThemeColorsSerializer.INSTANCE, extra);
                bitMask |= 8;
            } else {
                throw LayoutHelpers.newSized(index);
            }
        }
        dec.endStructure(descriptor);
        // 15 means all four bits. For example, an option with name, light and the index-2 colors
        // but nothing at index 3 has mask 7, and 7 & 15 = 7, so decoding fails.
        if ((bitMask & 15) == 15) {
            HatchChatThemeOption result = new HatchChatThemeOption();
            result.name = name;
            result.light = light;
            // Index 2 fills darkColors and index 3 fills extraColors.
            result.darkColors = dark;
            result.extraColors = extra;
            // Store fence so the filled-in fields are published
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return result;
        }
        // The missing elements are reported from the mask against 15; the throw that follows keeps
        // the method from completing normally.
        MissingFieldThrower.throwMissingFields(descriptor, bitMask, 15);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        HatchChatThemeOption self = (HatchChatThemeOption) value;
        int secondIndex = EncoderChecks.checkArguments(encoder, self) ? 1 : 0;
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // There are no default checks: every element is written, and both colors blocks go through
        // the same serializer instance.
        composite.encodeStringElement(descriptor, 0, self.name);
        composite.encodeStringElement(descriptor, secondIndex, self.light);
        HatchChatThemeColorsSerializer colorsSerializer = HatchChatThemeColorsSerializer.INSTANCE;
        composite.encodeSerializableElement(descriptor, 2, colorsSerializer, self.darkColors);
        composite.encodeSerializableElement(descriptor, 3, colorsSerializer, self.extraColors);
        composite.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchChatThemeOptionSerializer(int i) {}
}
