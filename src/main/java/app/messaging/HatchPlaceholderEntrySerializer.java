/*
 * Converts HatchPlaceholderEntry to and from kotlinx.serialization's structured encoding. It has
 * id and kind strings, a resolved boolean, and a data map whose serializer comes from entry 3 of
 * HatchPlaceholderEntry.childSerializers. deserialize collects elements in any order, marks each
 * in a four-bit mask and fails unless all four arrived. serialize writes all four in index order.
 */
package app.messaging;

import com.meta.hatch.model.HatchPlaceholderEntry;

import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchPlaceholderEntrySerializer implements GeneratedSerializer {
    /**
     * Shared singleton built in the static initializer; it carries no state.
     */
    public static final HatchPlaceholderEntrySerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public HatchPlaceholderEntrySerializer() {
    }

    static {
        HatchPlaceholderEntrySerializer hatchPlaceholderEntrySerializer = new HatchPlaceholderEntrySerializer(0);
        INSTANCE = hatchPlaceholderEntrySerializer;
        // The count 4 must match indices 0 to 3 in deserialize. The names "kind", "resolved" and
        // "data" take indices 1 to 3 after the helper.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = HatchMessageHelpers.createIdDescriptor("com.meta.hatch.model.HatchPlaceholderEntry", hatchPlaceholderEntrySerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("kind", false);
        pluginGeneratedSerialDescriptor.addElement("resolved", false);
        pluginGeneratedSerialDescriptor.addElement("data", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Positions match elements 0 to 3: two strings, a boolean, and lazy entry 3 for the data
        // map.
        return new KSerializer[]{stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, HatchMessageHelpers.getFourthValue(HatchPlaceholderEntry.childSerializers)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        final SerialDescriptor serialDesc = descriptor;
        final CompositeDecoder input = decoder.beginStructure(serialDesc);
        // The same lazy array is read in childSerializers and serialize, so data uses entry 3
        // everywhere.
        final Lazy[] lazyArr = HatchPlaceholderEntry.childSerializers;
        String id = null;
        String kind = null;
        Map data = null;
        // false is only the value before element 2 is read. The mask check below rejects input
        // that never supplies it.
        boolean resolved = false;
        // bit n is set once element n has been read
        int seen = 0;
        while (true) {
            // A returned index of -1 ends the loop. Indices may come in any order, and a repeated
            // index overwrites the earlier value.
            int index = input.decodeElementIndex(serialDesc);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    id = input.decodeStringElement(serialDesc, 0);
                    seen |= 1;
                    break;
                case 1:
                    kind = input.decodeStringElement(serialDesc, 1);
                    seen |= 2;
                    break;
                case 2:
                    resolved = input.decodeBooleanElement(serialDesc, 2);
                    seen |= 4;
                    break;
                case 3:
                    // data is decoded through lazy entry 3 with a non-nullable call, unlike the
                    // nullable element calls in the other serializers.
                    data = (Map) StateUtils.decodeField(data, serialDesc, input, lazyArr, 3);
                    seen |= 8;
                    break;
                default:
                    throw SerialDescriptorFactory.unknownFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        // All four bits must be set. Input without data gives seen = 1 | 2 | 4 = 7, which is not
        // 15, so the missing-field exception is raised.
        if ((seen & 0xf) != 15) {
            MissingFieldHelper.throwMissingFields(serialDesc, seen, 15);
            // This throw ensures construction is never reached after a failed check.
            throw ExceptionFactory.createAndThrow();
        }
        HatchPlaceholderEntry obj = new HatchPlaceholderEntry();
        obj.id = id;
        obj.kind = kind;
        obj.resolved = resolved;
        obj.data = data;
        // This store follows every field assignment, so any new field must be set above it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return obj;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        final HatchPlaceholderEntry obj = (HatchPlaceholderEntry) value;
        // used as the index of element 1
        int secondElementIndex = EncoderChecks.checkArguments(encoder, obj) ? 1 : 0;
        final SerialDescriptor serialDesc = descriptor;
        final CompositeEncoder output = encoder.beginStructure(serialDesc);
        final Lazy[] lazyArr = HatchPlaceholderEntry.childSerializers;
        output.encodeStringElement(serialDesc, 0, obj.id);
        output.encodeStringElement(serialDesc, secondElementIndex, obj.kind);
        output.encodeBooleanElement(serialDesc, 2, obj.resolved);
        // data is encoded through lazy entry 3, the same entry deserialize reads, so the map is
        // written and read back by one serializer.
        output.encodeSerializableElement(serialDesc, 3, MessagingHelpers2.valueAt(lazyArr, 3), obj.data);
        output.endStructure(serialDesc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // HatchPlaceholderEntry has no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * The int argument is ignored; the static initializer uses this overload to create INSTANCE.
     */
    public HatchPlaceholderEntrySerializer(int i) {
    }
}
