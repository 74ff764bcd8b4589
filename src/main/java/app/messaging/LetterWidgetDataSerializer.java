/*
 * Converts LetterWidgetData to and from kotlinx.serialization structures using five elements.
 * These are a required content at index 0, nullable title, emoji and byline strings at 1 to 3, and
 * a nullable bodyPreview at 4. Nested values go to LetterBriefingWidgetContentSerializer and
 * LetterBodyPreviewSerializer. Decoding records present elements in a bit mask, fails only when
 * content is missing and sets other absent fields to null. Encoding writes content first, then
 * each optional element when it is non-null or when the content helper's flag is true.
 */
package app.messaging;

import com.meta.hatch.model.LetterBodyPreview;
import com.meta.hatch.model.LetterBodyPreviewSerializer;
import com.meta.hatch.model.LetterBriefingWidgetContent;
import com.meta.hatch.model.LetterWidgetData;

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
public final class LetterWidgetDataSerializer implements GeneratedSerializer {
    public static final LetterWidgetDataSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        LetterWidgetDataSerializer letterWidgetDataSerializer = new LetterWidgetDataSerializer(0);
        INSTANCE = letterWidgetDataSerializer;
        // Five-element descriptor. The names added here and by the helper must end in the order
        // content, title, emoji, byline, bodyPreview that deserialize uses for indices 0 to 4.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.model.LetterWidgetData", letterWidgetDataSerializer, 5);
        keyWriter.addNamedElement("content");
        HatchChatUtils.putTitleField("emoji", keyWriter);
        keyWriter.addElement("byline");
        keyWriter.addElement("bodyPreview");
        descriptor = keyWriter;
    }

    public LetterWidgetDataSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer contentSerializer = LetterBriefingWidgetContentSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The helper receives the bodyPreview and content serializers plus three nullable string
        // serializers for title, emoji and byline. The array it returns must match element indices
        // 0 to 4.
        return HatchChatUtils.quintWithSerializer(LetterBodyPreviewSerializer.INSTANCE, contentSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer));
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoderStart(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        LetterBriefingWidgetContent letterBriefingWidgetContent = null;
        String title = null;
        String emoji = null;
        String byline = null;
        LetterBodyPreview letterBodyPreview = null;
        // one bit per element that was present in the input
        int mask = 0;
        while (true) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    letterBriefingWidgetContent = (LetterBriefingWidgetContent) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, LetterBriefingWidgetContentSerializer.INSTANCE, letterBriefingWidgetContent);
                    mask |= 1;
                } else if (index == 1) {
                    // title is optional; its bit is set even for an explicit null.
                    title = ComposeHelpers.readStringFromSerial(title, serialDescriptor, compositeDecoder, 1);
                    mask |= 2;
                } else if (index != 2) {
                    // Index 2 (emoji) is handled by the outer else branch, so only 3 and 4 are
                    // tested here and any other index is rejected.
                    if (index == 3) {
                        byline = ComposeHelpers.readStringFromSerial(byline, serialDescriptor, compositeDecoder, 3);
                        mask |= 8;
                    } else if (index != 4) {
                        throw LayoutHelpers.newSized(index);
                    } else {
                        // A nullable decode: an explicit null bodyPreview still sets bit 16.
                        letterBodyPreview = (LetterBodyPreview) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, LetterBodyPreviewSerializer.INSTANCE, letterBodyPreview);
                        mask |= 16;
                    }
                } else {
                    emoji = ComposeHelpers.readStringFromSerial(emoji, serialDescriptor, compositeDecoder, 2);
                    mask |= 4;
                }
            } else {
                compositeDecoder.endStructure(serialDescriptor);
                // Only content is mandatory. Example: input with content and byline gives mask 1 |
                // 8 = 9, the check passes, and title, emoji and bodyPreview become null.
                if (1 != (mask & 1)) {
                    MissingFieldHelper.throwMissingFields(serialDescriptor, mask, 1);
                    throw ExceptionFactory.createAndThrow();
                }
                LetterWidgetData letterWidgetData = new LetterWidgetData();
                letterWidgetData.content = letterBriefingWidgetContent;
                // An absent optional field and an explicit null both end up null, so encoding can
                // omit nulls without changing the decoded result.
                if ((mask & 2) == 0) {
                    letterWidgetData.title = null;
                } else {
                    letterWidgetData.title = title;
                }
                if ((mask & 4) == 0) {
                    letterWidgetData.emoji = null;
                } else {
                    letterWidgetData.emoji = emoji;
                }
                if ((mask & 8) == 0) {
                    letterWidgetData.byline = null;
                } else {
                    letterWidgetData.byline = byline;
                }
                if ((mask & 16) == 0) {
                    letterWidgetData.bodyPreview = null;
                } else {
                    letterWidgetData.bodyPreview = letterBodyPreview;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return letterWidgetData;
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        LetterWidgetData letterWidgetData = (LetterWidgetData) obj;
        boolean shouldEncodeDefaults = EncoderChecks.checkArguments(encoder, letterWidgetData);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // writes the content element and reports whether defaults must be written too
        boolean encodeAndCheckField = BooleanStateFactory.encodeAndCheckField(letterWidgetData.content, LetterBriefingWidgetContentSerializer.INSTANCE, serialDescriptor, compositeEncoder);
        String title = letterWidgetData.title;
        // Each optional element is skipped when it is null unless the flag is true. Because
        // decoding maps absence to null, a skipped element decodes to the same value.
        if (encodeAndCheckField || title != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, shouldEncodeDefaults ? 1 : 0, StringSerializer.INSTANCE, title);
        }
        String emoji = letterWidgetData.emoji;
        if (encodeAndCheckField || emoji != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, emoji);
        }
        String byline = letterWidgetData.byline;
        if (encodeAndCheckField || byline != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, byline);
        }
        LetterBodyPreview letterBodyPreview = letterWidgetData.bodyPreview;
        if (encodeAndCheckField || letterBodyPreview != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, LetterBodyPreviewSerializer.INSTANCE, letterBodyPreview);
        }
        // Closes the structure after the last optional element, whether or not any optional
        // element was written.
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public LetterWidgetDataSerializer(int i) {}
}
