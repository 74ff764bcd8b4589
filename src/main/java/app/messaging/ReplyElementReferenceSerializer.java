/*
 * Converts ReplyElementReference to and from kotlinx.serialization's structured encoding. The
 * layout is a required string at index 0, a nullable string at 1, a nullable Integer at 2, and
 * nullable strings at indices 3 to 7. The static descriptor, childSerializers and the index switch
 * in deserialize must agree on this order. Decoding collects values into locals, records each
 * index it sees in an 8-bit mask, throws if index 0 is absent and otherwise copies the values into
 * a new object. Encoding writes index 0 through a helper, then writes the other elements only when
 * they are non-null or when the helper's returned flag demands defaults.
 */
package app.messaging;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import com.meta.hatch.model.ReplyElementReference;

import kotlin.DeprecationLevel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ReplyElementReferenceSerializer implements GeneratedSerializer {
    public static final ReplyElementReferenceSerializer INSTANCE = new ReplyElementReferenceSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The element names and their addElement order fix which key maps to which index in
        // deserialize and serialize.
        KeyWriter builder = LayoutHelpers.newNamedEntry("com.meta.hatch.model.ReplyElementReference", INSTANCE, 8);
        builder.addElement("widgetId");
        builder.addElement("index");
        builder.addElement("elementKey");
        builder.addElement("messageId");
        builder.addElement("citationId");
        builder.addElement("entityKind");
        builder.addElement("entityId");
        descriptor = builder;
    }

    public ReplyElementReferenceSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order matters: index 0 is the only non-nullable serializer and index 2 is the only
        // Integer one. Shifting any entry misaligns it with the switch in deserialize.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        String referenceType = null;
        String entityId = null;
        String entityType = null;
        String chipLabel = null;
        String widgetId = null;
        // Boxed so that an absent or null value stays null rather than becoming 0.
        Integer elementIndex = null;
        String elementName = null;
        String chipId = null;
        // bit n is set once element n has been read
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // Elements may arrive in any order or repeat. A repeat overwrites its local and leaves
            // its bit set.
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    referenceType = input.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    // Indices 1 and 3 use dedicated helpers, and indices 4 to 7 share one helper
                    // that takes the index. Each helper receives the current value and returns the
                    // new one.
                    widgetId = Arrow_OpticsKt.readStringFromSerial(widgetId, serialDescriptor, input, 1);
                    seen |= 2;
                    break;
                case 2:
                    // Decoded with IntSerializer through the nullable element call, so a null
                    // in the input yields null, not a number.
                    elementIndex = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, elementIndex);
                    seen |= 4;
                    break;
                case 3:
                    elementName = Arrow_OpticsKt.readStringFromSerial(elementName, serialDescriptor, input, 3);
                    seen |= 8;
                    break;
                case 4:
                    chipId = Arrow_OpticsKt.readStringFromSerial(chipId, serialDescriptor, input, 4);
                    seen |= 16;
                    break;
                case 5:
                    chipLabel = Arrow_OpticsKt.readStringFromSerial(chipLabel, serialDescriptor, input, 5);
                    seen |= 32;
                    break;
                case 6:
                    entityType = Arrow_OpticsKt.readStringFromSerial(entityType, serialDescriptor, input, 6);
                    seen |= 64;
                    break;
                case 7:
                    entityId = Arrow_OpticsKt.readStringFromSerial(entityId, serialDescriptor, input, 7);
                    seen |= 128;
                    break;
                default:
                    throw LayoutHelpers.newSized(index);
            }
        }
        input.endStructure(serialDescriptor);
        // element 0 is required
        if (1 != (seen & 1)) {
            // For example, input with only indices 1 and 4 gives seen = 2 | 16 = 18. Since 18 & 1
            // is 0, this reports index 0 as missing.
            MissingFieldThrower.throwMissingFields(serialDescriptor, seen, 1);
            // Ensures the branch cannot fall through to building an object without a
            // referenceType.
            throw ExceptionFactory.createAndThrow();
        }
        ReplyElementReference replyElementReference = new ReplyElementReference();
        // Assigned without a bit test, because reaching this point proves index 0 was read.
        replyElementReference.referenceType = referenceType;
        replyElementReference.widgetId = (seen & 2) == 0 ? null : widgetId;
        // Each optional field takes its decoded value only if its bit is set. With seen = 5,
        // elementIndex is kept and every other optional field is null.
        replyElementReference.elementIndex = (seen & 4) == 0 ? null : elementIndex;
        replyElementReference.elementName = (seen & 8) == 0 ? null : elementName;
        replyElementReference.chipId = (seen & 16) == 0 ? null : chipId;
        replyElementReference.chipLabel = (seen & 32) == 0 ? null : chipLabel;
        replyElementReference.entityType = (seen & 64) == 0 ? null : entityType;
        replyElementReference.entityId = (seen & 128) == 0 ? null : entityId;
        // This static store comes after every field assignment on the new object and before the
        // return. Any new field assignment belongs above it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return replyElementReference;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ReplyElementReference value = (ReplyElementReference) obj;
        int secondIndex = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // The flag returned by the helper is reused for all seven optional elements below.
        boolean shouldEncodeElementDefault = StringElementWriter.writeAndCheckDefault(value.referenceType, serialDescriptor, output);
        if (shouldEncodeElementDefault || value.widgetId != null) {
            output.encodeNullableSerializableElement(serialDescriptor, secondIndex, StringSerializer.INSTANCE, value.widgetId);
        }
        // A null elementIndex is skipped unless defaults are forced. It then reads back as absent,
        // which deserialize also maps to null.
        if (shouldEncodeElementDefault || value.elementIndex != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, value.elementIndex);
        }
        if (shouldEncodeElementDefault || value.elementName != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.elementName);
        }
        if (shouldEncodeElementDefault || value.chipId != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.chipId);
        }
        if (shouldEncodeElementDefault || value.chipLabel != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.chipLabel);
        }
        if (shouldEncodeElementDefault || value.entityType != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, value.entityType);
        }
        if (shouldEncodeElementDefault || value.entityId != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, value.entityId);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public ReplyElementReferenceSerializer(int unused) {
    }
}
