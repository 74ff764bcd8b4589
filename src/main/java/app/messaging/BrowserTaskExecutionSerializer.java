/*
 * Converts a BrowserTaskExecution to and from its three elements, named after its properties:
 * kind, sessionId and endpoint, all optional. kind goes through the serializer in slot 0 of
 * BrowserTaskExecution.childSerializers; the two strings are nullable. deserialize starts from the
 * defaults of the no-argument form (VM, no session, no endpoint), and serialize skips an element
 * that still holds its default unless the writer asks for defaults.
 */
package app.messaging;

import com.meta.hatch.model.BrowserTaskExecution;
import com.meta.hatch.model.BrowserTaskExecutionKind;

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

/**
 * DeprecationLevel.HIDDEN hides this class from Kotlin source, so Kotlin code cannot name it
 * directly. Access goes through INSTANCE and descriptor.
 */
@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class BrowserTaskExecutionSerializer implements GeneratedSerializer {
    /**
     * Static initializers run in textual order, so INSTANCE exists before the block below passes
     * it to the descriptor. Moving this field below the block would hand the descriptor a null
     * serializer.
     */
    public static final BrowserTaskExecutionSerializer INSTANCE = new BrowserTaskExecutionSerializer();
    public static final SerialDescriptor descriptor;

    static {
        // The count of 3 must match the three addElement calls. Their order fixes the indices 0, 1
        // and 2 that deserialize and serialize test.
        PluginGeneratedSerialDescriptor serialDesc =
                new PluginGeneratedSerialDescriptor("com.meta.hatch.model.BrowserTaskExecution", INSTANCE, 3);
        // True marks each element optional. This is what lets serialize leave out defaulted
        // elements and lets deserialize fall back to the presets.
        serialDesc.addElement("kind", true);
        serialDesc.addElement("sessionId", true);
        serialDesc.addElement("endpoint", true);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One nullable String serializer serves both the sessionId slot and the endpoint slot.
        KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[] {
            StateUtils.serializerAt(BrowserTaskExecution.childSerializers, 0), nullableString, nullableString
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = BrowserTaskExecutionSerializer.descriptor;
        CompositeDecoder reader = decoder.beginStructure(descriptor);
        // These presets are the result for any element the input omits. For example, empty input
        // yields kind VM with a null session and a null endpoint.
        BrowserTaskExecutionKind kind = BrowserTaskExecutionKind.VM;
        // Slot 0 holds sessionId and slot 1 holds endpoint. Index 1 maps to slot 0 and index 2 to
        // slot 1.
        String[] strings = new String[2];
        while (true) {
            // A value of -1 means the decoder has no more elements, so the loop ends.
            int index = reader.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                // The current kind is passed as the previous value, so a decoder that merges can
                // build on it.
                kind = (BrowserTaskExecutionKind) reader.decodeSerializableElement(
                        descriptor, 0, StateUtils.serializerAt(BrowserTaskExecution.childSerializers, 0), kind);
            } else if (index == 1 || index == 2) {
                // For example, index 2 writes strings[1], which becomes the endpoint argument
                // below.
                strings[index - 1] = (String) reader.decodeNullableSerializableElement(
                        descriptor, index, StringSerializer.INSTANCE, strings[index - 1]);
            } else {
                // Any index outside 0 to 2 aborts decoding instead of being skipped.
                throw new UnknownFieldException(index);
            }
        }
        reader.endStructure(descriptor);
        // The arguments follow element order: kind, sessionId, endpoint.
        BrowserTaskExecution execution = new BrowserTaskExecution(kind, strings[0], strings[1]);
        // The volatile write follows construction, so the object's field writes are ordered before
        // the returned reference can be seen.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return execution;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        BrowserTaskExecution execution = (BrowserTaskExecution) obj;
        SerialDescriptor descriptor = BrowserTaskExecutionSerializer.descriptor;
        CompositeEncoder writer = encoder.beginStructure(descriptor);
        // Kind is written only when the writer wants defaults or the kind is not VM. Example: a VM
        // kind with a writer that skips defaults is omitted, and decoding restores VM from the
        // preset.
        if (writer.shouldEncodeElementDefault(descriptor, 0) || execution.kind != BrowserTaskExecutionKind.VM) {
            writer.encodeSerializableElement(
                    descriptor, 0, StateUtils.serializerAt(BrowserTaskExecution.childSerializers, 0), execution.kind);
        }
        // This array order matches indices 1 and 2, so i + 1 is the element index.
        String[] strings = {execution.sessionId, execution.endpoint};
        for (int i = 0; i <= 1; i++) {
            // A null string counts as its default and is skipped unless the writer asks for
            // defaults.
            if (writer.shouldEncodeElementDefault(descriptor, i + 1) || strings[i] != null) {
                writer.encodeNullableSerializableElement(descriptor, i + 1, StringSerializer.INSTANCE, strings[i]);
            }
        }
        writer.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so this returns the shared empty array.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
