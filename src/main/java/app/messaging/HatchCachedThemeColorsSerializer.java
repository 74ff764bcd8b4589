/*
 * Converts HatchCachedThemeColors to and from a three-element structure: selectedThemeId and
 * selected are required, and avatarHasThemeColor is optional. The selected element is a
 * HatchChatThemeOption, so that part is delegated to HatchChatThemeOptionSerializer, which in turn
 * nests HatchChatThemeColorsSerializer. deserialize collects arrivals in a bitmask and builds a
 * result only when both required bits are set.
 */
package app.messaging;

import com.meta.hatch.ui.chat.appearance.HatchCachedThemeColors;
import com.meta.hatch.ui.chat.appearance.HatchChatThemeOption;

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
public final class HatchCachedThemeColorsSerializer implements GeneratedSerializer {
    public static final HatchCachedThemeColorsSerializer INSTANCE = new HatchCachedThemeColorsSerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    static {
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.appearance.HatchCachedThemeColors", INSTANCE, 3);
        // Required elements must appear in the input; deserialize checks them as bits 0 and 1, the
        // mask 3.
        keyWriter.addRequiredElement("selectedThemeId");
        keyWriter.addRequiredElement("selected");
        keyWriter.addOptionalElement("avatarHasThemeColor");
        DESCRIPTOR = keyWriter;
    }

    public HatchCachedThemeColorsSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // selected is nullable even though it is required: its key must be present, but its value
        // may be null.
        KSerializer selectedSerializer = BuiltinSerializersKt.getNullable(HatchChatThemeOptionSerializer.INSTANCE);
        return HatchChatUtils.tripleWithSerializer(BooleanSerializer.INSTANCE, stringSerializer, selectedSerializer);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int i;
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder dec = decoder.beginStructure(descriptor);
        String selectedThemeId = null;
        HatchChatThemeOption selected = null;
        Boolean avatarHasThemeColor = null;
        // Bit n is set once element n has been read
        int bitMask = 0;
        while ((i = dec.decodeElementIndex(descriptor)) != -1) {
            if (i == 0) {
                selectedThemeId = dec.decodeStringElement(descriptor, 0);
                bitMask |= 1;
            } else if (i == 1) {
                selected = (HatchChatThemeOption) dec.decodeNullableSerializableElement(descriptor, 1, HatchChatThemeOptionSerializer.INSTANCE, selected);
                bitMask |= 2;
            } else if (i == 2) {
                // decodeBooleanField receives the previous value and the index, so a repeated key
                // overwrites the earlier value.
                avatarHasThemeColor = HatchChatUtils.decodeBooleanField(avatarHasThemeColor, descriptor, dec, 2);
                bitMask |= 4;
            } else {
                throw LayoutHelpers.newSized(i);
            }
        }
        dec.endStructure(descriptor);
        // 3 covers bits 0 and 1. For example, input with selected and avatarHasThemeColor but no
        // selectedThemeId gives mask 6, and 6 & 3 = 2, so decoding fails.
        if ((bitMask & 3) == 3) {
            HatchCachedThemeColors result = new HatchCachedThemeColors();
            result.selectedThemeId = selectedThemeId;
            result.selected = selected;
            if ((bitMask & 4) == 0) {
                result.avatarHasThemeColor = null;
            } else {
                result.avatarHasThemeColor = avatarHasThemeColor;
            }
            // Store fence so the filled-in fields are published
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return result;
        }
        // throwMissingFields receives the mask and the required pattern 3 so it can report which
        // required keys are absent. The throw after it keeps the method from completing normally
        // even if that call returns.
        MissingFieldThrower.throwMissingFields(descriptor, bitMask, 3);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        HatchCachedThemeColors self = (HatchCachedThemeColors) value;
        int secondIndex = EncoderChecks.checkArguments(encoder, self) ? 1 : 0;
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Required elements are written every time, whatever encodesDefaults says, and selected is
        // written even when null.
        composite.encodeStringElement(descriptor, 0, self.selectedThemeId);
        HatchChatThemeOptionSerializer optionSerializer = HatchChatThemeOptionSerializer.INSTANCE;
        composite.encodeNullableSerializableElement(descriptor, secondIndex, optionSerializer, self.selected);
        // avatarHasThemeColor is omitted when null unless the encoder encodes defaults.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || self.avatarHasThemeColor != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, self.avatarHasThemeColor);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchCachedThemeColorsSerializer(int i) {}
}
