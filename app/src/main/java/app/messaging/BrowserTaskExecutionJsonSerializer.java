/*
 * Converts a BrowserTaskExecutionJson to and from its two elements, named after its properties:
 * kind and sessionId, both optional nullable strings. deserialize leaves a missing one null, and
 * serialize skips a null one unless the writer asks for defaults.
 */
package app.messaging;

import com.meta.hatch.model.BrowserTaskExecutionJson;

import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class BrowserTaskExecutionJsonSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already set when the descriptor is
     * built and handed to it.
     */
    public static final BrowserTaskExecutionJsonSerializer INSTANCE = new BrowserTaskExecutionJsonSerializer();
    public static final SerialDescriptor descriptor;

    static {
        // The descriptor carries the model's class name and two elements. The true flag marks each
        // element optional, which lets deserialize accept input that omits it.
        PluginGeneratedSerialDescriptor serialDesc =
                new PluginGeneratedSerialDescriptor("com.meta.hatch.model.BrowserTaskExecutionJson", INSTANCE, 2);
        serialDesc.addElement("kind", true);
        serialDesc.addElement("sessionId", true);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One nullable string serializer serves both elements, listed in descriptor order.
        KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[] {nullableString, nullableString};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = BrowserTaskExecutionJsonSerializer.descriptor;
        CompositeDecoder reader = decoder.beginStructure(descriptor);
        // Slot 0 holds kind and slot 1 holds sessionId. Both start null, so an element missing
        // from the input stays null.
        String[] strings = new String[2];
        while (true) {
            int index = reader.decodeElementIndex(descriptor);
            // -1 means the decoder has no more elements, which ends the loop. Any index other than
            // 0 or 1 is an undeclared element.
            if (index == -1) {
                break;
            } else if (index == 0 || index == 1) {
                // The slot's current value goes in as the previous value. If the input repeats an
                // element, the slot keeps the value decoded last.
                strings[index] = (String) reader.decodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, strings[index]);
            } else {
                throw new UnknownFieldException(index);
            }
        }
        // endStructure runs only after the loop, and the model object is created after it. A
        // decode error therefore throws before any BrowserTaskExecutionJson exists.
        reader.endStructure(descriptor);
        BrowserTaskExecutionJson execution = new BrowserTaskExecutionJson();
        execution.kind = strings[0];
        execution.sessionId = strings[1];
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return execution;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        BrowserTaskExecutionJson execution = (BrowserTaskExecutionJson) obj;
        SerialDescriptor descriptor = BrowserTaskExecutionJsonSerializer.descriptor;
        CompositeEncoder writer = encoder.beginStructure(descriptor);
        String[] strings = {execution.kind, execution.sessionId};
        for (int i = 0; i <= 1; i++) {
            // For kind "open" and a null sessionId with defaults off, only element 0 is written.
            // With defaults on, sessionId is also written, as an explicit null.
            if (writer.shouldEncodeElementDefault(descriptor, i) || strings[i] != null) {
                writer.encodeNullableSerializableElement(descriptor, i, StringSerializer.INSTANCE, strings[i]);
            }
        }
        writer.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The model has no type parameters, so there are no serializers for them.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
