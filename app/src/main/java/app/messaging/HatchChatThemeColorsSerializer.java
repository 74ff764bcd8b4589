/*
 * Converts HatchChatThemeColors, a set of long values, to and from a seven-element structure. The
 * five values at indices 0 to 4 are required primitives, and the two primary-action values at 5
 * and 6 are optional and nullable. deserialize tracks arrivals in a bitmask, fails unless all five
 * required bits are set, and leaves an absent optional value null. serialize always writes the
 * five required values and writes the optional ones only when set or when defaults are requested.
 * HatchChatThemeOptionSerializer uses INSTANCE for its two colors blocks.
 */
package app.messaging;

import com.meta.hatch.ui.chat.appearance.HatchChatThemeColors;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchChatThemeColorsSerializer implements GeneratedSerializer {
    public static final HatchChatThemeColorsSerializer INSTANCE = new HatchChatThemeColorsSerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    static {
        // The 7 here equals the five required names plus the two optional names below. Adding an
        // element means updating this count, the switch in deserialize, the mask 31 and the array
        // in childSerializers together.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.appearance.HatchChatThemeColors", INSTANCE, 7);
        keyWriter.addRequiredElement("background");
        keyWriter.addRequiredElement("userBubble");
        keyWriter.addRequiredElement("userText");
        keyWriter.addRequiredElement("agentBubble");
        keyWriter.addRequiredElement("agentText");
        keyWriter.addOptionalElement("primaryActionBackground");
        keyWriter.addOptionalElement("primaryActionForeground");
        DESCRIPTOR = keyWriter;
    }

    public HatchChatThemeColorsSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        KSerializer primaryActionBackground = BuiltinSerializersKt.getNullable(longSerializer);
        KSerializer primaryActionForeground = BuiltinSerializersKt.getNullable(longSerializer);
        // The array order follows the descriptor indices: five plain LongSerializer entries, then
        // the two nullable wrappers.
        return new KSerializer[]{longSerializer, longSerializer, longSerializer, longSerializer, longSerializer, primaryActionBackground, primaryActionForeground};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int index;
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder dec = decoder.beginStructure(descriptor);
        // Required values start at 0 only so that the locals are initialised; the mask check below
        // stops a 0 from an absent key from reaching the result.
        long background = 0;
        long userBubble = 0;
        long userText = 0;
        long agentBubble = 0;
        long agentText = 0;
        Long primaryActionBackground = null;
        Long primaryActionForeground = null;
        // Bit n is set once element n has been read
        int bitMask = 0;
        while ((index = dec.decodeElementIndex(descriptor)) != -1) {
            switch (index) {
                case 0:
                    background = dec.decodeLongElement(descriptor, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    userBubble = dec.decodeLongElement(descriptor, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    userText = dec.decodeLongElement(descriptor, 2);
                    bitMask |= 4;
                    break;
                case 3:
                    agentBubble = dec.decodeLongElement(descriptor, 3);
                    bitMask |= 8;
                    break;
                case 4:
                    agentText = dec.decodeLongElement(descriptor, 4);
                    bitMask |= 16;
                    break;
                case 5:
                    // The two nullable long elements are read through
                    // HatchChatUtils.decodeDurationField, which receives the previous value, the
                    // descriptor, the decoder and the index.
                    primaryActionBackground = HatchChatUtils.decodeLongField(primaryActionBackground, descriptor, dec, 5);
                    bitMask |= 32;
                    break;
                case 6:
                    primaryActionForeground = HatchChatUtils.decodeLongField(primaryActionForeground, descriptor, dec, 6);
                    bitMask |= 64;
                    break;
                default:
                    // An index outside 0..6 aborts decoding with the exception from
                    // LayoutHelpers.newSized.
                    throw LayoutHelpers.newSized(index);
            }
        }
        dec.endStructure(descriptor);
        // 31 covers bits 0 to 4, the required values; the optional bits 32 and 64 do not affect
        // it. For example, every key except agentText gives mask 111, and 111 & 31 = 15, so the
        // missing-field path runs.
        if ((bitMask & 31) == 31) {
            HatchChatThemeColors result = new HatchChatThemeColors();
            result.background = background;
            result.userBubble = userBubble;
            result.userText = userText;
            result.agentBubble = agentBubble;
            result.agentText = agentText;
            // An absent optional value stays null rather than defaulting to 0.
            if ((bitMask & 32) == 0) {
                result.primaryActionBackground = null;
            } else {
                result.primaryActionBackground = primaryActionBackground;
            }
            if ((bitMask & 64) == 0) {
                result.primaryActionForeground = null;
            } else {
                result.primaryActionForeground = primaryActionForeground;
            }
            // Store fence so the filled-in fields are published
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return result;
        }
        // The required pattern 31 is passed so the missing bits can be reported; the throw after
        // it keeps the method from completing normally.
        MissingFieldThrower.throwMissingFields(descriptor, bitMask, 31);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        HatchChatThemeColors self = (HatchChatThemeColors) value;
        int secondIndex = EncoderChecks.checkArguments(encoder, self) ? 1 : 0;
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // The five required longs are written every time, with no default check.
        composite.encodeLongElement(descriptor, 0, self.background);
        composite.encodeLongElement(descriptor, secondIndex, self.userBubble);
        composite.encodeLongElement(descriptor, 2, self.userText);
        composite.encodeLongElement(descriptor, 3, self.agentBubble);
        composite.encodeLongElement(descriptor, 4, self.agentText);
        // Optional values are skipped when null unless the encoder encodes defaults; in that case
        // a null is written explicitly.
        boolean encodeDefaults = composite.shouldEncodeElementDefault(descriptor, 5);
        if (encodeDefaults || self.primaryActionBackground != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, LongSerializer.INSTANCE, self.primaryActionBackground);
        }
        if (encodeDefaults || self.primaryActionForeground != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, LongSerializer.INSTANCE, self.primaryActionForeground);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchChatThemeColorsSerializer(int i) {}
}
