/*
 * Converts ShoppingProductSource objects for kotlinx.serialization using an eight-element
 * descriptor in which only "index" is required. Deserialization collects elements in any order,
 * tracks arrivals in a bitmask and rejects input that lacks index. Absent optional properties
 * become null, except kind, which becomes "shopping_results". Serialization always writes index
 * and writes every other property only when it differs from that same default or when shouldEncodeElementDefault
 * returns true.
 */
package app.messaging;

import com.meta.hatch.shopping.model.ShoppingProductSource;

import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public final class ShoppingProductSourceSerializer implements GeneratedSerializer {
    public static final ShoppingProductSourceSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        ShoppingProductSourceSerializer shoppingProductSourceSerializer = new ShoppingProductSourceSerializer(0);
        INSTANCE = shoppingProductSourceSerializer;
        // All eight elements are added below, taking indices 0 to 7 in call order, which the
        // switch and childSerializers follow.
        KeyWriter hatchDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.shopping.model.ShoppingProductSource", shoppingProductSourceSerializer, 8);
        hatchDescriptor.addOptionalElement("presentationId");
        hatchDescriptor.addOptionalElement("presentationEventId");
        // index is the only element added with addElement, and deserialize accepts no input
        // without it.
        hatchDescriptor.addElement("index");
        hatchDescriptor.addOptionalElement("widgetId");
        hatchDescriptor.addOptionalElement("wireIndex");
        hatchDescriptor.addOptionalElement("kind");
        hatchDescriptor.addOptionalElement("messageId");
        hatchDescriptor.addOptionalElement("citationId");
        descriptor = hatchDescriptor;
    }

    public ShoppingProductSourceSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order follows the descriptor. index uses the plain IntSerializer and kind the plain
        // StringSerializer because neither can be null, while wireIndex is a nullable Integer and
        // the other strings are nullable.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.requireDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder decodeStructure = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Bit n is set once element n has been read
        int seen = 0;
        String citationId = null;
        String messageId = null;
        String presentationId = null;
        String presentationEventId = null;
        String widgetId = null;
        Integer wireIndex = null;
        String kind = null;
        // Starts at 0 but is copied into the result only after the check below confirms bit 4 was
        // set.
        int index = 0;
        while (reading) {
            int decodeElementIndex = decodeStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    presentationId = Arrow_OpticsKt.readStringFromSerial(presentationId, serialDescriptor, decodeStructure, 0);
                    seen |= 1;
                    break;
                case 1:
                    // This helper receives no index, unlike the serializeToString calls for the
                    // other optional strings.
                    presentationEventId = HatchMessageHelpers.readStringField1(presentationEventId, serialDescriptor, decodeStructure);
                    seen |= 2;
                    break;
                case 2:
                    index = decodeStructure.decodeIntElement(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    widgetId = Arrow_OpticsKt.readStringFromSerial(widgetId, serialDescriptor, decodeStructure, 3);
                    seen |= 8;
                    break;
                case 4:
                    // Decoded as a boxed Integer so that null can stand for an absent wireIndex.
                    wireIndex = HatchChatUtils.decodeIntegerField(wireIndex, serialDescriptor, decodeStructure, 4);
                    seen |= 16;
                    break;
                case 5:
                    // kind is read as a non-null string. When the element is missing, the fallback
                    // is applied after the loop instead.
                    kind = decodeStructure.decodeStringElement(serialDescriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    messageId = Arrow_OpticsKt.readStringFromSerial(messageId, serialDescriptor, decodeStructure, 6);
                    seen |= 64;
                    break;
                case 7:
                    citationId = Arrow_OpticsKt.readStringFromSerial(citationId, serialDescriptor, decodeStructure, 7);
                    seen |= 128;
                    break;
                default:
                    // Any index outside -1 to 7 aborts decoding.
                    throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
        decodeStructure.endStructure(serialDescriptor);
        // Element 2 ("index") is required
        if (4 == (seen & 4)) {
            // Example: input holding only index 5 leaves seen at 4, so 4 & 4 == 4 passes. index
            // becomes 5, kind becomes "shopping_results", and the other six properties become
            // null.
            ShoppingProductSource shoppingProductSource = new ShoppingProductSource();
            shoppingProductSource.presentationId = (seen & 1) == 0 ? null : presentationId;
            shoppingProductSource.presentationEventId = (seen & 2) == 0 ? null : presentationEventId;
            shoppingProductSource.index = index;
            shoppingProductSource.widgetId = (seen & 8) == 0 ? null : widgetId;
            shoppingProductSource.wireIndex = (seen & 16) == 0 ? null : wireIndex;
            shoppingProductSource.kind = (seen & 32) == 0 ? "shopping_results" : kind;
            shoppingProductSource.messageId = (seen & 64) == 0 ? null : messageId;
            shoppingProductSource.citationId = (seen & 128) == 0 ? null : citationId;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return shoppingProductSource;
        }
        // Reached whenever bit 4 is clear. For example, input with only presentationId gives seen
        // 1, and mask 4 marks index as the single required element.
        MissingFieldHelper.throwMissingFields(serialDescriptor, seen, 4);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        ShoppingProductSource shoppingProductSource = (ShoppingProductSource) o;
        int presentationEventIdIndex;
        // presentationEventIdIndex is 1 when EncoderChecks.checkArguments returns true and
        // 0 otherwise, and it is the element index passed for presentationEventId below.
        if (EncoderChecks.checkArguments(encoder, shoppingProductSource)) {
            presentationEventIdIndex = 1;
        } else {
            presentationEventIdIndex = 0;
        }
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder encodeStructure = encoder.beginStructure(serialDescriptor);
        // Read once. When true, every optional element below is written regardless of its value.
        boolean shouldEncodeElementDefault = encodeStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        if ((shouldEncodeElementDefault || shoppingProductSource.presentationId != null) == true) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            encodeStructure.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, shoppingProductSource.presentationId);
        }
        if ((shouldEncodeElementDefault || shoppingProductSource.presentationEventId != null) == true) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            encodeStructure.encodeNullableSerializableElement(serialDescriptor, presentationEventIdIndex, stringSerializer, shoppingProductSource.presentationEventId);
        }
        // index is required, so it is written on every call without a default check.
        encodeStructure.encodeIntElement(serialDescriptor, 2, shoppingProductSource.index);
        if ((shouldEncodeElementDefault || shoppingProductSource.widgetId != null) == true) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            encodeStructure.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, shoppingProductSource.widgetId);
        }
        if ((shouldEncodeElementDefault || shoppingProductSource.wireIndex != null) == true) {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            encodeStructure.encodeNullableSerializableElement(serialDescriptor, 4, intSerializer, shoppingProductSource.wireIndex);
        }
        // kind is skipped when it equals "shopping_results" and shouldEncodeElementDefault is false. Decoding such
        // output restores the same value through the default in deserialize.
        if ((shouldEncodeElementDefault || !"shopping_results".equals(shoppingProductSource.kind)) == true) {
            encodeStructure.encodeStringElement(serialDescriptor, 5, shoppingProductSource.kind);
        }
        if ((shouldEncodeElementDefault || shoppingProductSource.messageId != null) == true) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            encodeStructure.encodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, shoppingProductSource.messageId);
        }
        if (shouldEncodeElementDefault || shoppingProductSource.citationId != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            encodeStructure.encodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, shoppingProductSource.citationId);
        }
        // Closes the structure after all eight elements have been considered, with skipped ones
        // left out of the output.
        encodeStructure.endStructure(serialDescriptor);
    }

    public ShoppingProductSourceSerializer(int i) {
    }
}
