/*
 * Converts TextWithButtonPresentationJson, which uses snake_case element names, to and from
 * kotlinx.serialization, and treats every element as optional. Index 0 is decoded as an int into
 * version, and text, text_format, button, secondary_buttons and header follow at indexes 1 to 5.
 * Decoding marks each element read as a bit in seen1 and substitutes defaults for the rest.
 * Encoding writes an element only when shouldEncode forces it or when it differs from its default,
 * and a labeled block lets text share the version check.
 */
package app.messaging;

import com.meta.hatch.model.TextWithButtonButtonJson;
import com.meta.hatch.model.TextWithButtonHeaderJson;
import com.meta.hatch.model.TextWithButtonPresentationJson;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class TextWithButtonPresentationJsonSerializer implements GeneratedSerializer {
    public static final TextWithButtonPresentationJsonSerializer INSTANCE = new TextWithButtonPresentationJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // Six elements are declared but only five names are added below; deserialize treats index
        // 0 as the int version and these five names as indexes 1 to 5.
        KeyWriter writer = HatchMessageHelpers.createVersionDescriptor("com.meta.hatch.model.TextWithButtonPresentationJson", INSTANCE, 6);
        writer.optionalElement("text");
        writer.optionalElement("text_format");
        writer.optionalElement("button");
        writer.optionalElement("secondary_buttons");
        writer.optionalElement("header");
        descriptor = writer;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[6];
        LazyValue4[] lazySerializers = TextWithButtonPresentationJson.childSerializers;
        // The slot order must match the decode switch: int version at 0, non-null text at 1,
        // nullable text_format at 2, nullable button at 3, the lazy list serializer at 4, nullable
        // header at 5.
        serializers[0] = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[1] = stringSerializer;
        serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[3] = BuiltinSerializersKt.getNullable(TextWithButtonButtonJsonSerializer.INSTANCE);
        serializers[4] = StateUtils.serializerAt(lazySerializers, 4);
        serializers[5] = BuiltinSerializersKt.getNullable(TextWithButtonHeaderJsonSerializer.INSTANCE);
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
        LazyValue4[] lazySerializers = TextWithButtonPresentationJson.childSerializers;
        TextWithButtonHeaderJson header = null;
        String text = null;
        String textFormat = null;
        TextWithButtonButtonJson button = null;
        List secondaryButtons = null;
        int version = 0;
        // Bits: version 1, text 2, text_format 4, button 8, secondary_buttons 16, header 32.
        int seen1 = 0;

        while (true) {
            int index = input.decodeElementIndex(serialDescr);
            switch (index) {
                case -1: {
                    input.endStructure(serialDescr);
                    // There are no required elements, so no missing-field check runs. An empty
                    // object decodes to version 1, text "", null text_format, button and header,
                    // and an empty secondary_buttons list.
                    TextWithButtonPresentationJson json = new TextWithButtonPresentationJson(0);
                    json.version = (seen1 & 1) == 0 ? 1 : version;
                    if ((seen1 & 2) == 0) {
                        json.text = "";
                    } else {
                        json.text = text;
                    }

                    if ((seen1 & 4) == 0) {
                        json.textFormat = null;
                    } else {
                        json.textFormat = textFormat;
                    }

                    if ((seen1 & 8) == 0) {
                        json.button = null;
                    } else {
                        json.button = button;
                    }

                    if ((seen1 & 16) == 0) {
                        json.secondaryButtons = EmptyList.INSTANCE;
                    } else {
                        json.secondaryButtons = secondaryButtons;
                    }

                    if ((seen1 & 32) == 0) {
                        json.header = null;
                    } else {
                        json.header = header;
                    }

                    // A volatile write after all field stores, ordering them before it.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return json;
                }
                case 0:
                    version = input.decodeIntElement(serialDescr, 0);
                    seen1 |= 1;
                    break;
                case 1:
                    text = input.decodeStringElement(serialDescr, 1);
                    seen1 |= 2;
                    break;
                case 2:
                    // text_format is read through a helper given the previous value and index 2;
                    // the result is kept as a nullable string.
                    textFormat = MessagingHelpers2.serializeToString(textFormat, serialDescr, input, 2);
                    seen1 |= 4;
                    break;
                case 3:
                    button = (TextWithButtonButtonJson) input.decodeNullableSerializableElement(serialDescr, 3, TextWithButtonButtonJsonSerializer.INSTANCE, button);
                    seen1 |= 8;
                    break;
                case 4:
                    secondaryButtons = HatchBridge.decodeListField(secondaryButtons, serialDescr, input, lazySerializers, 4);
                    seen1 |= 16;
                    break;
                case 5:
                    header = (TextWithButtonHeaderJson) input.decodeNullableSerializableElement(serialDescr, 5, TextWithButtonHeaderJsonSerializer.INSTANCE, header);
                    seen1 |= 32;
                    break;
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
        TextWithButtonPresentationJson json = (TextWithButtonPresentationJson) value;
        // the result of the check serves below as the default version and as the text element index
        int checkedFlag = EncoderChecks.checkArguments(encoder, json) ? 1 : 0;
        SerialDescriptor serialDescr = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescr);
        LazyValue4[] lazySerializers = TextWithButtonPresentationJson.childSerializers;
        // shouldEncode forces every element below to be written, defaults included.
        boolean shouldEncode = output.shouldEncodeElementDefault(serialDescr, 0);
        // The labeled block lets the forced path write version and text together and leave, while
        // the normal path falls through to the empty-text test.
        encodeText:
        {
            // version is compared with checkedFlag rather than a literal. If the check returned
            // true, checkedFlag is 1 and a version of 1 is skipped; if it returned false,
            // checkedFlag is 0 and a version of 1 is written.
            if (shouldEncode || json.version != checkedFlag) {
                output.encodeIntElement(serialDescr, 0, json.version);
                // On the forced path, text is written at once even when empty, and the emptiness
                // test is bypassed.
                if (shouldEncode) {
                    output.encodeStringElement(serialDescr, checkedFlag, json.text);
                    break encodeText;
                }
            }

            // When nothing forces it, text is written only when non-empty, because deserialize
            // restores "" for a missing text element.
            if (!StringUtils.isEmptyString(json.text)) {
                output.encodeStringElement(serialDescr, checkedFlag, json.text);
            }
        }

        // text_format, button and header all decode to null when absent, so null values are left
        // out unless forced.
        if (shouldEncode || json.textFormat != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDescr, 2, stringSerializer, json.textFormat);
        }

        if (shouldEncode || json.button != null) {
            TextWithButtonButtonJsonSerializer buttonSerializer = TextWithButtonButtonJsonSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDescr, 3, buttonSerializer, json.button);
        }

        // A list that isDefaultValue accepts is omitted unless forced; on decode, an absent list
        // becomes EmptyList.
        if (shouldEncode || !UiHelpers2.isDefaultValue(json.secondaryButtons)) {
            SerializationStrategy strategy = MessagingHelpers2.valueAt(lazySerializers, 4);
            output.encodeSerializableElement(serialDescr, 4, strategy, json.secondaryButtons);
        }

        if (shouldEncode || json.header != null) {
            TextWithButtonHeaderJsonSerializer headerSerializer = TextWithButtonHeaderJsonSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDescr, 5, headerSerializer, json.header);
        }

        output.endStructure(serialDescr);
    }

    public TextWithButtonPresentationJsonSerializer() {
    }

    public TextWithButtonPresentationJsonSerializer(int ignored) {
    }
}
