/*
 * Maps the reply attribution element type to and from seven elements. A required
 * ReplyElementReference is at index 0, and a type string defaults to "product". Three nullable
 * strings (url, text, label) default to null, a boolean hidden defaults to false, and a nullable
 * presentation is handled by PresentationSerializer. deserialize runs one switch per element
 * index. The -1 case closes the structure, checks the required reference, applies defaults for
 * every element not seen, and returns from inside the loop. serialize writes the reference first,
 * then each optional element only when it differs from its default or the reference helper's
 * result forces it out.
 */
package app.messaging;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;

import com.meta.hatch.model.ReplyElementReference;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ReplyAttributionElementSerializer implements GeneratedSerializer {
    public static final ReplyAttributionElementSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public ReplyAttributionElementSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow element order: a reference serializer, a non-null string for type, three
        // nullable strings, a boolean, and a nullable presentation serializer.
        KSerializer[] childArray = new KSerializer[7];
        childArray[0] = ReplyElementReferenceSerializer.INSTANCE;
        childArray[1] = StringSerializer.INSTANCE;
        childArray[2] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        childArray[3] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        childArray[4] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        childArray[5] = BooleanSerializer.INSTANCE;
        childArray[6] = BuiltinSerializersKt.getNullable(PresentationSerializer.INSTANCE);
        return childArray;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor descriptor = ReplyAttributionElementSerializer.descriptor;
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        PresentationReplyAttribution presentation = null;
        ReplyElementReference reference = null;
        String type = null;
        String url = null;
        String text = null;
        String label = null;
        boolean hidden = false;
        // bit n is set once element n has been read
        int seenMask = 0;
        while(true) {
            int index = structure.decodeElementIndex(descriptor);
            switch(index) {
                // The end-of-input case finishes the whole object here, so the loop ends only by
                // this return or by an exception.
                case -1: {
                    structure.endStructure(descriptor);
                    // reference is required. Input with every other element gives seenMask
                    // 2+4+8+16+32+64 = 126, and 126 & 1 is 0, so decoding fails.
                    if((seenMask & 1) != 1) {
                        MissingFieldHelper.throwMissingFields(descriptor, seenMask, 1);
                        throw ExceptionFactory.createAndThrow();
                    }
                    ElementReplyAttribution element = new ElementReplyAttribution();
                    element.elementReference = reference;
                    if((seenMask & 2) == 0) {
                        // The "product" default must equal the literal in serialize, or an object
                        // with that type would not round-trip the same way.
                        element.type = "product";
                    }
                    else {
                        element.type = type;
                    }
                    if((seenMask & 4) == 0) {
                        element.url = null;
                    }
                    else {
                        element.url = url;
                    }
                    if((seenMask & 8) == 0) {
                        element.text = null;
                    }
                    else {
                        element.text = text;
                    }
                    if((seenMask & 16) == 0) {
                        element.label = null;
                    }
                    else {
                        element.label = label;
                    }
                    if((seenMask & 32) == 0) {
                        // hidden defaults to false, which serialize leaves out. Only true values
                        // are written unless defaults are forced.
                        element.hidden = false;
                    }
                    else {
                        element.hidden = hidden;
                    }
                    if((seenMask & 64) == 0) {
                        element.presentation = null;
                    }
                    else {
                        element.presentation = presentation;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return element;
                }
                case 0: {
                    // The earlier reference is passed in, so a repeated element decodes with the
                    // previous value available to ReplyElementReferenceSerializer.
                    reference = (ReplyElementReference) structure.decodeSerializableElement(descriptor, 0, ReplyElementReferenceSerializer.INSTANCE, reference);
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    type = DecodingHelpers.decodeStringAtIndexOne(descriptor, structure);
                    seenMask |= 2;
                    break;
                }
                case 2: {
                    // url, text and label each go through the same helper with their own index,
                    // and each receives the value read so far.
                    url = MessagingHelpers2.serializeToString(url, descriptor, structure, 2);
                    seenMask |= 4;
                    break;
                }
                case 3: {
                    text = MessagingHelpers2.serializeToString(text, descriptor, structure, 3);
                    seenMask |= 8;
                    break;
                }
                case 4: {
                    label = MessagingHelpers2.serializeToString(label, descriptor, structure, 4);
                    seenMask |= 16;
                    break;
                }
                case 5: {
                    hidden = structure.decodeBooleanElement(descriptor, 5);
                    seenMask |= 32;
                    break;
                }
                case 6: {
                    // A null presentation element leaves the field null, just as an absent one
                    // does through the default below.
                    presentation = (PresentationReplyAttribution) structure.decodeNullableSerializableElement(descriptor, 6, PresentationSerializer.INSTANCE, presentation);
                    seenMask |= 64;
                    break;
                }
                default: {
                    // Indexes outside 0 to 6 are not fields of this type and stop decoding with an
                    // exception.
                    throw LayoutHelpers.newSized(index);
                }
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ReplyAttributionElementSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ElementReplyAttribution element = (ElementReplyAttribution) value;
        // the argument check's result doubles as the index of element 1
        int typeIndex = EncoderChecks.checkArguments(encoder, element) ? 1 : 0;
        SerialDescriptor descriptor = ReplyAttributionElementSerializer.descriptor;
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        // The reference is written first through its own serializer. The boolean returned decides
        // whether the defaults below are written anyway.
        boolean writeDefaults = HatchBridge.encodeFirstElement(element.elementReference, ReplyElementReferenceSerializer.INSTANCE, descriptor, structure);
        if(writeDefaults || !"product".equals(element.type)) {
            structure.encodeStringElement(descriptor, typeIndex, element.type);
        }
        if(writeDefaults || element.url != null) {
            structure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, element.url);
        }
        if(writeDefaults || element.text != null) {
            structure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, element.text);
        }
        if(writeDefaults || element.label != null) {
            structure.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, element.label);
        }
        // Because false is the default, a false hidden is written only when defaults are forced.
        if(writeDefaults || element.hidden) {
            structure.encodeBooleanElement(descriptor, 5, element.hidden);
        }
        if(writeDefaults || element.presentation != null) {
            structure.encodeNullableSerializableElement(descriptor, 6, PresentationSerializer.INSTANCE, element.presentation);
        }
        structure.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        KSerializer[] childArray = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        return childArray;
    }

    public ReplyAttributionElementSerializer(int ignored) {}

    static {
        INSTANCE = new ReplyAttributionElementSerializer(0);
        // The builder is sized for seven elements. The keys, including the one added through
        // putTitleField, must be registered in the same order as the indexes used above.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.model.ReplyAttribution.Element", ReplyAttributionElementSerializer.INSTANCE, 7);
        // Only "reference" is registered as required, matching the single bit tested when decoding
        // ends.
        keyWriter.addRequiredKey("reference");
        keyWriter.addKey("elementKind");
        HatchChatUtils.putTitleField("widgetKind", keyWriter);
        keyWriter.addKey("imageUrl");
        keyWriter.addKey("isUnavailable");
        keyWriter.addKey("fallback");
        descriptor = keyWriter;
    }
}
