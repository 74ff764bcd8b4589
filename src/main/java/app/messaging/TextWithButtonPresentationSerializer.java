/*
 * Converts TextWithButtonPresentation objects to and from kotlinx.serialization encoders and
 * decoders through one shared INSTANCE. The static block builds a descriptor of eight named
 * elements. Both deserialize and serialize address those elements by index 0 to 7, and
 * childSerializers lists the matching element serializers in the same order. Decoding accepts
 * elements in any order, records each one as a bit in seen1, and then fills absent optional fields
 * with defaults. Encoding always writes buttonLabel and buttonUrl, and writes optional fields only
 * when they differ from those defaults or when shouldEncode forces them.
 */
package app.messaging;

import com.meta.hatch.model.TextWithButtonCtaStyle;
import com.meta.hatch.model.TextWithButtonHeader;
import com.meta.hatch.model.TextWithButtonPresentation;
import com.meta.hatch.model.TextWithButtonTextFormat;

import java.util.List;

import kotlin.DeprecationLevel;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class TextWithButtonPresentationSerializer implements GeneratedSerializer {
    /**
     * TextWithButtonPresentationDataSerializer also uses this shared instance for its nested
     * element; it is created through the int overload of the constructor.
     */
    public static final TextWithButtonPresentationSerializer INSTANCE = new TextWithButtonPresentationSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The order of these calls fixes the indexes used everywhere below: text 0, textFormat 1,
        // buttonLabel 2, buttonUrl 3, buttonStyle 4, buttonDisabled 5, secondaryButtons 6, header
        // 7. Reordering them would shift every switch case, seen1 bit and lazy-table lookup.
        KeyWriter writer = SerialDescriptorFactory.createDescriptor("com.meta.hatch.model.TextWithButtonPresentation", INSTANCE, 8);
        writer.element("text");
        writer.optionalElement("textFormat");
        writer.element("buttonLabel");
        writer.element("buttonUrl");
        writer.optionalElement("buttonStyle");
        writer.optionalElement("buttonDisabled");
        writer.optionalElement("secondaryButtons");
        writer.optionalElement("header");
        descriptor = writer;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[8];
        // The serializers for textFormat, buttonStyle and secondaryButtons come from the model's
        // lazy table by index, so indexes 1, 4 and 6 must match the descriptor order.
        LazyValue4[] lazySerializers = TextWithButtonPresentation.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer formatSerializer = StateUtils.serializerAt(lazySerializers, 1);
        // buttonUrl is declared with element rather than optionalElement, so it must be present in
        // the input, yet its value may be null; hence the nullable wrapper around the plain string
        // serializer.
        KSerializer buttonUrlSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer styleSerializer = StateUtils.serializerAt(lazySerializers, 4);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        KSerializer secondaryButtonsSerializer = StateUtils.serializerAt(lazySerializers, 6);
        KSerializer headerSerializer = BuiltinSerializersKt.getNullable(TextWithButtonHeaderSerializer.INSTANCE);
        // text and buttonLabel share the non-null string serializer; among the required elements,
        // only buttonUrl accepts null.
        serializers[0] = stringSerializer;
        serializers[1] = formatSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = buttonUrlSerializer;
        serializers[4] = styleSerializer;
        serializers[5] = booleanSerializer;
        serializers[6] = secondaryButtonsSerializer;
        serializers[7] = headerSerializer;
        return serializers;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescr = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescr);
        LazyValue4[] lazySerializers = TextWithButtonPresentation.childSerializers;
        TextWithButtonHeader header = null;
        List secondaryButtons = null;
        TextWithButtonCtaStyle buttonStyle = null;
        String buttonUrl = null;
        String text = null;
        TextWithButtonTextFormat textFormat = null;
        String buttonLabel = null;
        boolean buttonDisabled = false;
        // Each element read sets bit 1 << index: text 1, textFormat 2, buttonLabel 4, buttonUrl 8,
        // buttonStyle 16, buttonDisabled 32, secondaryButtons 64, header 128.
        int seen1 = 0;

        while (true) {
            int index = input.decodeElementIndex(serialDescr);
            switch (index) {
                // An index of -1 means the input holds no more elements, and only then is the
                // object built.
                case -1: {
                    input.endStructure(serialDescr);
                    // 13 marks the required text, buttonLabel and buttonUrl elements
                    if (13 != (seen1 & 13)) {
                        // For example, seen1 = 5 (text and buttonLabel read, buttonUrl missing)
                        // gives 5 & 13 = 5, not 13, so the missing-field error is raised; the
                        // throw that follows keeps this branch from ever reaching construction.
                        MissingFieldHelper.throwMissingFields(serialDescr, seen1, 13);
                        throw ExceptionFactory.createAndThrow();
                    }

                    TextWithButtonPresentation presentation = new TextWithButtonPresentation();
                    presentation.text = text;
                    // An absent textFormat becomes PLAIN, and serialize skips PLAIN unless forced,
                    // so a default value round-trips as an omitted element.
                    presentation.textFormat = (seen1 & 2) == 0 ? TextWithButtonTextFormat.PLAIN : textFormat;
                    presentation.buttonLabel = buttonLabel;
                    presentation.buttonUrl = buttonUrl;
                    // SECONDARY is the absent default, matching the comparison in serialize.
                    if ((seen1 & 16) == 0) {
                        presentation.buttonStyle = TextWithButtonCtaStyle.SECONDARY;
                    } else {
                        presentation.buttonStyle = buttonStyle;
                    }

                    if ((seen1 & 32) == 0) {
                        presentation.buttonDisabled = false;
                    } else {
                        presentation.buttonDisabled = buttonDisabled;
                    }

                    // An absent list becomes EmptyList rather than null, so readers of
                    // secondaryButtons get a list either way.
                    if ((seen1 & 64) == 0) {
                        presentation.secondaryButtons = EmptyList.INSTANCE;
                    } else {
                        presentation.secondaryButtons = secondaryButtons;
                    }

                    if ((seen1 & 128) == 0) {
                        presentation.header = null;
                    } else {
                        presentation.header = header;
                    }

                    // This volatile write follows every field store, so under the Java memory
                    // model those stores are ordered before it.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return presentation;
                }
                case 0:
                    // A repeated index simply overwrites the local and sets the same bit again.
                    text = input.decodeStringElement(serialDescr, 0);
                    seen1 |= 1;
                    break;
                case 1:
                    textFormat = (TextWithButtonTextFormat) HatchBridge.decodeElement(textFormat, serialDescr, input, lazySerializers, 1);
                    seen1 |= 2;
                    break;
                case 2:
                    buttonLabel = UiHelpers2.decodeStringElementTwo(serialDescr, input);
                    seen1 |= 4;
                    break;
                case 3:
                    buttonUrl = HatchMessageHelpers.readStringField3(buttonUrl, serialDescr, input);
                    seen1 |= 8;
                    break;
                case 4:
                    buttonStyle = (TextWithButtonCtaStyle) StateUtils.decodeField(buttonStyle, serialDescr, input, lazySerializers, 4);
                    seen1 |= 16;
                    break;
                case 5:
                    buttonDisabled = input.decodeBooleanElement(serialDescr, 5);
                    seen1 |= 32;
                    break;
                case 6:
                    secondaryButtons = HatchBridge.decodeListSlot(secondaryButtons, serialDescr, input, lazySerializers, 6);
                    seen1 |= 64;
                    break;
                case 7:
                    header = (TextWithButtonHeader) input.decodeNullableSerializableElement(serialDescr, 7, TextWithButtonHeaderSerializer.INSTANCE, header);
                    seen1 |= 128;
                    break;
                // Any index other than -1 or 0 to 7 is rejected with an exception built from that
                // index.
                default:
                    throw HatchChatUtils.newSized(index);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        TextWithButtonPresentation presentation = (TextWithButtonPresentation) value;
        // the result of the check is used below as the element index of textFormat
        int checkedFlag = EncoderChecks.checkArguments(encoder, presentation) ? 1 : 0;
        SerialDescriptor serialDescr = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescr);
        LazyValue4[] lazySerializers = TextWithButtonPresentation.childSerializers;
        // The text is written by writeAndCheckDefault, and its boolean result becomes shouldEncode,
        // which forces every optional element below to be written even when it holds its default.
        boolean shouldEncode = StringElementWriter.writeAndCheckDefault(presentation.text, serialDescr, output);
        // Each optional element is written only when forced or when it differs from the default
        // that deserialize would fill in, so omitted elements decode back to the same values.
        if (shouldEncode || presentation.textFormat != TextWithButtonTextFormat.PLAIN) {
            SerializationStrategy strategy = MessagingHelpers2.valueAt(lazySerializers, checkedFlag);
            output.encodeSerializableElement(serialDescr, checkedFlag, strategy, presentation.textFormat);
        }

        // buttonLabel and buttonUrl are required by deserialize, so they are written
        // unconditionally; buttonUrl goes with the string serializer and may be null.
        output.encodeStringElement(serialDescr, 2, presentation.buttonLabel);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(serialDescr, 3, stringSerializer, presentation.buttonUrl);
        if (shouldEncode || presentation.buttonStyle != TextWithButtonCtaStyle.SECONDARY) {
            SerializationStrategy strategy = MessagingHelpers2.valueAt(lazySerializers, 4);
            output.encodeSerializableElement(serialDescr, 4, strategy, presentation.buttonStyle);
        }

        // false is the decode default, so buttonDisabled is written only when it is true or
        // forced.
        if (shouldEncode || presentation.buttonDisabled) {
            output.encodeBooleanElement(serialDescr, 5, presentation.buttonDisabled);
        }

        if (shouldEncode || !UiHelpers2.isDefaultValue(presentation.secondaryButtons)) {
            SerializationStrategy strategy = MessagingHelpers2.valueAt(lazySerializers, 6);
            output.encodeSerializableElement(serialDescr, 6, strategy, presentation.secondaryButtons);
        }

        // header defaults to null on decode, so a null header is left out unless forced.
        if (shouldEncode || presentation.header != null) {
            TextWithButtonHeaderSerializer headerSerializer = TextWithButtonHeaderSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDescr, 7, headerSerializer, presentation.header);
        }

        output.endStructure(serialDescr);
    }

    public TextWithButtonPresentationSerializer() {
    }

    /**
     * INSTANCE is created through this overload; the argument is never read.
     */
    public TextWithButtonPresentationSerializer(int ignored) {
    }
}
