/*
 * Converts TaskPermissionMethodJson objects to and from a kotlinx.serialization structure with
 * five elements: id, mode, mode_options, source_label and override_mode. The static descriptor
 * fixes each element's index, and childSerializers, deserialize and serialize all use those same
 * indices. deserialize records each element it reads as one bit in a mask. It rejects input that
 * lacks element 0 or 1, then fills in defaults for the optional elements. serialize always writes
 * the two required strings and writes the optional ones only when they differ from their defaults,
 * unless the encoder asks for defaults.
 */
package app.messaging;

import com.meta.hatch.ui.status.upcoming.data.TaskPermissionMethodJson;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.collections.EmptyList;
import kotlinx.serialization.encoding.CompositeDecoder;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class TaskPermissionMethodJsonSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already set when the block passes it
     * into the descriptor.
     */
    public static final TaskPermissionMethodJsonSerializer INSTANCE = new TaskPermissionMethodJsonSerializer(0);
    /**
     * Element order here sets the indices 0 to 4 that every method below switches on.
     */
    public static final SerialDescriptor descriptor;

    static {
        // The helper contributes element 0; the remaining names follow it.
        KeyWriter keyWriterCreateLabelDescriptor = HatchMessageHelpers.createLabelDescriptor("com.meta.hatch.ui.status.upcoming.data.TaskPermissionMethodJson", INSTANCE, 5);
        // Element 1, the second required element, is registered here. The three optional elements
        // after it become indices 2, 3 and 4.
        keyWriterCreateLabelDescriptor.addRequiredElement("mode");
        keyWriterCreateLabelDescriptor.addOptionalElement("mode_options");
        keyWriterCreateLabelDescriptor.addOptionalElement("source_label");
        keyWriterCreateLabelDescriptor.addOptionalElement("override_mode");
        descriptor = keyWriterCreateLabelDescriptor;
    }

    public TaskPermissionMethodJsonSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] lazySerializers = TaskPermissionMethodJson.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // This array is in element order: string id, string mode, the list serializer held in slot
        // 2 of the class's lazy array, and then two nullable strings for indices 3 and 4.
        return new KSerializer[]{stringSerializer, stringSerializer, StateUtils.serializerAt(lazySerializers, 2), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoderInput(decoder, 0);
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder elementDecoderBeginStructure = decoder.beginStructure(descriptor2);
        LazyValue[] lazySerializers = TaskPermissionMethodJson.childSerializers;
        String id = null;
        String mode = null;
        List modeOptions = null;
        String sourceLabel = null;
        String overrideMode = null;
        // Bit n is set once element n has been read. For example, input with id, mode and
        // source_label gives 1|2|8 = 11.
        int seenMask = 0;
        boolean reading = true;
        while (reading) {
            // A result of -1 ends the loop. Any index above 4 reaches the final else branch and
            // throws.
            int index = elementDecoderBeginStructure.decodeElementIndex(descriptor2);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = elementDecoderBeginStructure.decodeStringElement(descriptor2, 0);
                seenMask |= 1;
            } else if (index == 1) {
                mode = elementDecoderBeginStructure.decodeStringElement(descriptor2, 1);
                seenMask |= 2;
            } else if (index == 2) {
                // The previously decoded list and lazy slot 2 are passed in, so decoding this list
                // uses the same serializer that childSerializers reports.
                modeOptions = HatchBridge.decodeListField(modeOptions, descriptor2, elementDecoderBeginStructure, lazySerializers, 2);
                seenMask |= 4;
            } else if (index == 3) {
                sourceLabel = IteratorUtil.readStringElement(sourceLabel, descriptor2, elementDecoderBeginStructure, 3);
                seenMask |= 8;
            } else if (index == 4) {
                overrideMode = IteratorUtil.readStringElement(overrideMode, descriptor2, elementDecoderBeginStructure, 4);
                seenMask |= 16;
            } else {
                throw LayoutHelpers.newSized(index);
            }
        }
        elementDecoderBeginStructure.endStructure(descriptor2);
        // Both bit 0 and bit 1 must be set. A mask of 11 gives 11 & 3 = 3 and passes; a mask of 9
        // gives 1 and fails.
        if ((seenMask & 3) != 3) {
            MissingFieldThrower.throwMissingFields(descriptor2, seenMask, 3);
            // The throw keeps control from ever reaching construction with a missing id or mode,
            // even if the helper returns.
            throw ExceptionFactory.createAndThrow();
        }
        TaskPermissionMethodJson taskPermissionMethodJson = new TaskPermissionMethodJson();
        taskPermissionMethodJson.id = id;
        taskPermissionMethodJson.mode = mode;
        // An absent mode_options becomes the shared EmptyList.INSTANCE. With mask 11, 11 & 4
        // = 0, so the empty list is used.
        if ((seenMask & 4) == 0) {
            taskPermissionMethodJson.modeOptions = EmptyList.INSTANCE;
        } else {
            taskPermissionMethodJson.modeOptions = modeOptions;
        }
        // When source_label or override_mode is absent, the field keeps whatever the no-argument
        // constructor gave it.
        if ((seenMask & 8) != 0) {
            taskPermissionMethodJson.sourceLabel = sourceLabel;
        }
        if ((seenMask & 16) != 0) {
            taskPermissionMethodJson.overrideMode = overrideMode;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return taskPermissionMethodJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        TaskPermissionMethodJson self = (TaskPermissionMethodJson) value;
        // Evaluates to 1 and doubles as the index of element 1.
        int i = EncoderChecks.checkArguments(encoder, self) ? 1 : 0;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder elementEncoderBeginStructure = encoder.beginStructure(descriptor2);
        LazyValue[] lazySerializers = TaskPermissionMethodJson.childSerializers;
        // The required id and mode are written unconditionally, with no default check.
        elementEncoderBeginStructure.encodeStringElement(descriptor2, 0, self.id);
        elementEncoderBeginStructure.encodeStringElement(descriptor2, i, self.mode);
        boolean zShouldEncodeElementDefault = elementEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 2);
        // The list is skipped when UiHelpers2.isDefaultValue reports it as default, unless the
        // encoder wants defaults written.
        if (zShouldEncodeElementDefault || !UiHelpers2.isDefaultValue(self.modeOptions)) {
            elementEncoderBeginStructure.encodeSerializableElement(descriptor2, 2, IteratorUtil.valueAt(lazySerializers, 2), self.modeOptions);
        }
        // The nullable strings are omitted when null, matching the decode path, which leaves them
        // untouched when absent.
        if (zShouldEncodeElementDefault || self.sourceLabel != null) {
            elementEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, self.sourceLabel);
        }
        if (zShouldEncodeElementDefault || self.overrideMode != null) {
            elementEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, self.overrideMode);
        }
        elementEncoderBeginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public TaskPermissionMethodJsonSerializer(int i) {
    }
}
