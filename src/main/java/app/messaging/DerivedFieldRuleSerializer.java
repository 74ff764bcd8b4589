/*
 * Converts DerivedFieldRule objects to and from a two-element serial structure whose elements,
 * "source" and "type", are both required. The static block builds the shared descriptor once.
 * Deserialize walks the decoder's element indices, records each one in a bit mask, and refuses to
 * build a rule unless both bits are set. Serialize writes both strings in descriptor order.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import com.facebook.browser.common.analytics.extraction.DerivedFieldRule;

import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class DerivedFieldRuleSerializer implements GeneratedSerializer {
    public static final DerivedFieldRuleSerializer INSTANCE = new DerivedFieldRuleSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // Element indices follow the order of the addElement calls, so "source" is index 0 and
        // "type" is index 1; the index branches in deserialize and serialize rely on that
        // numbering.
        KeyWriter builder = SerialDescriptorFactory.createDescriptor(
                "com.facebook.browser.common.analytics.extraction.DerivedFieldRule", INSTANCE, 2);
        builder.addElement("source");
        builder.addElement("type");
        descriptor = builder;
    }

    public DerivedFieldRuleSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        return HatchChatUtils.stringSerializerPair();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoderArg(decoder, 0);
        SerialDescriptor descriptor = DerivedFieldRuleSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Both locals stay null until their element arrives; the mask check below guarantees that
        // neither null reaches the new rule.
        String source = null;
        String type = null;
        // bit n is set once element n has been read
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            // -1 signals that all elements have been read
            if (index == -1) {
                break;
            }
            if (index != 0) {
                if (index != 1) {
                    throw SerialDescriptorFactory.unknownFieldException(index);
                }
                type = input.decodeStringElement(descriptor, 1);
                seen |= 2;
                continue;
            }
            source = input.decodeStringElement(descriptor, 0);
            seen |= 1;
        }
        input.endStructure(descriptor);
        // Both elements are required. With only "source" present, seen is 1, and 1 & 3 is 1, not
        // 3, so the missing-field helper is called. The throw after it makes the branch end
        // plainly, so construction is never reached with a missing element.
        if (3 != (seen & 3)) {
            MissingFieldHelper.throwMissingFields(descriptor, seen, 3);
            throw ExceptionFactory.createAndThrow();
        }
        DerivedFieldRule rule = new DerivedFieldRule();
        // The "source" element fills rule.name and the "type" element fills rule.expression;
        // serialize reads the same two fields back in that order.
        rule.name = source;
        rule.expression = type;
        return rule;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object object) {
        DerivedFieldRule rule = (DerivedFieldRule) object;
        // index used for the second element
        int secondIndex = BooleanUtils2.isSelfSerializable(encoder, rule) ? 1 : 0;
        SerialDescriptor descriptor = DerivedFieldRuleSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, rule.name);
        output.encodeStringElement(descriptor, secondIndex, rule.expression);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public DerivedFieldRuleSerializer(int i) {}
}
